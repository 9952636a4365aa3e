/*
 * Forwards only its three constructors, so it measures and draws exactly as the common MyTextView.
 * The separate type lets layouts mark the small captions.
 */
package com.smart.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text view of the smaller captions; draws like MyTextView.
 */
public class MySmallTextView extends com.smart.common.utils.MyTextView {

    public MySmallTextView(Context context) {
        super(context);
    }

    public MySmallTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmallTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
