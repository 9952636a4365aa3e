/*
 * Shows the area and time of a clean, taken from the intent and then updated live, and draws the
 * cleaned cells on a MapView. It registers with EventBus before asking the gyro sweeper for its
 * latest record, so the reply event is received. Events on the main thread route to two parsers: a
 * hex-string parser for record strings and a byte parser for transfer data. Both parsers append to
 * the shared areaBeans list, which is never cleared here, and redraw the whole list.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.tuya.smart.home.sdk.bean.TransferDataBean;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.map.AreaBean;
import com.melvotix.common.map.MapView;
import com.melvotix.common.utils.Utils;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.device.GyroSweeper;
import com.zenrenor.kyvol.event.MsgEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SweepMapActivity extends BaseToolbarActivity {

    TextView tv_clean_area, tv_clean_time;

    MapView areaRoom;

    /**
     * Holds the points from every record and transfer received, and each drawMapX8 call draws all
     * of them.
     */
    List<AreaBean> areaBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_sweep_map);
        setActivityTitle(getString(R.string.device_clean_map));
        EventBus.getDefault().register(this);
        initView();
        ((GyroSweeper) KYSweeper.getInstance().getISweeper()).getLatestRecord();
    }

    private void initView() {
        areaRoom = (MapView) findViewById(R.id.area_view);
        tv_clean_area = (TextView) findViewById(R.id.tv_clean_area);
        tv_clean_time = (TextView) findViewById(R.id.tv_clean_time);
        String area = getIntent().getStringExtra("AREA");
        String time = getIntent().getStringExtra("TIME");
        // The AREA extra must be a numeric string, because Float.valueOf throws on null or
        // non-numeric text.
        tv_clean_area.setText(Utils.formatArea(Float.valueOf(area), this));
        tv_clean_time.setText(time + getResources().getString(R.string.common_min));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        if (msgEvent.getId().equals("TransferData")) {
            TransferDataBean transferDataBean = (TransferDataBean) msgEvent.getContent();
            Log.i("ttt", "onMsgEvent:  mapdata map data ");
            mapDataHandle(transferDataBean.getData());
        } else if (msgEvent.getId().equals("onCleanAreaChange")) {
            int cleared_area = (Integer) msgEvent.getContent();
            // The area arrives as an integer in tenths and is divided by 10.0F, so 253 shows as
            // 25.3 before formatting.
            tv_clean_area.setText(Utils.formatArea(cleared_area / 10.0F, this));
        } else if (msgEvent.getId().equals("onCleanTimeChange")) {
            String cleared_time = (String) msgEvent.getContent();
            tv_clean_time.setText(cleared_time + getResources().getString(R.string.common_min));
        } else if (msgEvent.getId().equals("getLatestRecordSuccess")) {
            // An unchecked cast: the success event is expected to carry a list of hex strings, one
            // per record chunk.
            List<String> latestRecoed = (List<String>) msgEvent.getContent();
            dataHandle(latestRecoed);
        } else if (msgEvent.getId().equals("getLatestRecordFailure")) {
            Log.i("record", "onMsgEvent: " + msgEvent.getContent());
        }
    }

    /**
     * Parses every string into areaBeans first and draws once afterwards, so a long record
     * triggers a single redraw.
     */
    private void dataHandle(List<String> recodeData) {
        for (int i = 0; i < recodeData.size(); i++) {
            String cObjectData = recodeData.get(i);
            StrHandle(cObjectData);
        }
        areaRoom.drawMapX8(areaBeans);
    }

    // Each point is 6 hex chars: 2 for x, 2 for y, 2 for status
    private void StrHandle(String strData) {
        // Integer division drops any leftover chars that do not make a full 6-char point. For
        // example, "0A1402" gives x 10, y 20 and status 2.
        int pointNum = strData.length() / 6;
        for (int k = 0; k < pointNum; k++) {
            String haxX = strData.substring(0 + k * 6, 2 + k * 6);
            String haxY = strData.substring(2 + k * 6, 4 + k * 6);
            String haxStatus = strData.substring(4 + k * 6, 6 + k * 6);
            Log.i("fff", "Data :  x " + haxX + "    y " + haxY + "    z " + haxStatus);
            int x = Integer.parseInt(haxX, 16);
            int y = Integer.parseInt(haxY, 16);
            int status = Integer.parseInt(haxStatus, 16);
            AreaBean areaBean = new AreaBean(x, y, status);
            areaBeans.add(areaBean);
        }
    }

    // Points start at byte 13, three bytes each: x, y, status
    private void mapDataHandle(byte[] data) {
        // Arrays shorter than 14 bytes return early without redrawing. A 14- or 15-byte array
        // passes, but holds no full point and only redraws the existing list.
        if (data.length < 14) {
            return;
        }
        String mapDataString = "";
        // The bound (i + 2) < data.length reads only complete triplets, so a trailing one or two
        // bytes are ignored.
        for (int i = 13; (i + 2) < data.length; i = i + 3) {
            int x_area, y_area;
            // x and y are masked to 0 to 255, while status keeps the sign of the byte, so 0xFF
            // gives x 255 but status -1.
            x_area = data[i] & 0xFF;
            y_area = data[i + 1] & 0xFF;
            int status = data[i + 2];
            AreaBean areaBean = new AreaBean(x_area, y_area, status);
            Log.i("SweepMapActivity", "AreaBean  " + areaBean.toString());
            areaBeans.add(areaBean);
            mapDataString += areaBean.toString();
        }
        areaRoom.drawMapX8(areaBeans);
    }


    @Override
    protected void onDestroy() {
        // Unregistering before the activity is destroyed stops events from reaching this dead
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
