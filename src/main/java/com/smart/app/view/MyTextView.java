package com.smart.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's text view: the stroked text view of com.smart.common.utils (strokeWidth attribute),
 * under the name the app's layouts use.
 */
public class MyTextView extends com.smart.common.utils.MyTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
