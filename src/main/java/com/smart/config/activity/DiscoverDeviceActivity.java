/*
 * Runs the add-device screen. It checks that Bluetooth is on, the GPS location provider is on and
 * the needed permissions are granted, and shows enable buttons until all three hold. Once they do,
 * it starts a BLE scan and lists, in a horizontal row, only devices whose product id gives a
 * non-null bean from ProductInfo.checkRobotBean; a grid of brands offers manual adding. Three
 * boolean flags are set in initData and then updated by the broadcast receiver and the permission
 * results. Each update goes through changeBLEView, which redraws the screen and starts the scan
 * when possible. A message delayed 15 seconds shows a hint if nothing has been found by then.
 */
package com.smart.config.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.WebDialog;
import com.smart.common.bean.SmartRobot;
import com.smart.common.config.DataHolder;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LanguageUtils;
import com.smart.config.adapter.BLEDiscoverAdapter;
import com.smart.config.adapter.ManualAdapter;
import com.smart.config.impl.PositionListen;
import com.smart.config.utils.WifiConfigUtils;
import com.smart.fryer.data.model.ScanDeviceInfo;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：设备添加
 */
public class DiscoverDeviceActivity extends BaseToolbarActivity implements View.OnClickListener, BLEDiscoverAdapter.DiscoverListen, PositionListen {

    /**
     * Request codes that let onRequestPermissionsResult tell the location/scan permission request
     * apart from the single BLUETOOTH_CONNECT request.
     */
    private final int LOCATION_REQUEST_CODE = 1024;
    private final int BLUETOOTH_REQUEST_CODE = 1025;

    private RecyclerView mRVDevices;

    /**
     * Read once in initData, only to get the starting Bluetooth state.
     */
    BluetoothAdapter mAdapter;

    /**
     * True when the GPS provider is enabled; a device with only network location counts as
     * disabled.
     */
    boolean mLocationEnable;

    /**
     * True only when every required permission is granted: coarse and fine location, plus
     * BLUETOOTH_SCAN, BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE on Android 12 and later.
     */
    boolean mLocationPermission;

    /**
     * Starts from the adapter state and is then updated from ACTION_STATE_CHANGED broadcasts.
     */
    boolean mBluetoothEnable;

    /**
     * 防止重复搜索
     */
    boolean canBLEScan = true;

    /**
     * Message id for the scan-timeout hint posted by discoverBLEDevice.
     */
    int MESSAGE_SCAN_TIMEOUT_HINT = 110;

    private BLEDiscoverAdapter mBLEAdapter;

    /**
     * mDevices and mDeviceBeanList are parallel lists: they are appended together in the scan
     * callback and cleared together. A position from the adapter, which shows mDeviceBeanList,
     * therefore also indexes the raw scan result in mDevices.
     */
    private final List<ScanDeviceBean> mDevices = new ArrayList<>();
    private final List<SmartRobot.RobotBean> mDeviceBeanList = new ArrayList<>();
    /**
     * Shows the timeout hint only if no device has been found and Bluetooth and location are still
     * enabled; otherwise the message is ignored.
     */
    Handler mHandler = new Handler(msg -> {
        if (msg.what == MESSAGE_SCAN_TIMEOUT_HINT && mDeviceBeanList.size() == 0) {
            if (mBluetoothEnable && mLocationEnable) {
                findViewById(R.id.ll_scan_timeout).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_searching_discover_device).setVisibility(View.GONE);
            }
        }
        return false;
    });
    /**
     * Kept so that showSolutionDialog can refuse to open a second dialog while one is visible.
     */
    private WebDialog webDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        // Order matters: initData sets the flags, and initView must create mRVDevices before
        // changeBLEView reads it and may start the scan.
        initData();
        initView();
        initReceiver();
        changeBLEView();
        //传入了扫描到的设备时直接进入配网
        ScanDeviceInfo scanDeviceInfo = (ScanDeviceInfo) this.getIntent().getSerializableExtra(WifiConfigUtils.CONFIG_SCAN_BEAN);
        // When the caller passes an already scanned device, it goes straight to Wi-Fi entry in BLE
        // mode. This screen has still been set up, and its scan may already be running.
        if (scanDeviceInfo != null) {
            Intent intent = new Intent(this, EnterWifiActivity.class);
            intent.putExtra(WifiConfigUtils.CONFIG_SCAN_BEAN, scanDeviceInfo);
            intent.putExtra(WifiConfigUtils.CONFIG_MODE, WifiConfigUtils.BLE_MODE);
            ActivityUtils.startActivity(this, intent, 0, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scan and the pending timeout hint end with the screen.
        ThingHomeSdk.getBleOperator().stopLeScan();
        // A null token removes every pending message, so the timeout hint cannot touch views after
        // destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void initData() {
        // Each following line ANDs in one more permission check, so any single missing grant
        // leaves the flag false.
        mLocationPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        mLocationPermission = mLocationPermission && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mLocationPermission = mLocationPermission && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            mLocationPermission = mLocationPermission && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            mLocationPermission = mLocationPermission && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        mLocationEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = bluetoothManager.getAdapter();
        mBluetoothEnable = mAdapter.isEnabled();
    }

    private void initView() {
        fActivityConnect.setBackgroundResource(R.color.color_f2f5fa);
        setBaseContentView(R.layout.acitivity_discover_device);
        findViewById(R.id.btn_bluetooth_discover_device).setOnClickListener(this);
        findViewById(R.id.btn_location_discover_device).setOnClickListener(this);
        findViewById(R.id.iv_solution).setOnClickListener(this);

        //ble设备
        mRVDevices = findViewById(R.id.rv_ble_discover_device);
        // The adapter holds a reference to mDeviceBeanList, so adding to that list and calling
        // notifyDataSetChanged is enough to show new devices.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRVDevices.setLayoutManager(layoutManager);
        mBLEAdapter = new BLEDiscoverAdapter(this, mDeviceBeanList, this);
        mRVDevices.setAdapter(mBLEAdapter);

        //手动添加
        RecyclerView recyclerView = findViewById(R.id.rv_manual_device);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Stored in a field because click(position) indexes the same list that the grid adapter
        // displays.
        mBrandInfo = ProductInfo.getBrandInfo();
        recyclerView.setAdapter(new ManualAdapter(this, mBrandInfo, this));

        //搜索不到设备，查看解决办法
        TextView textView = findViewById(R.id.tv_solution_discover);
        String message = getString(R.string.add_auto_search_no_device);
        String solution = getString(R.string.add_auto_search_no_device_solution);
        // Span ranges come from the message length plus one for the space. For example, a
        // 10-character message and a 4-character solution give a colour span of 0 to 10, and a
        // clickable, coloured span of 11 to 15 covering only the solution.
        SpannableString spannableMessage = new SpannableString(message + " " + solution);
        int messageColor = getColor(R.color.color_2C3335);
        int solutionColor = getColor(R.color.color_00B6CC);
        spannableMessage.setSpan(new ForegroundColorSpan(messageColor), 0, message.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableMessage.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AnalyticsHelper.getInstance().setEvent("add_device_ble_no_found_solution_click").logEvent(DiscoverDeviceActivity.this);
                showSolutionDialog();
            }
        }, message.length() + 1, message.length() + solution.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableMessage.setSpan(new ForegroundColorSpan(solutionColor), message.length() + 1, message.length() + solution.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //要让 ClickableSpan 起作用，必须设置这个
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableMessage);
    }

    /**
     * 注册动态广播接收器
     */
    private void initReceiver() {
        // One receiver handles both Bluetooth state changes and location provider changes; each
        // updates its flag and redraws through changeBLEView.
        BluetoothReceiver bluetoothReceiver = new BluetoothReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(bluetoothReceiver, intentFilter);
    }

    @Override
    public void onClick(View v) {
        // On Android 12 and later, the enable-Bluetooth intent needs BLUETOOTH_CONNECT. The
        // permission is requested first, and the enable request resumes in
        // onRequestPermissionsResult under BLUETOOTH_REQUEST_CODE.
        if (v.getId() == R.id.btn_bluetooth_discover_device) {
            AnalyticsHelper.getInstance().setEvent("add_device_ble_bt_perm_enable_btn_click").logEvent(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, BLUETOOTH_REQUEST_CODE);
            } else {
                startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        } else if (v.getId() == R.id.btn_location_discover_device) {
            AnalyticsHelper.getInstance().setEvent("add_device_ble_loc_perm_enable_btn_click").logEvent(this);
            // A disabled location service takes precedence and opens the system location settings.
            // Permissions are requested only once the service is on. If both are fine, the click
            // does nothing, and changeBLEView hides the button in that case.
            if (!mLocationEnable) {
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            } else if (!mLocationPermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The Android 12 and later list must match the checks in initData, or the flag
                    // could report granted while a scan permission is still missing.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT}, LOCATION_REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
                }
            }
        } else if (v.getId() == R.id.iv_solution) {
            AnalyticsHelper.getInstance().setEvent("add_device_ble_searching_question_click").logEvent(this);
            showSolutionDialog();
        }
    }

    private void showSolutionDialog() {
        // Guards against stacking dialogs from repeated taps on the icon or the clickable text.
        if (webDialog != null && webDialog.isVisible()) {
            return;
        }
        // The help page URL comes from the app config and is then adapted to the current language.
        String url = DataHolder.getInstance().getAppConfig().getUrl().getConfig_device_solution();
        url = LanguageUtils.getMultiLanguageUrl(url);
        webDialog = new WebDialog(url);
        webDialog.show(getSupportFragmentManager(), "web_dialog");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
            // An empty result array leaves the flag and the view unchanged. Otherwise one denial
            // among the results sets the flag to false, and a dialog then offers this app's
            // settings page.
            if (grantResults.length > 0) {
                mLocationPermission = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        mLocationPermission = false;
                        break;
                    }
                }
                changeBLEView();
                if (!mLocationPermission) {
                    ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        dialog.setTitle(getString(R.string.privacy_access_location_get_wifi_android12));
                    } else {
                        dialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
                    }
                    dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void onOKClick() {
                            dialog.dismiss();
                            // Opens the system details page for this package, where the user can
                            // grant the permissions by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }
        } else if (requestCode == BLUETOOTH_REQUEST_CODE) {
            // Only the first result is checked because this request asks for BLUETOOTH_CONNECT
            // alone; once it is granted, the enable prompt is shown.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }
            }
        }
    }

    /**
     * Recomputes every relevant visibility from the three flags and hides the timeout hint each
     * time. The scan callback also calls it, so each kept device re-runs it and switches from the
     * searching view to the list.
     */
    void changeBLEView() {
        findViewById(R.id.btn_bluetooth_discover_device).setVisibility(mBluetoothEnable ? View.GONE : View.VISIBLE);
        // The location button stays visible until both the permission and the GPS provider are
        // available.
        findViewById(R.id.btn_location_discover_device).setVisibility(mLocationPermission && mLocationEnable ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_scan_timeout).setVisibility(View.GONE);
        if (!mBluetoothEnable || !mLocationPermission || !mLocationEnable) {
            findViewById(R.id.ll_permission_discover_device).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_searching_discover_device).setVisibility(View.GONE);
            mRVDevices.setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_permission_discover_device).setVisibility(View.GONE);
            // Safe to reach repeatedly, because discoverBLEDevice returns at once while a scan is
            // marked running.
            discoverBLEDevice();
            if (mDeviceBeanList.size() > 0) {
                mRVDevices.setVisibility(View.VISIBLE);
                findViewById(R.id.ll_searching_discover_device).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ll_searching_discover_device).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * canBLEScan is cleared when a scan starts and is set back only by stopDiscoverBLEDevice. That
     * happens when Bluetooth or location is turned off, so turning it back on starts one new scan.
     */
    void discoverBLEDevice() {
        if (!canBLEScan) {
            return;
        }
        canBLEScan = false;
        // Each reported device whose product id gives a non-null robot bean is appended to both
        // parallel lists; other devices are dropped.
        ThingHomeSdk.getBleOperator().startLeScan(0, ScanType.SINGLE, scanDeviceBean -> {
            //只保留已知产品的设备
            SmartRobot.RobotBean robotBean = ProductInfo.checkRobotBean(scanDeviceBean.getProductId());
            if (robotBean != null) {
                mDevices.add(scanDeviceBean);
                mDeviceBeanList.add(robotBean);
                mBLEAdapter.notifyDataSetChanged();
                changeBLEView();
            }
        });
        //15秒后还未扫到弹出提示
        mHandler.sendEmptyMessageDelayed(MESSAGE_SCAN_TIMEOUT_HINT, 15000);
    }

    /**
     * Marks scanning as allowed again, so the next changeBLEView with all conditions met restarts
     * the scan from empty lists.
     */
    void stopDiscoverBLEDevice() {
        canBLEScan = true;
        mDevices.clear();
        mDeviceBeanList.clear();
        ThingHomeSdk.getBleOperator().stopLeScan();
    }

    @Override
    public void clickConnect(int position) {
        Intent intent = new Intent(this, EnterWifiActivity.class);
        // The adapter position indexes mDevices, which is valid because both lists grow in step.
        intent.putExtra(WifiConfigUtils.CONFIG_SCAN_BEAN, new ScanDeviceInfo(mDevices.get(position)));
        intent.putExtra(WifiConfigUtils.CONFIG_MODE, WifiConfigUtils.BLE_MODE);
        ActivityUtils.startActivity(this, intent, 0, false);
    }

    private List<SmartRobot.BrandInfo> mBrandInfo;

    @Override
    public void click(int position) {
        // Uses the same list that was given to ManualAdapter, so the grid position maps directly
        // to a brand.
        SmartRobot.BrandInfo brandInfo = mBrandInfo.get(position);
        Intent intent;
        //区分型号时进入型号选择，否则直接配网
        if (brandInfo.isDifferentiateModels()) {
            // Brands that distinguish models go to model selection with the brand id; the others
            // go straight to Wi-Fi entry with the brand's default product id.
            intent = new Intent(this, ManualActivity.class);
            intent.putExtra(ManualActivity.BRAND_ID_KEY, brandInfo.getBrandId());
        } else {
            intent = new Intent(this, EnterWifiActivity.class);
            intent.putExtra(WifiConfigUtils.CONFIG_PID, brandInfo.getDefaultPID());
        }
        ActivityUtils.startActivity(this, intent, 0, false);
    }

    class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Defaults to 0 if the extra is missing. Any state other than STATE_ON counts as
                // disabled and stops the scan. For example, STATE_TURNING_ON stops it, and the
                // later STATE_ON lets changeBLEView start a new one.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                mBluetoothEnable = BluetoothAdapter.STATE_ON == blueState;
                if (!mBluetoothEnable)
                    stopDiscoverBLEDevice();
                changeBLEView();
            } else if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                // Re-reads the GPS provider state, because this branch does not take the new state
                // from the broadcast.
                mLocationEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!mLocationEnable)
                    stopDiscoverBLEDevice();
                changeBLEView();
            }
        }
    }
}
