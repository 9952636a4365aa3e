/*
 * Runs a Bluetooth LE scan through SearchingViewModel and lists the devices found. When the scan
 * times out with an empty list, the screen switches to a not-found panel. Intent extras set the
 * failure hint, the alternate-mode button label, and the activity class plus extra key and value
 * that this button launches, so each caller decides where the fallback goes. Tapping a result
 * opens HumidifierBleBindConnectWifiActivity in BLE mode with that device's uuid. A receiver
 * registered in onCreate and unregistered in onDestroy closes the screen when Bluetooth turns off.
 */
package com.zenrenor.humidifier.activity.add.ble;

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

import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.zenrenor.fryer.adapter.SearchingAdapter;
import com.zenrenor.fryer.data.model.ScanModel;
import com.zenrenor.fryer.data.model.ScanStatus;
import com.zenrenor.fryer.viewmodel.SearchingViewModel;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;

import java.util.List;

/**
 * 蓝牙扫描过程及其失败结果
 */
public class BleDeviceSearchActivity extends BaseToolbarActivity implements View.OnClickListener {
    private final static String TAG = BleDeviceSearchActivity.class.getSimpleName();

    private View searching;
    private View no_device_found;
    private TextView tv_search_status;
    private Button btnAddWay;
    private RecyclerView mRecyclerView;
    private SearchingViewModel searchingViewModel;
    private SearchingAdapter searchingAdapter;
    private TextView tvSearchFailHint;

    /**
     * Same string value as HumidifierAddDeviceModeActivity.EXTRA_KEY_ADD_MODE, but here the value
     * is only forwarded to the fallback target, not used by this screen.
     */
    public static final String EXTRA_KEY_ADD_MODE = "extra_key_add_mode";
    //        EXTRA_KEY_ADD_MODE_KEY和EXTRA_KEY_TARGET_ACTIVITY_CLASS是一一对用的
    public static final String EXTRA_KEY_ADD_MODE_KEY = "extra_key_add_mode_key";
    public static final String EXTRA_KEY_SEARCH_FAIL_HINT = "extra_key_search_fail_hint";
    public static final String EXTRA_KEY_BTN_ADD_WAY_DESC = "extra_key_add_way_desc";
    /**
     * Holds a Class object that becomes the fallback intent's target, so callers whose flow lets
     * the user press btn_add_way must supply it.
     */
    public static final String EXTRA_KEY_TARGET_ACTIVITY_CLASS = "extra_key_target_class";
    private String mSearchFailHint;
    private String mAddModeKey;
    private int mAddMode;
    private Class<?> mTargetCls;
    private String mBtnAddWayDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_searching);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        // initView creates the view model and adapter before initData starts the scan and
        // initObserve subscribes; LiveData delivers its latest value to late observers, so no
        // status set by the scan start is lost.
        initView();
        initData();
        initObserve();
        // Paired with unregisterReceiver in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(receiver, makeGattUpdateIntentFilter());
    }

    /**
     * 监听配置过程中蓝牙状态和位置信息的变化
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        //位置信息变化
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        //蓝牙状态变化
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    private void initView() {
        searchingViewModel = new ViewModelProvider(this).get(SearchingViewModel.class);

        mSearchFailHint = getIntent().getStringExtra(EXTRA_KEY_SEARCH_FAIL_HINT);
        mBtnAddWayDesc = getIntent().getStringExtra(EXTRA_KEY_BTN_ADD_WAY_DESC);
        mAddModeKey = getIntent().getStringExtra(EXTRA_KEY_ADD_MODE_KEY);
        // Defaults to 0 when the caller sends no mode; the value is passed on unchanged when
        // btn_add_way is tapped.
        mAddMode = getIntent().getIntExtra(EXTRA_KEY_ADD_MODE, 0);
        mTargetCls = (Class<?>) getIntent().getSerializableExtra(EXTRA_KEY_TARGET_ACTIVITY_CLASS);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        tv_search_status = (TextView) findViewById(R.id.tv_search_status);
        no_device_found = findViewById(R.id.no_device_found);
        searching = findViewById(R.id.searching);
        tvSearchFailHint = (TextView) findViewById(R.id.tv_search_fail_hint);
        btnAddWay = (Button) findViewById(R.id.btn_add_way);
        tvSearchFailHint.setText(mSearchFailHint);
        btnAddWay.setText(mBtnAddWayDesc);
        btnAddWay.setOnClickListener(this);
        findViewById(R.id.try_again).setOnClickListener(this);
        // Position indexes the adapter's current list; if getDevice returns null, the bind screen
        // is still opened, just without a deviceUuid extra.
        SearchingAdapter.onItemClickListener onItemClickListener = (position) -> {
            Log.i(TAG, "position: " + position);
            Intent intent = new Intent(BleDeviceSearchActivity.this, HumidifierBleBindConnectWifiActivity.class);
            ScanDeviceBean scanDeviceBean = searchingAdapter.getDevice(position);

            if (scanDeviceBean != null) {
                intent.putExtra("deviceUuid", scanDeviceBean.getUuid());
            }

            intent.putExtra(HumidifierBleBindConnectWifiActivity.CONFIG_MODE, HumidifierBleBindConnectWifiActivity.BLE_MODE);
            ActivityUtils.startActivity(BleDeviceSearchActivity.this, intent, 0, false);
        };
        searchingAdapter = new SearchingAdapter(onItemClickListener, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(searchingAdapter);
    }

    private void initData() {
        searchingViewModel.startLeScan();

    }

    private void initObserve() {
        // Each list published by the view model replaces the adapter's data as a whole, so the
        // list always mirrors the latest scan result.
        searchingViewModel.getLiveDataDeviceList().observe(this, new Observer<List<ScanDeviceBean>>() {
            @Override
            public void onChanged(List<ScanDeviceBean> scanDeviceBeans) {
                Log.i(TAG, "onChanged:" + scanDeviceBeans.toString());
                searchingAdapter.setNewData(scanDeviceBeans);

            }
        });


        searchingViewModel.getScanModel().observe(this, new Observer<ScanModel>() {
            @Override
            public void onChanged(ScanModel scanModel) {
                // SCANNING shows the progress panel; SCAN_TIMEOUT switches to the not-found panel
                // only when the list is empty, so found devices stay visible after a timeout;
                // other statuses leave the views unchanged.
                ScanStatus status = scanModel.getStatus();
                switch (status) {
                    case SCANNING:
                        tv_search_status.setText(com.melvotix.fryer.R.string.common_search);
                        searching.setVisibility(View.VISIBLE);
                        no_device_found.setVisibility(View.GONE);
                        break;
                    case SCAN_TIMEOUT:
                        if (searchingAdapter.getItemCount() == 0) {
                            Log.i(TAG, "超时，并且搜到设备未为0");
                            tv_search_status.setText(com.melvotix.fryer.R.string.device_add_search_time_out);
                            no_device_found.setVisibility(View.VISIBLE);
                            searching.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The view model is cleaned up first, then the receiver is unregistered, and
        // super.onDestroy runs last.
        searchingViewModel.onDestroy();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case LocationManager.PROVIDERS_CHANGED_ACTION:

                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing state extra defaults to STATE_OFF and closes the screen as well;
                    // intermediate states such as turning off or turning on are ignored.
                    final int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    if (blueState == BluetoothAdapter.STATE_OFF) {
                        finish();
                    }
                    break;
            }
        }
    };


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.try_again) {
            // Retry restarts the scan, and the SCANNING status it publishes brings back the
            // progress panel and hides the not-found panel.
            searchingViewModel.startLeScan();
        } else if (id == R.id.btn_add_way) {
            Intent intent = new Intent(BleDeviceSearchActivity.this, mTargetCls);
            Log.d(TAG, String.format("mAddModeKey: %s, mAddMode: %s", mAddModeKey, mAddMode));
            // Key and value come from the caller; for example, HumidifierConnectTipActivity sends
            // extra_key_add_mode with 1 to HumidifierAddDeviceModeActivity, which then opens on
            // its Wi-Fi page.
            intent.putExtra(mAddModeKey, mAddMode);
            ActivityUtils.startActivity(BleDeviceSearchActivity.this, intent, 0, false);
        }
    }
}
