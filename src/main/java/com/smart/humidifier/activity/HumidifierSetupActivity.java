/*
 * Settings screen for the device held by the Humidifier singleton: rename, details, share and
 * delete. Each entry passes that device's id as the "DID" extra. Delete asks for confirmation,
 * shows a loading indicator and asks the SDK to delete the device. The outcome arrives on the
 * "live_data_msg_event" bus under "delete_device". Success unbinds the device locally and returns
 * home, and failure hides the loading indicator and shows the error. "reset_device_factory"
 * results are handled the same way and also refresh the device list.
 */
package com.smart.humidifier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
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
import com.smart.common.liveevent.LiveEventCommon;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.Fryer;
import com.smart.humidifier.Humidifier;
import com.calverex.smart.sdk.bean.DeviceBean;

public class HumidifierSetupActivity extends BaseToolbarActivity implements View.OnClickListener {

    private TextView tv_dev_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_humidifier_setup);
        setActivityTitle(getResources().getString(R.string.device_settings));
        initView();
        initLiveEventBus();
    }

    private void initLiveEventBus() {
        // Bound to this activity's lifecycle; each event is tested against both keys
        // independently.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, liveDataMsgEvent -> {
            if (liveDataMsgEvent.getKey().equals("delete_device")) {
                if ((boolean) liveDataMsgEvent.getValueWithType()) {
                    // Unbinds using the singleton's current device id before navigating home.
                    DeviceInformationManager.getManager().unBindDevice(Humidifier.getInstance().getCurDevice().devId);
                    ToastUtil.showToast(this, getString(R.string.alert_fault_device_removed));
                    ActivityUtils.gotoHomeActivity(this);
                } else {
                    // Hides the loading indicator shown when deletion was confirmed.
                    ProgressUtil.hideLoading();
                    ToastUtil.showToast(this, liveDataMsgEvent.getErrorMsg());
                }
            }
            if (liveDataMsgEvent.getKey().equals("reset_device_factory")) {
                if ((boolean) liveDataMsgEvent.getValueWithType()) {
                    DeviceInformationManager.getManager().unBindDevice(Humidifier.getInstance().getCurDevice().devId);
                    // Refreshes the device list before returning home.
                    LiveEventCommon.refreshDeviceList();
                    ActivityUtils.gotoHomeActivity(this);
                } else {
                    ToastUtil.showToast(this, liveDataMsgEvent.getErrorMsg());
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

        //分享设备屏蔽设备命名和设备分享
        DeviceBean deviceBean = Humidifier.getInstance().getCurDevice();
        // Rename and share are hidden only when a device is present and marked as shared.
        if (deviceBean != null && deviceBean.isShare) {
            findViewById(R.id.cl_device_name).setVisibility(View.GONE);
            findViewById(R.id.cl_device_share).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a name changed in DeviceReNameActivity shows on return.
        tv_dev_name.setText(Humidifier.getInstance().getLatestName());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cl_device_name://设备命名
                Intent intent = new Intent(this, DeviceReNameActivity.class);
                intent.putExtra("DID", Humidifier.getInstance().getCurDevice().devId);
                // The name shown on screen is passed trimmed as "NAME".
                intent.putExtra("NAME", tv_dev_name.getText().toString().trim());
                ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
                break;

            case R.id.cl_device_detail://设备详情
                Intent intent1 = new Intent(this, DeviceDetailsActivity.class);
                intent1.putExtra("DID", Humidifier.getInstance().getCurDevice().devId);
                ActivityUtils.startActivityForResult(this, intent1, 0, 0, false);
                break;

            case R.id.cl_device_share://设备分享
                Intent intent2 = new Intent(this, DeviceShareActivity.class);
                intent2.putExtra("DID", Humidifier.getInstance().getCurDevice().devId);
                ActivityUtils.startActivity(this, intent2, 0, false);
                break;

            case R.id.btn_delete_dev://删除设备
                BottomConfirmDialog deleteDialog = new BottomConfirmDialog.Builder().setContent(getResources().getString(R.string.device_alert_delete)).setOnConfirmClickListener(new BottomConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // The loading indicator stays up until a "delete_device" result arrives on
                        // the bus. The device's share flag is passed along with its id.
                        isMyselfDelete = true;
                        ProgressUtil.showLoading(HumidifierSetupActivity.this, "");
                        SmartTuya.getInstance().getSmartTuya().deleteDevice(Humidifier.getInstance().getCurDevice().devId, Humidifier.getInstance().getCurDevice().isShare);
                    }
                }).build();
                deleteDialog.show(getSupportFragmentManager(), "delete_device");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears TotalActivity.isMyselfDelete before the base class is torn down.
        TotalActivity.isMyselfDelete = false;
        super.onDestroy();
    }
}
