package com.smart.app.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that can lock its children: while child click is off, every touch is taken by
 * the layout itself, so no child can be pressed.
 */
public class ChildClickRelativeLayout extends RelativeLayout {
    private boolean childClick = true;

    public ChildClickRelativeLayout(Context context) {
        super(context);
    }

    public ChildClickRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildClick(boolean childClick) {
        this.childClick = childClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !childClick || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !childClick || super.onTouchEvent(event);
    }
}
