package com.smart.app.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout of the Wi-Fi input rows. It adds nothing to the layout itself; the class is
 * named by the layouts and their bindings.
 */
public class RelativeLayoutCustom extends RelativeLayout {

    public RelativeLayoutCustom(Context context) {
        super(context);
    }

    public RelativeLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
