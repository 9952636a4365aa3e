// Stand-in for the device-cloud SDK: the SDK's switch.
package com.calverex.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class ThingSwitch extends SwitchCompat {
    public ThingSwitch(Context context) {
        super(context);
    }

    public ThingSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThingSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
