// Stand-in for the device-cloud SDK: BLE scan kinds.
package com.calverex.smart.android.ble.api;

public enum ScanType {
    SINGLE
}
