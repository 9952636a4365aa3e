// Stand-in for the device-cloud SDK: the SDK's button.
package com.calverex.smart.widget.common.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ThingCommonButton extends AppCompatButton {
    public ThingCommonButton(Context context) {
        super(context);
    }

    public ThingCommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThingCommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
