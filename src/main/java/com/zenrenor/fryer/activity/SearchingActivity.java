/*
 * Runs a Bluetooth LE scan through SearchingViewModel and lists the devices it finds, with labels
 * and the manual-add target taken from the launching intent's extras. One LiveData feeds the
 * device list into the adapter. A second LiveData carries scan status and switches between the
 * searching view and the no-device view. Tapping a found device opens AddFryerDeviceWifiActivity
 * in BLE mode. "Try again" restarts the scan, and the manual button opens the target class from
 * the extras. A receiver registered in onCreate and unregistered in onDestroy closes the page when
 * Bluetooth turns off.
 */
package com.zenrenor.fryer.activity;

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

import androidx.annotation.Nullable;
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
 * 搜索页
 */
public class SearchingActivity extends BaseToolbarActivity implements View.OnClickListener {


    /**
     * Callers supply all five of these extras; PermissionActivity is one caller that sets every
     * key.
     */
    public final static String EXTRA_KEY_SEARCH_FAIL_HINT = "extra_key_search_fail_hint"; //超时失败文案
    public final static String EXTRA_KEY_BTN_ADD_WAY_DESC = "extra_key_add_way_desc"; //手动添加文案
    public final static String EXTRA_KEY_TARGET_ACTIVITY_CLASS = "extra_key_target_class"; //配网类
    /**
     * EXTRA_KEY_ADD_MODE_KEY carries the name of an extra and EXTRA_KEY_ADD_MODE carries its int
     * value; onClick puts them back together as one extra for the target screen.
     */
    public final static String EXTRA_KEY_ADD_MODE_KEY = "extra_key_add_mode_key"; //后面界面用到的一个key，告诉后面进入的界面是何种操作方式。add_mode
    public final static String EXTRA_KEY_ADD_MODE = "extra_key_add_mode";
    private String mSearchFailHint, mBtnAddWayDesc, mAddModeKey;
    private int mAddMode;
    private Class<?> mTargetCls;
    private static final String TAG = SearchingActivity.class.getSimpleName();
    private TextView tvSearchFailHint, tv_search_status;
    private View searching, no_device_found;
    private RecyclerView mRecyclerView;
    private SearchingAdapter searchingAdapter;
    private SearchingViewModel searchingViewModel;
    private Button btnAddWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_searching);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        initView();
        initData();
        initObserve();
        // Registration is the last step of onCreate and is paired with the unregisterReceiver in
        // onDestroy; the platform throws IllegalArgumentException when unregistering a receiver
        // that is not registered, so the two must stay one-to-one.
        registerReceiver(receiver, makeGattUpdateIntentFilter());
    }

    /**
     * The filter covers only location-provider changes and Bluetooth adapter state changes; the
     * name does not describe what it filters.
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    private void initView() {
        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        searchingViewModel = new ViewModelProvider(this).get(SearchingViewModel.class);
        mSearchFailHint = getIntent().getStringExtra(EXTRA_KEY_SEARCH_FAIL_HINT);
        mBtnAddWayDesc = getIntent().getStringExtra(EXTRA_KEY_BTN_ADD_WAY_DESC);
        mAddModeKey = getIntent().getStringExtra(EXTRA_KEY_ADD_MODE_KEY);
        // Falls back to 0 when the caller sets no mode.
        mAddMode = getIntent().getIntExtra(EXTRA_KEY_ADD_MODE, 0);
        // Class implements Serializable, which lets the target activity class travel as an extra;
        // this is null if the caller omitted it.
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

        // The adapter position is turned back into a device; if no device is found, the next
        // screen still opens, just without the "deviceUuid" extra.
        SearchingAdapter.onItemClickListener onItemClickListener = (position) -> {
            Log.i(TAG, "position: " + position);
            Intent intent = new Intent(this, AddFryerDeviceWifiActivity.class);
            ScanDeviceBean device = searchingAdapter.getDevice(position);
            if (device != null) {
                intent.putExtra("deviceUuid", device.getUuid());
            }
            // CONFIG_MODE is used as the extra name with BLE_MODE as its value, which sets this
            // path apart from the AP_MODE value PermissionActivity forwards for manual adding.
            intent.putExtra(AddFryerDeviceWifiActivity.CONFIG_MODE, AddFryerDeviceWifiActivity.BLE_MODE);
            ActivityUtils.startActivity(this, intent, 0, false);
        };

        searchingAdapter = new SearchingAdapter(onItemClickListener, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(searchingAdapter);
    }

    private void initData() {
        // The scan starts before the observers are attached; LiveData hands an observer the latest
        // value when it becomes active, so a status posted in between is still shown.
        searchingViewModel.startLeScan();
    }


    private void initObserve() {
        searchingViewModel.getLiveDataDeviceList().observe(this, new Observer<List<ScanDeviceBean>>() {
            @Override
            public void onChanged(@Nullable List<ScanDeviceBean> scanDeviceBeans) {
                Log.i(TAG, "onChanged:" + scanDeviceBeans.toString());
                searchingAdapter.setNewData(scanDeviceBeans);
            }
        });

        searchingViewModel.getScanModel().observe(this, new Observer<ScanModel>() {
            @Override
            public void onChanged(@Nullable ScanModel scanModel) {
                // Only SCANNING and SCAN_TIMEOUT change the views; any other status leaves the
                // screen as it was.
                ScanStatus scanStatu = scanModel.getStatus();
                switch (scanStatu) {
                    case SCANNING:
                        tv_search_status.setText(com.melvotix.fryer.R.string.common_search);
                        searching.setVisibility(View.VISIBLE);
                        no_device_found.setVisibility(View.GONE);
                        break;
                    case SCAN_TIMEOUT:
                        // A timeout swaps in the no-device view only when the list is empty; e.g.
                        // with two devices found, the list and the searching view stay as they
                        // are.
                        if (searchingAdapter.getItemCount() == 0) {
                            Log.i(TAG, "超时，并且搜到设备未为0");
                            tv_search_status.setText(com.melvotix.fryer.R.string.device_add_search_time_out);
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
        // The view model is told before the receiver is dropped and before super.onDestroy runs.
        searchingViewModel.onDestroy();
        unregisterReceiver(receiver);
        super.onDestroy();
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For Bluetooth changes a missing EXTRA_STATE falls back to STATE_OFF, so that case
            // also closes the page; location-provider changes are received but cause no action.
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED: {   //蓝牙关闭了，退出页面
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_OFF:
                            finish();
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case LocationManager.PROVIDERS_CHANGED_ACTION: {
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.try_again:
                // Restarting the scan should post SCANNING again, which brings back the searching
                // view and hides the no-device view.
                searchingViewModel.startLeScan();
                break;
            case R.id.btn_add_way:
                Intent intent = new Intent(this, mTargetCls);
                Log.d(TAG, String.format("mAddModeKey: %s, mAddMode: %s", mAddModeKey, mAddMode));
                // Forwards the pair as received; from PermissionActivity this becomes an extra
                // named CONFIG_MODE with value AP_MODE on the target class.
                intent.putExtra(mAddModeKey, mAddMode);
                ActivityUtils.startActivity(this, intent, 0, false);
                break;
            default:
                break;
        }
    }


}
