/*
 * Shows one saved cleaning record as a zoomable map with its cleaned area and duration. The record
 * arrives on the sticky "laser_sweeper_clean_record_bean" event channel, which the record list
 * posts to right after it starts this screen. Sticky observation still delivers that last posted
 * record, even though this screen subscribes later. The record's fields are copied into a SweepMap
 * and a path bean, and both are handed to the map view on delayed posts.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.lasermap.LaserSweeperPathBean;
import com.melvotix.common.lasermap.SweepMap;
import com.melvotix.common.map.LaserSweepMapView;
import com.melvotix.common.utils.Utils;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.device.model.LaserCleanRecordBean;

/**
 * @PackageName: com.zenrenor.kyvol.activity.device
 * @ClassName: LaserSweeperCleanDetailActivity
 * @Description: 激光扫地机清扫记录详情
 */
public class LaserSweeperCleanDetailActivity extends BaseToolbarActivity {

    private LaserSweepMapView lsw_clean_map;
    private TextView tv_clean_detail_area_value, tv_clean_detail_time_value;
    /**
     * 地图数据----清扫记录
     */
    private SweepMap mSweepMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_sweeper_clean_detail);
        // initView must run before initData, because the observer registered in initData writes
        // into the views that initView looks up.
        initView();
        initData();
    }

    /**
     * 初始化View
     */
    private void initView() {
        lsw_clean_map = findViewById(R.id.lsw_clean_map);
        // Allows zoom gestures on the map, while sweep zones are left undrawn on this replay of a
        // finished record.
        lsw_clean_map.setmCanScale(true);
        lsw_clean_map.setShowSweepZone(false);
        tv_clean_detail_area_value = findViewById(R.id.tv_clean_detail_area_value);
        tv_clean_detail_time_value = findViewById(R.id.tv_clean_detail_time_value);
        setActivityTitle(getResources().getString(R.string.device_clean_map_detail));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The observation is bound to this activity's lifecycle: the latest posted record is
        // delivered once the activity is active, and observing stops when the activity is
        // destroyed.
        LiveEventBus.get("laser_sweeper_clean_record_bean", LaserCleanRecordBean.class)
                .observeSticky(this, new Observer<LaserCleanRecordBean>() {
                    @Override
                    public void onChanged(LaserCleanRecordBean recordBean) {
                        tv_clean_detail_area_value.setText(Utils.formatArea(recordBean.getSweep(), LaserSweeperCleanDetailActivity.this));
                        // cleanTime is divided by 60f and keeps its fraction, e.g. a cleanTime of
                        // 1800 gives 30.0 for formatMinute and 90 gives 1.5.
                        tv_clean_detail_time_value.setText(Utils.formatMinute(recordBean.getCleanTime() / 60f, LaserSweeperCleanDetailActivity.this));
                        // A new SweepMap is built for every delivered record, and each map-related
                        // field is copied one to one: the map payload with its length fields,
                        // size, origin, resolution and charger handle data.
                        mSweepMap = new SweepMap();
                        mSweepMap.setArea(recordBean.getArea());
                        mSweepMap.setAutoAreaValue(recordBean.getAutoAreaValue());
                        mSweepMap.setBase64_len(recordBean.getBase64_len());
                        mSweepMap.setHeight(recordBean.getHeight());
                        mSweepMap.setLz4_len(recordBean.getLz4_len());
                        mSweepMap.setMap(recordBean.getMap());
                        mSweepMap.setMapId(recordBean.getMapID());
                        mSweepMap.setResolution(recordBean.getResolution());
                        mSweepMap.setWidth(recordBean.getWidth());
                        mSweepMap.setX_min(recordBean.getX_min());
                        mSweepMap.setY_min(recordBean.getY_min());
                        mSweepMap.setChargeHandleState(recordBean.getChargeHandleState());
                        mSweepMap.setChargeHandlePhi(recordBean.getChargeHandlePhi());
                        mSweepMap.setChargeHandlePos(recordBean.getChargeHandlePos());

                        // The map data is applied on the view's thread 100 ms after the record
                        // arrives.
                        lsw_clean_map.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lsw_clean_map.setMapData(mSweepMap);
                            }
                        }, 100);

                        LaserSweeperPathBean laserSweeperPathBean = new LaserSweeperPathBean();
                        laserSweeperPathBean.setPosArray(recordBean.getPosArray());
                        // The path is posted at 300 ms, after the map at 100 ms, so setPathData
                        // always runs after setMapData has been given this record's map.
                        lsw_clean_map.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lsw_clean_map.setPathData(laserSweeperPathBean);
                            }
                        }, 300);

                    }
                });
    }

}
