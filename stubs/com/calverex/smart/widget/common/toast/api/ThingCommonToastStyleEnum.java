// Stand-in for the device-cloud SDK: preset toast styles, each with its icon (the app uses none).
package com.calverex.smart.widget.common.toast.api;

public enum ThingCommonToastStyleEnum {
    ;

    private final int drawabelRes;

    ThingCommonToastStyleEnum(int drawabelRes) {
        this.drawabelRes = drawabelRes;
    }

    public int getDrawabelRes() {
        return drawabelRes;
    }
}
