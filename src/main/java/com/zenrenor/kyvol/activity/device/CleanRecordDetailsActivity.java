/*
 * Shows one cleaning record's area and duration, passed in by the list screen, and draws that
 * record's map, fetched by id. The request is sent from initView. Its MsgEvent reply is decoded by
 * dataHandle and StrHandle into AreaBean points in areaBeans, which MapView draws in one pass.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.map.AreaBean;
import com.melvotix.common.map.MapView;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.event.MsgEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 清扫记录详情
 */
public class CleanRecordDetailsActivity extends BaseToolbarActivity {

    TextView tv_clean_area;
    TextView tv_clean_time;
    MapView mapview;

    /**
     * Points from every decoded string collect here before the single draw call.
     */
    List<AreaBean> areaBeans = new ArrayList<>();

    String id;
    String area;
    String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_clean_record_details);
        setActivityTitle(getString(R.string.device_clean_map_detail));
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        tv_clean_area = findViewById(R.id.tv_clean_area);
        tv_clean_time = findViewById(R.id.tv_clean_time);
        mapview = findViewById(R.id.mapview);

        id = getIntent().getStringExtra("ID");
        area = getIntent().getStringExtra("AREA");
        time = getIntent().getStringExtra("TIME");

        tv_clean_area.setText(area);
        // time holds minutes; the unit string is appended to it.
        tv_clean_time.setText(time + getResources().getString(R.string.common_min));


        // 获取清扫记录里的地图
        KYSweeper.getInstance().getSweepRecordDetail(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        if (event.getId().equals("getSweepRecordDelitalSuccess")) {
            // Success content is cast to a list of hex strings, each decoded in turn.
            List<String> map = (List<String>) event.getContent();
            dataHandle(map);
        } else if (event.getId().equals("getSweepRecordDelitalFailure")) {
            ToastUtil.showToast(CleanRecordDetailsActivity.this, "" + event.getContent());
        }
    }

    private void dataHandle(List<String> list) {

        for (int i = 0; i < list.size(); i++) {

            StrHandle(list.get(i));

        }
        mapview.drawMapX8(areaBeans);
    }

    /**
     * 每 6 个十六进制字符为一个点：x、y、z 各占 2 位
     */
    private void StrHandle(String str) {
        Log.i("fff", "StrHandle: " + str);
        // Each 6 hex characters make one point, two each for x, y and z, so each value is 0 to
        // 255; 0A1402 gives (10, 20, 2). Trailing characters short of a full 6 are ignored, and a
        // non-hex pair throws from parseInt.
        int num = str.length() / 6;
        for (int i = 0; i < num; i++) {

            String x_16 = str.substring(0 + i * 6, 2 + i * 6);
            String y_16 = str.substring(2 + i * 6, 4 + i * 6);
            String z_16 = str.substring(4 + i * 6, 6 + i * 6);
            Log.i("fff", "StrHandle: x: " + x_16 + "   y: " + y_16 + "  z: " + z_16);
            int x = Integer.parseInt(x_16, 16);
            int y = Integer.parseInt(y_16, 16);
            int z = Integer.parseInt(z_16, 16);
            AreaBean bean = new AreaBean(x, y, z);
            areaBeans.add(bean);
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
