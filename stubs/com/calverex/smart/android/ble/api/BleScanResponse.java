// Stand-in for the device-cloud SDK: BLE scan result callback.
package com.calverex.smart.android.ble.api;

public interface BleScanResponse {
    void onResult(ScanDeviceBean bean);
}
