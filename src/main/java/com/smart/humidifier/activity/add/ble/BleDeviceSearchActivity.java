/*
 * Runs a Bluetooth LE scan through a view model and lists the devices it finds. Tapping a device
 * copies its scan data into an intent and opens the Bluetooth bind screen. Two LiveData streams
 * drive the screen: one feeds the list, and the other switches between the searching view and the
 * no-device view. The alternate button launches whatever activity class the caller supplied,
 * putting a caller-chosen int under a caller-chosen key, so this screen carries no add-mode
 * constants of its own. A receiver registered in onCreate and removed in onDestroy closes the
 * screen when Bluetooth turns off.
 */
package com.smart.humidifier.activity.add.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.fryer.adapter.SearchingAdapter;
import com.smart.fryer.data.model.ScanDeviceInfo;
import com.smart.fryer.data.model.ScanModel;
import com.smart.fryer.data.model.ScanStatus;
import com.smart.fryer.viewmodel.SearchingViewModel;
import com.smart.humidifier.activity.add.HumidifierAddDeviceModeActivity;
import com.calverex.smart.android.ble.api.ScanDeviceBean;

import java.util.List;

public class BleDeviceSearchActivity extends BaseToolbarActivity implements View.OnClickListener {
    private static final String TAG = "BleDeviceSearchActivity";
    private SearchingViewModel searchingViewModel;
    private SearchingAdapter searchingAdapter;
    private RecyclerView mRecyclerView;
    private TextView tv_search_status;
    private View no_device_found, searching;
    private Button btnAddWay;
    private TextView tvSearchFailHint;
    private String mSearchFailHint;
    private String devName;
    private String mBtnAddWayDesc;
    private String mAddModeKey;
    private int mAddMode;
    /**
     * mTargetCls, mAddModeKey and mAddMode together describe the fallback launch made by
     * btn_add_way, and all three are read from extras in initView.
     */
    private Class<?> mTargetCls;

    public static final String EXTRA_KEY_SEARCH_FAIL_HINT = "extra_key_search_fail_hint";
    public static final String EXTRA_KEY_BTN_ADD_WAY_DESC = "extra_key_add_way_desc";
    public static final String EXTRA_KEY_TARGET_ACTIVITY_CLASS = "extra_key_target_class";
    public static final String EXTRA_KEY_ADD_MODE_KEY = "extra_key_add_mode_key";
    /**
     * This key has the same string as HumidifierAddDeviceModeActivity.EXTRA_KEY_ADD_MODE, but here
     * it carries the value to put. EXTRA_KEY_ADD_MODE_KEY carries the key to put that value under.
     */
    public static final String EXTRA_KEY_ADD_MODE = "extra_key_add_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_searching);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        // initView creates the view model and the adapter, so it must run first: initData scans
        // through the view model, and initObserve feeds the adapter.
        initView();
        initData();
        initObserve();
        // It is unregistered in onDestroy, and the two calls need to stay paired so the receiver
        // is not leaked when the activity goes away.
        registerReceiver(receiver, makeGattUpdateIntentFilter());
    }
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    /**
     * 接收 bluetooth 关掉后 退出页面
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            assert action != null;
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // The STATE_OFF default means a state-change broadcast without the state extra
                    // is also treated as Bluetooth off and closes the screen.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    if (state == BluetoothAdapter.STATE_OFF) {
                        finish();
                    }
                    break;
            }
        }
    };

    private void initView() {
        searchingViewModel = new ViewModelProvider(this).get(SearchingViewModel.class);
        mSearchFailHint = getIntent().getStringExtra(EXTRA_KEY_SEARCH_FAIL_HINT);
        mBtnAddWayDesc = getIntent().getStringExtra(EXTRA_KEY_BTN_ADD_WAY_DESC);
        mAddModeKey = getIntent().getStringExtra(EXTRA_KEY_ADD_MODE_KEY);
        // The mode defaults to 0 when the caller sent no value, and that 0 is what gets forwarded
        // on the fallback launch.
        mAddMode = getIntent().getIntExtra(EXTRA_KEY_ADD_MODE,
                0);
        // The target class arrives as a Serializable extra, since java.lang.Class implements
        // Serializable.
        mTargetCls = (Class<?>) getIntent().getSerializableExtra(EXTRA_KEY_TARGET_ACTIVITY_CLASS);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tv_search_status = findViewById(R.id.tv_search_status);
        no_device_found = findViewById(R.id.no_device_found);
        searching = findViewById(R.id.searching);
        tvSearchFailHint = findViewById(R.id.tv_search_fail_hint);
        btnAddWay = findViewById(R.id.btn_add_way);
        tvSearchFailHint.setText(mSearchFailHint);
        btnAddWay.setText(mBtnAddWayDesc);
        btnAddWay.setOnClickListener(this);
        findViewById(R.id.try_again).setOnClickListener(this);
        // The listener reads devName at click time, so it sees the value initData sets after
        // initView has built the listener.
        SearchingAdapter.onItemClickListener onItemClickListener = (int position) -> {

            Log.i(TAG, "position: " + position);

            // 跳转配网
            Intent intent = new Intent(this, HumidifierBleBindConnectWifiActivity.class);
            // If the adapter returns no device for the position, the bind screen still starts, but
            // without the scanDeviceInfo extra.
            ScanDeviceBean device = searchingAdapter.getDevice(position);
            if (null != device) {
                ScanDeviceInfo scanDeviceInfo = new ScanDeviceInfo();
                scanDeviceInfo.setDeviceType(device.getDeviceType());
                scanDeviceInfo.setId(device.getId());
                scanDeviceInfo.setAddress(device.getAddress());
                scanDeviceInfo.setMac(device.getMac());
                scanDeviceInfo.setFlag(device.getFlag());
                scanDeviceInfo.setProductId(device.getProductId());
                scanDeviceInfo.setUuid(device.getUuid());
                intent.putExtra("scanDeviceInfo", scanDeviceInfo);
            }
            intent.putExtra(HumidifierBleBindConnectWifiActivity.CONFIG_MODE, HumidifierBleBindConnectWifiActivity.BLE_MODE);
            intent.putExtra(HumidifierAddDeviceModeActivity.DEV_NAME, devName);
            SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
            AnalyticsHelper.getInstance().setEvent("add_device_ble_searched_dev_btn_click")
                    .setParam("device_type", robotBean.getBrand())
                    .setParam("device_model", robotBean.getMode())
                    .traceLogEvent(this);
            ActivityUtils.startActivity(this, intent, 0, false);
        };
        searchingAdapter = new SearchingAdapter(onItemClickListener,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(searchingAdapter);
    }

    private void initData() {
        devName = getIntent().getStringExtra(HumidifierAddDeviceModeActivity.DEV_NAME);
        searchingViewModel.startLeScan();
    }

    private void initObserve() {
        // Each emission replaces the adapter's whole contents with the latest device list.
        searchingViewModel.getLiveDataDeviceList().observe(this, new Observer<List<ScanDeviceBean>>() {
            @Override
            public void onChanged(List<ScanDeviceBean> deviceList) {
                Log.i(TAG, "onChanged:" + deviceList.toString());
                searchingAdapter.setNewData(deviceList);
            }
        });
        searchingViewModel.getScanModel().observe(this, new Observer<ScanModel>() {
            @Override
            public void onChanged(ScanModel scanModel) {
                ScanStatus scanStatus = scanModel.getStatus();
                switch (scanStatus) {
                    case SCANNING:
                        tv_search_status.setText(R.string.lan_public_searching);
                        searching.setVisibility(View.VISIBLE);
                        no_device_found.setVisibility(View.GONE);
                        break;
                    case SCAN_TIMEOUT:
                        // If devices were already found when the scan times out, the views stay as
                        // they are and the list remains on screen under the searching view.
                        if (searchingAdapter.getItemCount() == 0) {
                            Log.i(TAG, "超时，并且搜到设备未为0");
                            tv_search_status.setText(R.string.device_add_search_time_out);
                            no_device_found.setVisibility(View.VISIBLE);
                            searching.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The scan is stopped through the view model before the receiver is removed and the
        // activity is torn down.
        searchingViewModel.onDestroy();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_add_way) {
            // With the values from the humidifier tip screen, this opens the mode picker with
            // extra_key_add_mode set to 1, which selects its Wi-Fi tab.
            Intent intent = new Intent(this, mTargetCls);
            Log.d(TAG, String.format("mAddModeKey: %s, mAddMode: %s", mAddModeKey, mAddMode));
            intent.putExtra(mAddModeKey, mAddMode);
            ActivityUtils.startActivity(this, intent, 0, false);
        } else if (id == R.id.try_again) {
            // Restarting the scan emits SCANNING, which shows the searching view again and hides
            // the no-device view.
            searchingViewModel.startLeScan();
        }
    }
}
