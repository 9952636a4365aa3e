// Stand-in for the device-cloud SDK: timer owner kinds.
package com.calverex.smart.android.device.enums;

public enum TimerDeviceTypeEnum {
    DEVICE
}
