/*
 * Shows the settings screen for one device, whose bean is looked up in the SDK's cached data by
 * the id passed in the intent. Rows open the rename, details and share screens, and a toggle
 * stores a reminder preference. The delete button asks for confirmation and then starts an
 * asynchronous delete. The outcome comes back as a "delete_device" (or "reset_device_factory")
 * event on the "live_data_msg_event" channel; on success the device is unbound and the app returns
 * home. TotalActivity.isMyselfDelete is set just before the delete call and cleared when this
 * screen is destroyed.
 */
package com.smart.dishwasher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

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
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.zcw.togglebutton.ToggleButton;

public class DishwasherSetupActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Widget that shows reminderSwitch; the two are kept in step by initView and the reminder
     * click case.
     */
    private ToggleButton mBtnReminder;
    /**
     * In-memory copy of the "reminder_switch" preference; it is written back on every toggle.
     */
    private boolean reminderSwitch;
    private TextView tv_dev_name;
    private DeviceBean mDeviceBean;
    /**
     * Intent extra key whose value is the device id looked up in onCreate.
     */
    public static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_dishwasher_setup);
        // This is null when the id is not in the SDK's cached data. initView, onResume and the
        // row clicks check for null, but the delete and event handlers read devId directly.
        this.mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(getIntent().getStringExtra(DEVICE_ID_KEY));
        setActivityTitle(this.getResources().getString(R.string.device_settings));

        // The bean is loaded above, before initView runs, because initView reads isShare to decide
        // which rows to hide.
        initView();
        initLiveEventBus();

    }

    private void initLiveEventBus(){
        // The observer is bound to this activity's lifecycle, so it goes away when the screen is
        // destroyed. Every event on the channel arrives here, and only the two keys below are
        // acted on.
        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent t) {
                String key = t.getKey();
                if (key.equals("delete_device")) {
                    // The value is cast to boolean; a failed delete arrives as false, and
                    // getErrorMsg then carries the text to show.
                    boolean isDelete = (boolean) t.getValueWithType();
                    if (isDelete) {
                        // On success the device is unbound locally, a removal toast is shown and
                        // the home screen opens; the loading indicator shown in onConfirm is not
                        // hidden on this path.
                        DeviceInformationManager.getManager().unBindDevice(mDeviceBean.devId);

                        ToastUtil.showToast(DishwasherSetupActivity.this, getString(R.string.alert_fault_device_removed));

                        ActivityUtils.gotoHomeActivity(DishwasherSetupActivity.this);
                    } else {
                        // On failure the loading indicator from onConfirm is hidden so the user
                        // can try again.
                        ProgressUtil.hideLoading();
                        ToastUtil.showToast(DishwasherSetupActivity.this, t.getErrorMsg());
                    }
                }
                if (key.equals("reset_device_factory")) {
                    boolean isReset = (boolean) t.getValueWithType();
                    if (isReset) {
                        // A factory reset unbinds the device and refreshes the device list before
                        // going home, and shows no toast.
                        DeviceInformationManager.getManager().unBindDevice(mDeviceBean.devId);

                        LiveEventCommon.refreshDeviceList();

                        ActivityUtils.gotoHomeActivity(DishwasherSetupActivity.this);
                    } else {
                        ToastUtil.showToast(DishwasherSetupActivity.this, t.getErrorMsg());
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

        mBtnReminder = findViewById(R.id.btn_setup_reminder);
        mBtnReminder.setOnClickListener(this);

        // Defaults to true, so the reminder shows as on until the user first turns it off.
        reminderSwitch = SharedPreferencesUtil.getBoolean(this, "reminder_switch", true);

        if (reminderSwitch)
            mBtnReminder.setToggleOn();
        else
            mBtnReminder.setToggleOff();

        // For a shared device the rename and share rows are hidden, but delete stays; deleteDevice
        // is told the device is shared.
        if (mDeviceBean != null && mDeviceBean.isShare) {
            findViewById(R.id.cl_device_name).setVisibility(View.GONE);
            findViewById(R.id.cl_device_share).setVisibility(View.GONE);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bean is fetched again on each resume, so a name changed in DeviceReNameActivity
        // shows on return. If the device is no longer cached, the bean becomes null and the name
        // is shown blank.
        if(this.mDeviceBean !=null){
            mDeviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDeviceBean.devId);
        }
        tv_dev_name.setText(this.mDeviceBean!=null? this.mDeviceBean.name:"");
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            //设备名称
            case R.id.cl_device_name:
                if (mDeviceBean == null) break;
                intent = new Intent(this, DeviceReNameActivity.class);
                // The current name is taken from the label, trimmed, rather than from the bean.
                intent.putExtra("NAME", tv_dev_name.getText().toString().trim());
                intent.putExtra("DID", mDeviceBean.devId);
                ActivityUtils.startActivityForResult(this, intent, 0, 0,false);
                break;
            //设备详细信息
            case R.id.cl_device_detail:
                if (mDeviceBean == null) break;
                intent = new Intent(this, DeviceDetailsActivity.class);
                intent.putExtra("DID", mDeviceBean.devId);
                ActivityUtils.startActivityForResult(this, intent, 0, 0,false);
                break;
            //分享设备
            case R.id.cl_device_share:
                if (mDeviceBean == null) break;
                intent = new Intent(this, DeviceShareActivity.class);
                intent.putExtra("DID", mDeviceBean.devId);
                ActivityUtils.startActivity(this,intent,0,false);
                break;
            //删除设备
            case R.id.btn_delete_dev:
                BottomConfirmDialog.OnConfirmClickListener  onConfirmClickListener = new BottomConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Set before the delete request goes out and reset in onDestroy.
                        TotalActivity.isMyselfDelete = true;
                        ProgressUtil.showLoading(DishwasherSetupActivity.this, "");

                        // The call only starts the delete; the loading indicator stays up until
                        // the matching event reaches initLiveEventBus.
                        SmartTuya.getInstance()
                                .getSmartTuya()
                                .deleteDevice(mDeviceBean.devId,mDeviceBean.isShare);
                    }
                };

                new BottomConfirmDialog.Builder()
                        .setContent(getResources().getString(R.string.device_alert_delete))
                        .setOnConfirmClickListener(onConfirmClickListener)
                        .build()
                        .show(this.getSupportFragmentManager(), "delete_device");
                break;
            case R.id.btn_setup_reminder:
                // Flips the in-memory state, updates the widget to match and saves the new value
                // right away.
                reminderSwitch = !reminderSwitch;
                if (reminderSwitch)   mBtnReminder.setToggleOn();
                else  mBtnReminder.setToggleOff();
                SharedPreferencesUtil.putBoolean(this, "reminder_switch", reminderSwitch);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before super.onDestroy, so it does not outlast this screen.
        TotalActivity.isMyselfDelete = false;
        super.onDestroy();
    }

}
