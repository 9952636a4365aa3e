/*
 * Settings screen for the current humidifier. It shows the device name, opens the rename, share
 * and details screens, and deletes the device after a confirmation. Deletion is requested through
 * KyvolTuya, and the outcome comes back later as a "delete_device" event on "live_data_msg_event";
 * a "reset_device_factory" result arrives the same way. On success the device is unbound locally
 * and the app returns home; on failure the event's error message is shown. Shared devices hide the
 * rename and share rows.
 */
package com.zenrenor.humidifier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.humidifier.Humidifier;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.activity.TotalActivity;
import com.zenrenor.kyvol.activity.device.DeviceDetailsActivity;
import com.zenrenor.kyvol.activity.device.DeviceReNameActivity;
import com.zenrenor.kyvol.activity.device.DeviceShareActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.BottomConfirmDialog;

public class HumidifierSetupActivity extends BaseToolbarActivity implements View.OnClickListener {

    private TextView tv_dev_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_setup);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.device_settings));
        initView();
        initLiveEventBus();
    }

    /**
     * 初始化监听
     */
    private void initLiveEventBus() {
        // Lifecycle-bound and not sticky, so only results posted while this screen exists are
        // handled.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(@Nullable LiveDataMsgEvent event) {
                if (event.getKey().equals("delete_device")) {//删除设备
                    // The value is the success flag and must be a Boolean; a null value throws
                    // when unboxed.
                    if ((Boolean) event.getValueWithType()) {
                        // Unbinds by the current device id before going home, so getCurDevice must
                        // not be null at this point.
                        DeviceInformationManager.getManager().unBindDevice(Humidifier.getInstance().getCurDevice().devId);
                        ToastUtil.showToast(HumidifierSetupActivity.this, getString(com.melvotix.fryer.R.string.alert_fault_device_removed));
                        ActivityUtils.gotoHomeActivity(HumidifierSetupActivity.this);
                    } else {
                        // Hides the loading indicator shown on confirmation, then shows the error
                        // text carried by the event.
                        ProgressUtil.hideLoading();
                        ToastUtil.showToast(HumidifierSetupActivity.this, event.getErrorMsg());
                    }
                }
                // Checked separately from the delete branch, but an event's key can match at most
                // one of the two.
                if (event.getKey().equals("reset_device_factory")) {//恢复出厂设置
                    if ((Boolean) event.getValueWithType()) {
                        DeviceInformationManager.getManager().unBindDevice(Humidifier.getInstance().getCurDevice().devId);
                        MainActivity.bRrfresh = true;
                        ActivityUtils.gotoHomeActivity(HumidifierSetupActivity.this);
                    } else {
                        ToastUtil.showToast(HumidifierSetupActivity.this, event.getErrorMsg());
                    }
                }
            }
        });

    }

    private void initView() {
        tv_dev_name = findViewById(R.id.tv_dev_name);
        findViewById(R.id.cl_device_name).setOnClickListener(this);
        findViewById(R.id.cl_device_detail).setOnClickListener(this);
        findViewById(R.id.cl_device_share).setOnClickListener(this);
       findViewById(R.id.btn_delete_dev).setOnClickListener(this);
        // With no current device both rows stay visible; for a shared device, renaming and sharing
        // are hidden.
        DeviceBean curDevice = Humidifier.getInstance().getCurDevice();
        if (curDevice!=null){
            if (curDevice.isShare){
                findViewById(R.id.cl_device_name).setVisibility(View.GONE);
                findViewById(R.id.cl_device_share).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String latestName = Humidifier.getInstance().getLatestName();
        // Refreshed on each resume so that a new name is shown on return from another screen.
        tv_dev_name.setText(latestName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cl_device_name://设备名称
                Intent NameIntent = new Intent(HumidifierSetupActivity.this, DeviceReNameActivity.class);
                // The shown name, trimmed, is passed as "NAME" to the rename screen, which is
                // started with request code 0.
                NameIntent.putExtra("NAME", tv_dev_name.getText().toString().trim());
                ActivityUtils.startActivityForResult(HumidifierSetupActivity.this, NameIntent, 0, 0, false);
                break;
            case R.id.cl_device_share://分享设置
                Intent shareIntent = new Intent(HumidifierSetupActivity.this, DeviceShareActivity.class);
                ActivityUtils.startActivity(HumidifierSetupActivity.this, shareIntent, 0, false);
                break;
            case R.id.cl_device_detail://设备信息
                Intent detailIntent = new Intent(HumidifierSetupActivity.this, DeviceDetailsActivity.class);
                // The details screen receives the current device id as "DID".
                detailIntent.putExtra("DID", Humidifier.getInstance().getCurDevice().devId);
                ActivityUtils.startActivityForResult(HumidifierSetupActivity.this, detailIntent, 0, 0, false);
                break;
            case R.id.btn_delete_dev:
                //删除设备
                new BottomConfirmDialog.Builder()
                        .setContent(getResources().getString(com.melvotix.fryer.R.string.device_alert_delete))
                        .setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                // Runs only when the user confirms: a loading indicator is shown,
                                // then deletion is requested with the device id and its shared
                                // flag. The result arrives as the "delete_device" event handled
                                // above.
                                isMyselfDelete = true;
                                ProgressUtil.showLoading(HumidifierSetupActivity.this, "");
                                KyvolTuya.getInstance().getiKyvolTuya().deleteDevice(Humidifier.getInstance().getCurDevice().devId, Humidifier.getInstance().getCurDevice().isShare);
                            }
                        })
                        .build().show(getSupportFragmentManager(), "delete_device");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static flag on TotalActivity before the base class finishes destroying the
        // screen.
        TotalActivity.isMyselfDelete = false;
        super.onDestroy();
    }
}
