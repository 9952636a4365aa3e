/*
 * Shows the settings screen for the current oven that OvenManager holds, with unused rows hidden
 * and a sound toggle shown. initData reads the device bean once and closes the screen if there is
 * none. It hides owner-only rows for shared devices and sets the toggle from data point "104". Two
 * LiveEventBus observers then keep the toggle and the delete result in step. The toggle's tag
 * holds the last known sound state, and a click flips that tag and sends the new value through
 * OvenManager. The device name is reloaded on each onResume.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.activity.TotalActivity;
import com.smart.app.activity.device.DeviceDetailsActivity;
import com.smart.app.activity.device.DeviceReNameActivity;
import com.smart.app.activity.device.DeviceShareActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.BottomConfirmDialog;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SmartTuya;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.OvenManager;
import com.smart.fryer.R;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.zcw.togglebutton.ToggleButton;

public class OvenSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    private TextView tv_device_name;
    private ToggleButton soundBtn;
    private LinearLayout ll_device_name,ll_share_device;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_fryer_setting);

        // initView must run first: initData writes to soundBtn, ll_share_device and
        // ll_device_name, which initView looks up, and they would still be null in the other
        // order.
        initView();
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_settings));
        tv_device_name = findViewById(R.id.tv_device_name);

        findViewById(R.id.ll_device_detail).setOnClickListener(this);
        findViewById(R.id.ll_one_step_recipe).setVisibility(View.GONE);
        findViewById(R.id.v_recipe).setVisibility(View.GONE);
        findViewById(R.id.ll_cook_history).setVisibility(View.GONE);
        findViewById(R.id.ll_update).setVisibility(View.GONE);
        findViewById(R.id.v_ota).setVisibility(View.GONE);
        findViewById(R.id.btn_device_reset).setVisibility(View.GONE);
        findViewById(R.id.v_share).setVisibility(View.GONE);
        findViewById(R.id.rl_device_sound).setVisibility(View.VISIBLE);

        soundBtn = findViewById(R.id.tgb_device_sound);
        soundBtn.setOnClickListener(this);
        ll_device_name = findViewById(R.id.ll_device_name);
        ll_device_name.setOnClickListener(this);
        ll_share_device = findViewById(R.id.ll_share_device);
        ll_share_device.setOnClickListener(this);
        TextView delete = findViewById(R.id.tv_delete_device);
        // The cast holds only while the delete view's parent is a LinearLayout. The margins are
        // set on the view's existing params object rather than a new one.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) delete.getLayoutParams();
        int margin = DensityUtils.dp2px(this,28);
        int top = DensityUtils.dp2px(this, 55);
        layoutParams.setMargins(margin, top, margin, 0);
        delete.setOnClickListener(this);
        delete.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bt_gray, null));
        delete.setTextColor(Color.RED);


    }

    private void initData() {
        DeviceBean curDeviceBean = OvenManager.getInstance().getCurDeviceTyBean();
        // With no current device there is nothing to show, so the screen closes. The return keeps
        // the observers from being registered on a finishing activity.
        if(curDeviceBean == null) {
            finish();
            return;
        }

        // For a shared device the rename, share, update and reset rows are hidden. Several of
        // these are already gone from initView, so only the rename and share rows change here.
        if(curDeviceBean.getIsShare()){
            ll_share_device.setVisibility(View.GONE);
            findViewById(R.id.v_share).setVisibility(View.GONE);
            ll_device_name.setVisibility(View.GONE);
            findViewById(R.id.ll_update).setVisibility(View.GONE);
            findViewById(R.id.v_ota).setVisibility(View.GONE);
            findViewById(R.id.btn_device_reset).setVisibility(View.GONE);
        }

        if(curDeviceBean.getDps() != null){
            // The sound state is read as a Boolean under key "104". If the key is missing, the
            // toggle keeps its layout default and its tag stays null, which onClick reads as off.
            Object soundValue = curDeviceBean.getDps().get("104");
            if(soundValue != null) {
                boolean soundOn = (boolean) soundValue;
                if(soundOn) {
                    soundBtn.setToggleOn();
                    soundBtn.setTag(true);
                } else {
                    soundBtn.setToggleOff();
                    soundBtn.setTag(false);
                }
            }
        }

        // Tied to this activity's lifecycle, so it stops delivering once the screen is destroyed.
        // On a successful "delete_device" result the device is unbound locally and the app returns
        // home. On failure, the loading indicator started in the confirm dialog is hidden and the
        // error text is shown.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, msg->{
            if(msg.getKey().equals("delete_device")) {
                boolean success = (boolean) msg.getValueWithType();
                if(success) {
                    DeviceInformationManager.getManager().unBindDevice(OvenManager.getInstance().getOvenDevId());
                    ToastUtil.showToast(this, getString(R.string.alert_fault_device_removed));
                    ActivityUtils.gotoHomeActivity(this);
                } else {
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(this, msg.getErrorMsg());
                }
            }
        });

        // Reports of data point "104" set both the tag and the toggle, so a change from the device
        // or another client shows here. Null values are skipped.
        LiveEventBus.get("fryer_dp", LiveDataMsgEvent.class).observe(this, (msg)->{
            if(msg.getKey().equals("104")) {
                if(msg.getValue() != null) {
                    boolean soundOn = (boolean) msg.getValue();
                    soundBtn.setTag(soundOn);
                    if (soundOn){
                        soundBtn.setToggleOn();
                    }else {
                        soundBtn.setToggleOff();
                    }
                }
            }
        });
    }



    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.ll_device_name) {
            Intent intent = new Intent(this, DeviceReNameActivity.class);
            intent.putExtra("DID",OvenManager.getInstance().getOvenDevId());
            intent.putExtra("NAME",tv_device_name.getText().toString().trim());
            ActivityUtils.startActivityForResult(this, intent,0,0,false);
        }else if(view.getId() == R.id.ll_device_detail) {
            Intent intent = new Intent(this, DeviceDetailsActivity.class);
            intent.putExtra("DID",OvenManager.getInstance().getOvenDevId());
            ActivityUtils.startActivityForResult(this, intent,0,0,false);
        }else if(view.getId() == R.id.tgb_device_sound) {
            // The state comes from the tag, not from the toggle's look, and a null tag counts as
            // off. So the first click on an unset toggle sends true. With the tag true, a click
            // sends false and stores false.
            boolean soundIsOn = false;
            Object obj = soundBtn.getTag();
            if(obj != null) soundIsOn = (boolean) obj;
            soundIsOn = !soundIsOn;
            soundBtn.setTag(soundIsOn);

            // Only the command is sent here. The "fryer_dp" observer sets the toggle when the
            // device reports "104" back.
            OvenManager.getInstance().sendCmd("104", soundIsOn);

        }else if(view.getId() == R.id.ll_share_device){
            Intent intent = new Intent(this, DeviceShareActivity.class);
            intent.putExtra("DID",OvenManager.getInstance().getOvenDevId());
            ActivityUtils.startActivity(this, intent,0,false);
        }else if(view.getId() == R.id.tv_delete_device){
            new BottomConfirmDialog.Builder()
                    .setContent(getResources().getString(R.string.device_alert_delete))
                    .setOnConfirmClickListener(() -> {
                        // This flag is set before the delete call, and onDestroy clears it again.
                        // The outcome comes back as the "delete_device" event observed in
                        // initData.
                        TotalActivity.isMyselfDelete = true;
                        //REMOVE DEVICE
                        ProgressUtil.showLoading(OvenSettingActivity.this,"");
                        SmartTuya.getInstance().getSmartTuya().deleteDevice(OvenManager.getInstance().getOvenDevId(),OvenManager.getInstance().getCurDevice().getIsShare());
                    }).build().show(getSupportFragmentManager(),"delete_device");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The name is read in onResume rather than onCreate, so a rename done in
        // DeviceReNameActivity shows on return.
        tv_device_name.setText(OvenManager.getInstance().getLatestName());
    }


    @Override
    protected void onDestroy() {
        // The flag is cleared here so it does not stay set after this screen is gone.
        TotalActivity.isMyselfDelete = false;
        super.onDestroy();
    }
}
