/*
 * Shows a sweeper's cleaning map with its cleaned area and time. The labels start from the AREA
 * and TIME intent extras. The activity then asks GyroSweeper for the latest record. Replies and
 * live updates arrive as EventBus events in onMsgEvent, which updates the labels or decodes map
 * points. Record strings (hex text) and raw TransferData byte frames are both turned into AreaBean
 * points, appended to the shared areaBeans list, and drawn with drawMapX8. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.device.GyroSweeper;
import com.smart.app.event.MsgEvent;
import com.smart.app.utils.CommonUtil;
import com.smart.common.map.AreaBean;
import com.smart.common.map.MapView;
import com.smart.common.utils.Utils;
import com.calverex.smart.home.sdk.bean.TransferDataBean;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SweepMapActivity extends BaseToolbarActivity {

    /**
     * Points are appended across every decoded record and frame and never removed, so each draw
     * receives all points gathered since the activity was created.
     */
    List<AreaBean> areaBeans = new ArrayList<>();

    MapView areaRoom;

    TextView tv_clean_area;

    TextView tv_clean_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_sweep_map);
        setActivityTitle(getString(R.string.device_clean_info));
        // Registration comes before the request on the next line, so this subscriber is already
        // registered when the reply event is posted.
        EventBus.getDefault().register(this);
        initView();
        GyroSweeper.getInstance().getLatestRecord();
    }

    private void initView() {
        areaRoom = findViewById(R.id.area_view);
        tv_clean_area = findViewById(R.id.tv_clean_area);
        tv_clean_time = findViewById(R.id.tv_clean_time);

        String area = getIntent().getStringExtra("AREA");
        String time = getIntent().getStringExtra("TIME");
        // AREA must hold text that parses as a float; it is formatted the same way as the live
        // area updates.
        tv_clean_area.setText(Utils.formatArea(Float.parseFloat(area), this));
        tv_clean_time.setText(MessageFormat.format("{0}{1}", time, getResources().getString(R.string.common_min)));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivery runs this handler on the UI thread, which lets it change the TextViews and the
     * map view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        if (msgEvent.getId().equals("TransferData")) {
            TransferDataBean mapData = (TransferDataBean) msgEvent.getContent();
            Log.i("ttt", "onMsgEvent:  mapdata map data ");
            mapDataHandle(mapData.getData());
        } else if (msgEvent.getId().equals("onCleanAreaChange")) {
            int cleanArea = (int) msgEvent.getContent();
            // The device reports area in tenths, so a value of 253 is shown as 25.3.
            tv_clean_area.setText(Utils.formatArea(cleanArea / 10.0f, this));
        } else if (msgEvent.getId().equals("onCleanTimeChange")) {
            String cleanTime = (String) msgEvent.getContent();
            tv_clean_time.setText(MessageFormat.format("{0}{1}", cleanTime, getResources().getString(R.string.common_min)));
        } else if (msgEvent.getId().equals("getLatestRecordSuccess")) {
            List<String> strDatas = CommonUtil.castList(msgEvent.getContent(), String.class);
            dataHandle(strDatas);
        } else if (msgEvent.getId().equals("getLatestRecordFailure")) {
            Log.i("record", "onMsgEvent: " + msgEvent.getContent());
        }
    }

    private void dataHandle(List<String> rawDatas) {
        for (int i = 0; i < rawDatas.size(); i++) {
            StrHandle(rawDatas.get(i));
        }
        // The map is drawn once, after all strings in the record are decoded.
        areaRoom.drawMapX8(areaBeans);
    }

    // Each point is six hex digits: two each for x, y and z
    private void StrHandle(String dpStr) {
        // Integer division drops a trailing group shorter than six characters. For example,
        // "0A1B02" gives x=10, y=27, z=2.
        for (int point = 0; point < dpStr.length() / 6; point++) {
            int i = point * 6;
            String xStr = dpStr.substring(i, i + 2);
            String yStr = dpStr.substring(i + 2, i + 4);
            String zStr = dpStr.substring(i + 4, i + 6);

            Log.i("fff", "Data :  x " + xStr + "    y " + yStr + "    z " + zStr);

            int x = Integer.parseInt(xStr, 16);
            int y = Integer.parseInt(yStr, 16);
            int z = Integer.parseInt(zStr, 16);
            AreaBean areaBean = new AreaBean(x, y, z);
            areaBeans.add(areaBean);
        }
    }

    // Map points start at byte 13, three bytes (x, y, z) each
    private void mapDataHandle(byte[] data) {
        if (data.length < 14) {
            return;
        }
        String dpstr = "";
        // The bound i < length-2 keeps i+2 inside the array. A 20-byte frame yields points at 13
        // and 16; byte 19 is left over. A 14-byte frame passes the length check but yields no
        // point.
        for (int i = 13; i < data.length - 2; i += 3) {
            int x = data[i] & (0xff);
            int y = data[i + 1] & (0xff);
            // Unlike x and y (0..255), z is not masked, so it keeps its signed byte value
            // (-128..127).
            int z = data[i + 2];
            AreaBean areaBean = new AreaBean(x, y, z);

            Log.i("SweepMapActivity", "AreaBean  " + areaBean.toString());

            areaBeans.add(areaBean);
            dpstr = MessageFormat.format("{0}{1}", dpstr, areaBean.toString());
        }
        areaRoom.drawMapX8(areaBeans);
    }

}
