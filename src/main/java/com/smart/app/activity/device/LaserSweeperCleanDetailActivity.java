/*
 * Shows one cleaning record on a map screen. It waits for the record bean that the record list
 * posts on the event bus under the shared key, then writes the cleaned area and duration into two
 * text views. It copies the bean's map fields into a SweepMap and hands that to the scalable map
 * view, followed by the position path. initView must run before initData, because the observer
 * writes into the views that initView looks up.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.device.model.LaserCleanRecordBean;
import com.smart.common.lasermap.LaserSweeperPathBean;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.map.LaserSweepMapView;
import com.smart.common.utils.Utils;

// 清扫记录
public class LaserSweeperCleanDetailActivity extends BaseToolbarActivity {

    private LaserSweepMapView lsw_clean_map;
    private TextView tv_clean_detail_area_value;
    private TextView tv_clean_detail_time_value;
    /**
     * Rebuilt each time a record arrives; the delayed lambda below reads this field when it runs,
     * not when it was posted.
     */
    private SweepMap mSweepMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_sweeper_clean_detail);

        initView();

        initData();
    }


    private void initView() {
        lsw_clean_map = findViewById(R.id.lsw_clean_map);
        lsw_clean_map.setmCanScale(true);
        // The map view is set up for viewing only a stored map: pinch scaling is on and the sweep
        // zone overlay is off.
        lsw_clean_map.setShowSweepZone(false);
        tv_clean_detail_area_value = findViewById(R.id.tv_clean_detail_area_value);
        tv_clean_detail_time_value = findViewById(R.id.tv_clean_detail_time_value);
        setActivityTitle(getResources().getString(R.string.device_clean_map_detail));

    }

    private void initData() {
        // observeSticky also delivers the last bean posted under this key before the observer
        // registered, which is what happens when the list posts right after startActivity; the
        // observer is tied to this activity's lifecycle.
        LiveEventBus.get("laser_sweeper_clean_record_bean", LaserCleanRecordBean.class).observeSticky(this, new Observer<LaserCleanRecordBean>() {
            @Override
            public void onChanged(LaserCleanRecordBean laserCleanRecordBean) {
                tv_clean_detail_area_value.setText(Utils.formatArea(laserCleanRecordBean.getSweep(), LaserSweeperCleanDetailActivity.this));
                // getCleanTime is divided by 60 as a float before formatting, so 150 becomes 2.5
                // and 90 becomes 1.5.
                tv_clean_detail_time_value.setText(Utils.formatMinute((float) laserCleanRecordBean.getCleanTime() / 60, LaserSweeperCleanDetailActivity.this));
                // Copies field by field from the record bean; note that the bean's getMapID feeds
                // setMapId.
                mSweepMap = new SweepMap();
                mSweepMap.setArea(laserCleanRecordBean.getArea());
                mSweepMap.setAutoAreaValue(laserCleanRecordBean.getAutoAreaValue());
                mSweepMap.setBase64_len(laserCleanRecordBean.getBase64_len());
                mSweepMap.setHeight(laserCleanRecordBean.getHeight());
                mSweepMap.setLz4_len(laserCleanRecordBean.getLz4_len());
                mSweepMap.setMap(laserCleanRecordBean.getMap());
                mSweepMap.setMapId(laserCleanRecordBean.getMapID());
                mSweepMap.setResolution(laserCleanRecordBean.getResolution());
                mSweepMap.setWidth(laserCleanRecordBean.getWidth());
                mSweepMap.setX_min(laserCleanRecordBean.getX_min());
                mSweepMap.setY_min(laserCleanRecordBean.getY_min());
                mSweepMap.setChargeHandleState(laserCleanRecordBean.getChargeHandleState());
                mSweepMap.setChargeHandlePhi(laserCleanRecordBean.getChargeHandlePhi());
                mSweepMap.setChargeHandlePos(laserCleanRecordBean.getChargeHandlePos());
                // The map is applied after 100 ms and the path after 300 ms, so on the view's
                // message queue the map data is always set before the path data.
                lsw_clean_map.postDelayed(() -> lsw_clean_map.setMapData(mSweepMap), 100);
                LaserSweeperPathBean laserSweeperPathBean = new LaserSweeperPathBean();
                laserSweeperPathBean.setPosArray(laserCleanRecordBean.getPosArray());
                lsw_clean_map.postDelayed(() -> lsw_clean_map.setPathData(laserSweeperPathBean), 300);
            }
        });
    }
}
