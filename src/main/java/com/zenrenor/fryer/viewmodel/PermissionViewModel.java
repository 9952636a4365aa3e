/*
 * Tracks the two conditions checked before scanning, Bluetooth enabled and location usable, and
 * publishes each as a Boolean LiveData. Both flags are computed in the constructor. After that, a
 * broadcast receiver registered on the activity keeps them current, along with the click handlers
 * and the permission result that the activity forwards. Location counts as usable only when the
 * GPS provider is on and ACCESS_FINE_LOCATION is granted. Every method uses the held activity, so
 * onDestroy, which unregisters the receiver and drops the activity, must be the last call.
 */
package com.zenrenor.fryer.viewmodel;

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

    private static final String TAG = PermissionViewModel.class.getSimpleName();

    /**
     * Request codes passed to startActivityForResult and requestPermissions; only
     * LOCATION_REQUEST_CODE is compared when results come back.
     */
    private static final int APP_SETTING_REQUEST_CODE = 1000;
    private static final int GPS_REQUEST_CODE = 1001;
    private static final int LOCATION_REQUEST_CODE = 7501;
    private static final int REQUEST_ENABLE_BT = 110;

    private Activity mActivity;
    private MutableLiveData<Boolean> bleOk = new MutableLiveData<>();
    private MutableLiveData<Boolean> locationOk = new MutableLiveData<>();

    /**
     * The receiver field is initialized before this constructor body runs, so it is ready to
     * register here; setting both flags first means observers have a value before any broadcast
     * arrives.
     */
    public PermissionViewModel(Activity activity) {
        mActivity = activity;
        bleOk.setValue(bluetoothOpen());
        locationOk.setValue(GPSOpen() && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        mActivity.registerReceiver(receiver, makeGattUpdateIntentFilter());
    }

    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        // Provider changes cover GPS being switched on or off; Bluetooth state changes cover the
        // adapter turning on or off, including after the enable prompt started by bleClick.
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
     * When Bluetooth is off this only opens the system enable prompt; bleOk turns true later, when
     * the receiver sees STATE_ON.
     */
    public void bleClick() {
        if (bluetoothOpen()) {
            bleOk.setValue(true);
        } else {
            enableBluetooth();
        }
    }

    /**
     * Handles one missing piece per click: GPS off opens location settings; GPS on with permission
     * sets the flag; GPS on without permission requests it on API 23 and above, and the answer
     * arrives through onRequestPermissionsResult.
     */
    public void locationClick() {
        if (!GPSOpen()) {
            Intent enableBtIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mActivity.startActivityForResult(enableBtIntent, GPS_REQUEST_CODE);
        } else if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationOk.setValue(true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mActivity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_REQUEST_CODE);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    // Recomputes from the current GPS and permission state, so turning GPS on
                    // without the permission still leaves the flag false.
                    locationOk.setValue(GPSOpen() && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to STATE_OFF and clears the flag; the turning-on
                    // and turning-off states leave it unchanged.
                    int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_TURNING_ON:
                            break;
                        case BluetoothAdapter.STATE_ON:
                            bleOk.setValue(true);
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            bleOk.setValue(false);
                            break;
                    }
                    break;
            }
        }
    };

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Handles only the location request. A grant sets the flag. A denial leaves the flag
        // unchanged; when the system would no longer show a rationale, it opens this app's details
        // page in Settings so the user can grant the permission there.
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationOk.setValue(true);
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    String permission = permissions[0];
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean shouldShowRequestPermissionRationale = mActivity.shouldShowRequestPermissionRationale(permission);
                        if (!shouldShowRequestPermissionRationale) {
                            // 用户选择不再询问 或者权限被框架默认禁止(例如发送短信 包含 READ_SMS,SEND_SMS)
                            // 引导用户前往设置界面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                            intent.setData(uri);
                            mActivity.startActivityForResult(intent, APP_SETTING_REQUEST_CODE);
                        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
                            // 用户拒绝授权 尚未选择不再询问
                            Log.i(TAG, "user did NOT check never ask again");
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false both when the device has no Bluetooth adapter and when the adapter is switched
     * off.
     */
    private boolean bluetoothOpen() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) { // bluetooth unsupported
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * Checks only the GPS provider; network-based location alone does not count.
     */
    private boolean GPSOpen() {
        LocationManager lm = (LocationManager)mActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * Opens the system prompt only when an adapter exists and is off; the outcome reaches bleOk
     * through the ACTION_STATE_CHANGED broadcast.
     */
    private boolean enableBluetooth() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) { // bluetooth unsupported
            return false;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mActivity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            return false;
        }
        return true;
    }

    private boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(mActivity, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Pairs with the registration in the constructor; after this the activity is null, so no other
     * method may be called.
     */
    public void onDestroy() {
        mActivity.unregisterReceiver(receiver);
        mActivity = null;
    }
}
