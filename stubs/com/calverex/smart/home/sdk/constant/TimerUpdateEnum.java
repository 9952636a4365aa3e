// Stand-in for the device-cloud SDK: timer status updates.
package com.calverex.smart.home.sdk.constant;

public enum TimerUpdateEnum {
    DELETE
}
