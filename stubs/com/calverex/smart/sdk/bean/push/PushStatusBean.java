// Stand-in for the device-cloud SDK: the user's push setting.
package com.calverex.smart.sdk.bean.push;

public class PushStatusBean {
    private final String isPushEnable;

    public PushStatusBean(boolean enabled) {
        isPushEnable = enabled ? "1" : "0";
    }

    public String getIsPushEnable() {
        return isPushEnable;
    }
}
