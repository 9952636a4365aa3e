// Stand-in for the device-cloud SDK: pairing modes.
package com.calverex.smart.sdk.enums;

public enum ActivatorModelEnum {
    THING_EZ, THING_AP
}
