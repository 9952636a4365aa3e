/*
 * Searches for nearby Bluetooth LE devices of the same product category as the product chosen
 * earlier, but only once Bluetooth is on, GPS location is on and the required runtime permissions
 * are granted. checkPermission, the broadcast receiver and the permission-result callback set
 * three state flags. handlePermissionView reads those flags to show either the permission panel or
 * the search panel, and handleBleSearch reads them to start or stop the SDK scan. A delayed
 * handler message ends the search after 60 seconds if no matching device has arrived, and it shows
 * a no-device view that disables both methods until "try again" hides it. Selecting a listed
 * device forwards the Wi-Fi credentials, token, product id and that scan result to
 * WifiConfigActivity in BLE mode.
 */
package com.smart.config.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.WeakHandler;
import com.smart.config.adapter.BleSearchAdapter;
import com.smart.config.utils.WifiConfigUtils;
import com.smart.fryer.data.model.ScanDeviceInfo;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.ArrayList;
import java.util.List;

public class BleModeSearchActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Backing list shared by reference with the adapter. It is cleared when each new scan starts
     * and appended to from the scan callback, and the click callback indexes into it by adapter
     * position.
     */
    private final List<ScanDeviceBean> scanDeviceBeans = new ArrayList<>();
    private BleSearchAdapter bleSearchAdapter;
    /**
     * Read once from the launching intent in initData and passed unchanged to WifiConfigActivity.
     * pid also supplies the reference product category for filtering scan results.
     */
    private String pid, wifiSsid, wifiPwd, configToken;
    /**
     * A scan starts only when mBluetoothEnable, mLocationPermission and mLocationEnable are all
     * true. isBleScanning stops a second scan from starting when onCreate, onResume and the
     * receiver each call handleBleSearch.
     */
    private boolean isBleScanning = false, mLocationPermission, mLocationEnable, mBluetoothEnable;
    /**
     * The two request codes let onRequestPermissionsResult tell a location/scan permission request
     * apart from the Bluetooth-connect request made before enabling Bluetooth.
     */
    private final int LOCATION_REQUEST_CODE = 1024;
    private final int BLUETOOTH_REQUEST_CODE = 1025;

    /**
     * 60,000 ms, used both as the scan duration passed to the SDK and as the delay of the timeout
     * message.
     */
    private static final int search_timeout = 60 * 1000;
    private static final int msg_search_timeout = 0x1;
    // Stops scanning and shows the "no device found" view when the search times out
    private final WeakHandler weakHandler = new WeakHandler(msg -> {
        if (msg.what == msg_search_timeout) {
            isBleScanning = false;
            ThingHomeSdk.getBleOperator().stopLeScan();
            // Once rl_no_device_found is visible, handlePermissionView and handleBleSearch return
            // immediately, so nothing restarts the search until try_again hides it.
            findViewById(R.id.rl_ble_search).setVisibility(View.GONE);
            findViewById(R.id.rl_no_device_found).setVisibility(View.VISIBLE);
        }
        return false;
    });

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra defaults to 0, which is not STATE_ON, so it is treated as
                // Bluetooth off.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                mBluetoothEnable = (BluetoothAdapter.STATE_ON == state);
                handlePermissionView();
                handleBleSearch();
            } else if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider counts. If just network location is on, the flag stays
                // false and the location button stays visible.
                mLocationEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // The panels are updated before the scan is started or stopped, so the search
                // panel is already showing when results arrive.
                handlePermissionView();
                handleBleSearch();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_ble_mode_search);
        setActivityTitle(getResources().getString(R.string.home_device_addition));
        initViews();
        // initData already runs the checks and may start scanning before the receiver is
        // registered on the next line.
        initData();
        initReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume because the user may come back from the Bluetooth, location or
        // app settings screens with changed state. A scan that is already running is not
        // restarted, because isBleScanning is still true.
        checkPermission();
        handlePermissionView();
        handleBleSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initReceiver, which runs once in onCreate.
        unregisterReceiver(receiver);
        ThingHomeSdk.getBleOperator().stopLeScan();
        // A null token removes every pending timeout message, so the handler does not touch the
        // views after destruction.
        weakHandler.removeCallbacksAndMessages(null);
    }

    private void initViews() {
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        // pos indexes scanDeviceBeans. The selected SDK bean is wrapped in ScanDeviceInfo before
        // it is put into the intent.
        bleSearchAdapter = new BleSearchAdapter(BleModeSearchActivity.this, scanDeviceBeans, (pos) -> {
            Intent intent = new Intent(BleModeSearchActivity.this, WifiConfigActivity.class);
            intent.putExtra(WifiConfigUtils.CONFIG_PID, pid);
            intent.putExtra(WifiConfigUtils.CONFIG_SSID, wifiSsid);
            intent.putExtra(WifiConfigUtils.CONFIG_PWD, wifiPwd);
            intent.putExtra(WifiConfigUtils.CONFIG_TOKEN, configToken);
            intent.putExtra(WifiConfigUtils.CONFIG_SCAN_BEAN, new ScanDeviceInfo(scanDeviceBeans.get(pos)));
            intent.putExtra(WifiConfigUtils.CONFIG_MODE, WifiConfigUtils.BLE_MODE);
            startActivity(intent);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bleSearchAdapter);
        findViewById(R.id.btn_bluetooth_discover_device).setOnClickListener(this);
        findViewById(R.id.btn_location_discover_device).setOnClickListener(this);
        findViewById(R.id.btn_add_way).setOnClickListener(this);
        findViewById(R.id.try_again).setOnClickListener(this);
    }

    private void initData() {
        pid = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PID);
        wifiSsid = getIntent().getStringExtra(WifiConfigUtils.CONFIG_SSID);
        wifiPwd = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PWD);
        configToken = getIntent().getStringExtra(WifiConfigUtils.CONFIG_TOKEN);
        checkPermission();
        handlePermissionView();
        handleBleSearch();
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(receiver, intentFilter);
    }

    private void checkPermission() {
        mLocationPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Each &= keeps the flag true only if every check so far succeeded. For example, on
        // Android 12 or later with both location permissions granted but BLUETOOTH_ADVERTISE
        // denied, the flag ends up false and the location button is shown.
        mLocationPermission &= ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mLocationPermission &= ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            mLocationPermission &= ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
            mLocationPermission &= ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mLocationEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // A device with no Bluetooth adapter returns null here and is treated as Bluetooth off.
        mBluetoothEnable = bluetoothManager.getAdapter() != null && bluetoothManager.getAdapter().isEnabled();
    }

    private void handlePermissionView() {
        if (findViewById(R.id.rl_no_device_found).getVisibility() == View.VISIBLE) {
            return;
        }
        findViewById(R.id.btn_bluetooth_discover_device).setVisibility(mBluetoothEnable ? View.GONE : View.VISIBLE);
        // Missing Android 12 Bluetooth scan permissions also surface through this location button,
        // because they are folded into mLocationPermission.
        findViewById(R.id.btn_location_discover_device).setVisibility((mLocationPermission && mLocationEnable) ? View.GONE : View.VISIBLE);
        if (mBluetoothEnable && mLocationPermission && mLocationEnable) {
            findViewById(R.id.srl_permission).setVisibility(View.GONE);
            findViewById(R.id.rl_ble_search).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rl_ble_search).setVisibility(View.GONE);
            findViewById(R.id.srl_permission).setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void handleBleSearch() {
        if (findViewById(R.id.rl_no_device_found).getVisibility() == View.VISIBLE) {
            return;
        }
        if (mBluetoothEnable && mLocationPermission && mLocationEnable) {
            if (!isBleScanning) {
                isBleScanning = true;
                // Clearing the list and notifying the adapter before scanning drops results from
                // the previous attempt, for example after try_again.
                scanDeviceBeans.clear();
                bleSearchAdapter.notifyDataSetChanged();
                // Removing any pending timeout before posting a new one keeps at most one timeout
                // queued.
                weakHandler.removeMessages(msg_search_timeout);
                weakHandler.sendEmptyMessageDelayed(msg_search_timeout, search_timeout);
                ThingHomeSdk.getBleOperator().startLeScan(search_timeout, ScanType.SINGLE, bean -> {
                    // Results without a product id cannot be matched against a category, so they
                    // are skipped.
                    if (bean == null || TextUtils.isEmpty(bean.getProductId())) {
                        return;
                    }
                    // Only list devices of the same product category as the selected product
                    SmartRobot.RobotBean scanDevice = ProductInfo.getRobotBean(bean.getProductId());
                    // If pid has no entry in ProductInfo, every result is dropped and the search
                    // ends in the no-device view.
                    SmartRobot.RobotBean wifiDevice = ProductInfo.getRobotBean(pid);
                    if (scanDevice == null || wifiDevice == null) {
                        return;
                    }
                    if (!scanDevice.getProductCategory().equals(wifiDevice.getProductCategory())) {
                        return;
                    }
                    // The first matching device cancels the timeout, so the no-device view never
                    // appears in that session. isBleScanning stays true, so later calls do not
                    // restart the scan.
                    weakHandler.removeMessages(msg_search_timeout);
                    scanDeviceBeans.add(bean);
                    bleSearchAdapter.notifyItemInserted(scanDeviceBeans.size() - 1);
                });
            }
        } else {
            // When any condition is lost mid-scan, the scan and its timeout are cancelled.
            // Clearing isBleScanning lets the scan start again once the receiver or onResume sees
            // all conditions met.
            if (isBleScanning) {
                isBleScanning = false;
                ThingHomeSdk.getBleOperator().stopLeScan();
                weakHandler.removeMessages(msg_search_timeout);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bluetooth_discover_device) {
            AnalyticsHelper.getInstance().setEvent("add_device_ble_bt_perm_enable_btn_click").logEvent(this);
            // On Android 12 and later, BLUETOOTH_CONNECT must be granted before the enable request
            // is launched. In that case the enable request is made later, from the
            // BLUETOOTH_REQUEST_CODE branch of onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, BLUETOOTH_REQUEST_CODE);
            } else {
                try {
                    startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                } catch (Exception e) {
                    LogUtil.logggerE("BleMode onClick ", "---" + e.getMessage());
                    ToastUtil.showToast(BleModeSearchActivity.this, getResources().getString(R.string.device_add_check_ble_permission_tips));
                }
            }
        } else if (v.getId() == R.id.btn_location_discover_device) {
            AnalyticsHelper.getInstance().setEvent("add_device_ble_loc_perm_enable_btn_click").logEvent(this);
            // One tap handles one missing condition. Location services come first, and permissions
            // are requested on a later tap once the receiver has recorded the GPS provider as
            // enabled.
            if (!mLocationEnable) {
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                startActivity(intent);
            } else {
                if (!mLocationPermission) {
                    String[] permissions;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // This list matches what checkPermission verifies on Android 12 and later,
                        // so granting all five makes mLocationPermission true.
                        permissions = new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_ADVERTISE,
                                Manifest.permission.BLUETOOTH_CONNECT
                        };
                    } else {
                        permissions = new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        };
                    }
                    ActivityCompat.requestPermissions(this, permissions, LOCATION_REQUEST_CODE);
                }
            }
        } else if (v.getId() == R.id.btn_add_way) {
            Intent intent = new Intent();
            // Reports a BLE timeout to the caller through the result intent, and this activity
            // finishes.
            intent.putExtra(SelectConfigModeActivity.config_result, SelectConfigModeActivity.ble_config_timeout);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.try_again) {
            // The no-device view must be hidden first, otherwise both calls below return
            // immediately.
            findViewById(R.id.rl_no_device_found).setVisibility(View.GONE);
            handlePermissionView();
            handleBleSearch();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
            // An empty result array, as from an interrupted request, leaves every flag and view
            // unchanged.
            if (grantResults.length > 0) {
                // True only if every requested permission was granted. A single denial sets it to
                // false and stops the loop.
                mLocationPermission = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        mLocationPermission = false;
                        break;
                    }
                }
                handlePermissionView();
                handleBleSearch();
                // Shown when any permission was denied. Its OK button opens this app's system
                // details page so the user can grant the permissions there.
                if (!mLocationPermission) {
                    ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(BleModeSearchActivity.this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        dialog.setTitle(getString(R.string.privacy_access_location_get_wifi_android12));
                    } else {
                        dialog.setTitle(getString(R.string.privacy_access_location_get_wifi));
                    }
                    dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void onOKClick() {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                            // The settings screen is started with FLAG_ACTIVITY_NEW_TASK, so it
                            // opens as a separate task.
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
            // Only index 0 is checked because this request asks for BLUETOOTH_CONNECT alone.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                } catch (Exception e) {
                    LogUtil.logggerE("Ble onClick ", "---" + e.getMessage());
                    ToastUtil.showToast(BleModeSearchActivity.this, getResources().getString(R.string.device_add_check_ble_permission_tips));
                }
            }
        }
    }
}
