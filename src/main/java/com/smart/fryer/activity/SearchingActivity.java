/*
 * Scans for nearby devices over BLE and lets the user pick one or fall back to another way of
 * adding. SearchingViewModel runs the scan. Its device-list LiveData feeds SearchingAdapter, and
 * its ScanModel status switches between the searching view and the no-device view. Picking a row
 * copies the scanned bean into a ScanDeviceInfo and opens AddFryerDeviceWifiActivity in BLE mode.
 * The fallback button opens the class and mode passed in by the caller. A receiver registered in
 * onCreate and unregistered in onDestroy closes the screen when Bluetooth turns off.
 */
package com.smart.fryer.activity;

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
import com.calverex.smart.android.ble.api.ScanDeviceBean;

import java.util.List;

/**
 *
 * 搜索添加家居设备
 */
public class SearchingActivity extends BaseToolbarActivity implements View.OnClickListener {
    private static final String TAG = "SearchingActivity";
    /**
     * The values match the string literals PermissionActivity puts, so callers may use either the
     * constant or the literal.
     */
    public static final String EXTRA_KEY_TARGET_ACTIVITY_CLASS = "extra_key_target_class";
    public static final String EXTRA_KEY_SEARCH_FAIL_HINT = "extra_key_search_fail_hint";
    public static final String EXTRA_KEY_BTN_ADD_WAY_DESC = "extra_key_add_way_desc";
    public static final String EXTRA_KEY_ADD_MODE_KEY = "extra_key_add_mode_key";
    public static final String EXTRA_KEY_ADD_MODE = "extra_key_add_mode";

    private SearchingViewModel searchingViewModel;
    private RecyclerView mRecyclerView;
    private SearchingAdapter searchingAdapter;
    private String mSearchFailHint;
    private String mBtnAddWayDesc;
    private String mAddModeKey;
    private String devName;
    private int mAddMode;

    private TextView tvSearchFailHint;
    private Button btnAddWay;
    private Class<?> mTargetCls;

    private TextView tv_search_status;
    private View no_device_found,searching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_searching);

        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));


        // The order matters: initView creates the view model and adapter, initData starts the
        // scan, and initObserve attaches observers. LiveData gives a new observer its latest
        // value, so results posted before observe are not lost.
        initView();
        initData();
        initObserve();

        // It must be unregistered in onDestroy to pair with this call, and it is.
        registerReceiver(receiver,makeGattUpdateIntentFilter());
    }
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action){
                case BluetoothAdapter.ACTION_STATE_CHANGED:         //蓝牙状态
                    // A missing extra defaults to STATE_OFF, which also closes the screen. Only
                    // STATE_OFF is acted on, so turning on or turning off does nothing.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,BluetoothAdapter.STATE_OFF);
                    switch (state){
                        case BluetoothAdapter.STATE_OFF:
                            finish();
                            break;
                    }
                    break;
            }
        }
    };


    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    private void initView() {
        // ViewModelProvider keeps this instance across re-creation of the activity, but initData
        // still calls startLeScan again each time.
        searchingViewModel = new ViewModelProvider(this).get(SearchingViewModel.class);
        mSearchFailHint = getIntent().getStringExtra(EXTRA_KEY_SEARCH_FAIL_HINT);
        mBtnAddWayDesc = getIntent().getStringExtra(EXTRA_KEY_BTN_ADD_WAY_DESC);
        mAddModeKey = getIntent().getStringExtra(EXTRA_KEY_ADD_MODE_KEY);
        // This is 0 when the caller gave no mode.
        mAddMode = getIntent().getIntExtra(EXTRA_KEY_ADD_MODE, 0);
        // A Class is Serializable, so it can travel as an extra. It is null if the caller left it
        // out.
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

        //点击选择配网模式
        SearchingAdapter.onItemClickListener onItemClickListener = position ->{
            Log.i(TAG,"position: " + position);
            Intent intent = new Intent(this, AddFryerDeviceWifiActivity.class);
            // If getDevice returns null, the intent carries only the name and mode, with no
            // scanDeviceInfo.
            ScanDeviceBean scanDeviceBean = searchingAdapter.getDevice(position);
            if(scanDeviceBean != null){
                // The scan bean is copied field by field into ScanDeviceInfo, and only that copy
                // is put in the intent.
                ScanDeviceInfo scanDeviceInfo = new ScanDeviceInfo();
                scanDeviceInfo.setDeviceType(scanDeviceBean.getDeviceType());
                scanDeviceInfo.setId(scanDeviceBean.getId());
                scanDeviceInfo.setAddress(scanDeviceBean.getAddress());
                scanDeviceInfo.setMac(scanDeviceBean.getMac());
                scanDeviceInfo.setFlag(scanDeviceBean.getFlag());
                scanDeviceInfo.setProductId(scanDeviceBean.getProductId());
                scanDeviceInfo.setUuid(scanDeviceBean.getUuid());
                intent.putExtra("scanDeviceInfo",scanDeviceInfo);
            }

            SmartRobot.RobotBean robotBean = ProductInfo.getRobotBean(devName);
            AnalyticsHelper.getInstance().setEvent("add_device_ble_searched_dev_btn_click")
                    .setParam("device_type", robotBean.getBrand())
                    .setParam("device_model", robotBean.getMode())
                    .traceLogEvent(this);

            intent.putExtra("dev_name",devName);
            // BLE_MODE goes under CONFIG_MODE here, while PermissionActivity's fallback path uses
            // AP_MODE under the same key.
            intent.putExtra(AddFryerDeviceWifiActivity.CONFIG_MODE,AddFryerDeviceWifiActivity.BLE_MODE);
            ActivityUtils.startActivity(SearchingActivity.this,intent,0,false);
        };

        searchingAdapter = new SearchingAdapter(onItemClickListener, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(searchingAdapter);


    }

    private void initData() {
        // The item listener reads devName when it is clicked, not when it is created. So setting
        // it here, after initView built the listener, still reaches it.
        devName = getIntent().getStringExtra("dev_name");
        searchingViewModel.startLeScan();
    }

    private void initObserve() {
        searchingViewModel.getLiveDataDeviceList().observe(this, new Observer<List<ScanDeviceBean>>() {
            @Override
            public void onChanged(List<ScanDeviceBean> scanDeviceBeans) {
                Log.i(TAG,"onChanged:" + scanDeviceBeans.toString());
                // Each emission replaces the whole list rather than adding to it.
                searchingAdapter.setNewData(scanDeviceBeans);
            }
        });
        searchingViewModel.getScanModel().observe(this, new Observer<ScanModel>() {
            @Override
            public void onChanged(ScanModel scanModel) {
                ScanStatus status = scanModel.getStatus();
                switch (status){
                    case SCANNING:
                        tv_search_status.setText(com.smart.fryer.R.string.lan_public_searching);
                        searching.setVisibility(View.VISIBLE);
                        no_device_found.setVisibility(View.GONE);
                        break;
                    case SCAN_TIMEOUT:
                        // A timeout switches to the no-device view only when nothing was found. If
                        // devices are listed, the list and the searching view stay as they are.
                        if (searchingAdapter.getItemCount() == 0) {
                            Log.i(TAG,"超时，并且搜到设备未为0");
                            tv_search_status.setText(com.smart.fryer.R.string.device_add_search_time_out);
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
        // activity torn down.
        searchingViewModel.onDestroy();
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add_way) {
            Intent intent = new Intent(this, mTargetCls);
            Log.d(TAG, String.format("mAddModeKey: %s, mAddMode: %s", mAddModeKey, mAddMode));
            // The key and value come from the caller. From PermissionActivity this is CONFIG_MODE
            // mapped to AP_MODE. CLEAR_TOP removes any activities above the target if it is
            // already in the task.
            intent.putExtra(mAddModeKey, mAddMode);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("mode",1);
            ActivityUtils.startActivity(this, intent,0,false);
        } else if (id == R.id.try_again) {
            // The scan restarts, and the SCANNING status it reports brings back the searching
            // view.
            searchingViewModel.startLeScan();
        }
    }

}
