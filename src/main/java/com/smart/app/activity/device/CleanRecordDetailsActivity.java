/*
 * Shows one cleaning record's area and duration, which arrive as intent extras, and draws its
 * track. It asks GyroSweeper for the record's detail by id. On the success MsgEvent, each returned
 * string is turned into points appended to areaBeans, and the whole list goes to
 * MapView.drawMapX8. A failure event shows its content as a toast.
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
import com.smart.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CleanRecordDetailsActivity extends BaseToolbarActivity {
    TextView tv_clean_area;

    TextView tv_clean_time;

    MapView mapview;

    /**
     * Only ever appended to, so each draw includes every point collected since the screen opened.
     */
    List<AreaBean> areaBeans = new ArrayList<>();
    String id;
    String time;
    String area ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_clean_record_details);
        setActivityTitle(getString(R.string.device_clean_map_detail));
        // Registered before initView sends the detail request, so the reply event can be received.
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
        // The duration extra is shown with the localized minute suffix appended.
        tv_clean_time.setText(String.format("%s%s", time, getResources().getString(R.string.common_min)));
        GyroSweeper.getInstance().getSweepRecordDetail(id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        if (msgEvent.getId().equals("getSweepRecordDelitalSuccess")) {
            List<String> list = CommonUtil.castList(msgEvent.getContent(),String.class);
            dataHandle(list);
            } else if (msgEvent.getId().equals("getSweepRecordDelitalFailure")) {
            ToastUtil.showToast(CleanRecordDetailsActivity.this, msgEvent.getContent() + "");
        }
    }
    private void dataHandle(List<String> list){
        // A null list draws nothing; otherwise the map is drawn once, after all strings are
        // parsed.
        if (list != null){
            for (int i= 0; i < list.size();i++ ){
              StrHandle(list.get(i));
            }
            mapview.drawMapX8(areaBeans);
        }

    }

    // Each point is 6 hex characters: x, y and z, two characters each
    private void StrHandle(String s){
        Log.i("fff", "StrHandle: "+s);
        // Integer division drops a trailing group shorter than six characters; "0A1B02" gives one
        // point with x 10, y 27 and z 2.
        int len = s.length()/6;
        for(int i = 0 ; i < len ;i ++){
            String x= s.substring(i*6, i*6 + 2);
            String y= s.substring(i*6 + 2 , i*6 + 4);
            String z= s.substring(i*6 +4 , i*6 + 6);
            Log.i("fff", "StrHandle: x: "+x+"   y: "+y+"  z: "+z);
            int nx = Integer.parseInt(x,16);
            int ny = Integer.parseInt(y,16);
            int nz = Integer.parseInt(z,16);
            AreaBean areaBean = new AreaBean(nx,ny,nz);
            areaBeans.add(areaBean);
        }

    }

    @Override
    protected void onDestroy() {
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
