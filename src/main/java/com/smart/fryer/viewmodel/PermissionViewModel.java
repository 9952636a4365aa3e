/*
 * Tracks whether Bluetooth and location are usable and guides the user through enabling them. The
 * constructor seeds bleOk and locationOk from the current radio, GPS and permission state, then
 * registers a receiver so later system toggles update them. The click methods request whatever is
 * missing, and the owning activity must forward permission results to onRequestPermissionsResult.
 * On API level S and later, Bluetooth also needs the scan permission to count as usable. onDestroy
 * must be called to unregister the receiver and release the activity.
 */
package com.smart.fryer.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PermissionViewModel extends ViewModel {
    /**
     * These request codes tell apart the flows this class starts. BLE_REQUEST_CODE asks for scan
     * and connect together, while BLUETOOTH_REQUEST_CODE asks only for connect before the radio is
     * switched on.
     */
    private static final int APP_SETTING_REQUEST_CODE = 1000;
    private static final int GPS_REQUEST_CODE = 1001;
    private static final int LOCATION_REQUEST_CODE = 7501;
    private static final int BLE_REQUEST_CODE = 7502;
    private static final int REQUEST_ENABLE_BT = 110;

    private static final String TAG = "PermissionViewModel";
    private final int BLUETOOTH_REQUEST_CODE = 1025;
    /**
     * Used to register the receiver, start activities and check permissions; it is cleared in
     * onDestroy.
     */
    private Activity mActivity;

    private MutableLiveData<Boolean> bleOk = new MutableLiveData<>();
    private MutableLiveData<Boolean> locationOk = new MutableLiveData<>();

    public PermissionViewModel(Activity activity) {
        mActivity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bleOk.setValue(bluetoothOpen() && hasPermission(Manifest.permission.BLUETOOTH_SCAN));
        } else {
            bleOk.setValue(bluetoothOpen());
        }
        locationOk.setValue(GPSOpen() && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));

        mActivity.registerReceiver(receiver, makeGattUpdateIntentFilter());
    }

    /**
     * Covers the two broadcasts the receiver handles: location provider switches and Bluetooth
     * adapter state changes.
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return intentFilter;
    }

    public MutableLiveData<Boolean> getBleOk() {
        return bleOk;
    }


    public MutableLiveData<Boolean> getLocationOk() {
        return locationOk;
    }

    /**
     * On S and later the scan permission is requested first. Once it is granted, a later click
     * either reports ready or asks to switch the radio on. Earlier versions only need the radio
     * on.
     */
    public void bleClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                if (bluetoothOpen()) {
                    bleOk.setValue(true);
                } else {
                    enableBluetooth();
                }
            } else {
                mActivity.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, BLE_REQUEST_CODE);
            }
        } else {
            if (bluetoothOpen()) {
                bleOk.setValue(true);
            } else {
                enableBluetooth();
            }
        }
    }

    /**
     * GPS is checked before the permission, so the settings page opens first. locationOk then
     * updates through the receiver when the provider state changes.
     */
    public void locationClick() {
        if (!GPSOpen()) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mActivity.startActivityForResult(intent, GPS_REQUEST_CODE);
        } else {
            if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationOk.setValue(true);
            } else {
                mActivity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry decides the outcome. For the Bluetooth request, that entry is the
        // scan permission.
        if (grantResults.length > 0) {
            switch (grantResults[0]) {
                case PackageManager.PERMISSION_GRANTED:
                    if (requestCode == LOCATION_REQUEST_CODE) {
                        locationOk.setValue(true);
                    }
                    if(requestCode == BLE_REQUEST_CODE){
                        // A grant does not switch the radio on, so bleOk reports whether the radio
                        // is already enabled.
                        bleOk.setValue(bluetoothOpen());
                    }
                    break;
                case PackageManager.PERMISSION_DENIED:
                    String strPermission = permissions[0];
                    // When a denial comes back with no rationale to show, the app's settings page
                    // opens so the permission can be granted there. A denial that may still be
                    // asked again only logs.
                    if (!mActivity.shouldShowRequestPermissionRationale(strPermission)) {
                        // 用户勾选了禁止后不再询问
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                        mActivity.startActivityForResult(intent, APP_SETTING_REQUEST_CODE);
                    } else {
                        // 用户拒绝了权限申请
                        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(strPermission)) {
                            Log.i(TAG, "user did NOT check never ask again");
                        }
                    }
                    break;
            }
            // Runs after the switch above, so a denial here may also have opened the settings
            // page.
            if (requestCode == BLUETOOTH_REQUEST_CODE) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //已获得权限
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    mActivity.startActivity(enableBtIntent);
                }
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * False both when the device has no Bluetooth adapter and when the adapter is off.
     */
    private boolean bluetoothOpen() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Only the GPS provider counts, so network location alone leaves this false.
     */
    private boolean GPSOpen() {
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns true only when the adapter is already on. Otherwise it opens the system enable
     * dialog; on S and later without the connect permission, it requests that permission first and
     * the dialog opens from onRequestPermissionsResult. It returns false in both cases.
     */
    private boolean enableBluetooth() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // 打开蓝牙之前，检查蓝牙权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, BLUETOOTH_REQUEST_CODE);
            } else {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                mActivity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
            return false;
        }
        return true;
    }

    private boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Keeps the LiveData in step with system toggles. A provider change recomputes locationOk from
     * GPS and permission. Bluetooth turning fully off or on sets bleOk, while the intermediate
     * turning-on and turning-off states leave it unchanged.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            switch (action) {
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    locationOk.setValue(GPSOpen() && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                            BluetoothAdapter.STATE_OFF);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            bleOk.setValue(false);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                bleOk.setValue(hasPermission(Manifest.permission.BLUETOOTH_SCAN));
                            } else {
                                bleOk.setValue(true);
                            }
                            break;
                    }
            }
        }
    };

    /**
     * After this the instance can no longer reach the activity, so none of its other methods may
     * be called.
     */
    public void onDestroy() {
        mActivity.unregisterReceiver(receiver);
        mActivity = null;
    }
}
