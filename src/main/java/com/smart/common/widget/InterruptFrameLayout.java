package com.smart.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A cover: while visible it takes every touch, so nothing under it or inside it can be pressed.
 */
public class InterruptFrameLayout extends FrameLayout {

    public InterruptFrameLayout(Context context) {
        super(context);
    }

    public InterruptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterruptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
