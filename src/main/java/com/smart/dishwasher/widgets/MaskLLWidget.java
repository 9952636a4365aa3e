/*
 * A LinearLayout that can block touches to its children and switches its rounded background to
 * mark that state. Masking starts on, but no background is set until changeMask is first called.
 */
package com.smart.dishwasher.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.smart.app.R;

public class MaskLLWidget extends LinearLayout {

    private boolean masking = true;

    public MaskLLWidget(Context context) {
        super(context);
    }

    public MaskLLWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskLLWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaskLLWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true while masking takes every touch away from the child views and sends it to
     * this layout's own onTouchEvent. When not masking, the normal LinearLayout decision applies.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return masking || super.onInterceptTouchEvent(ev);
    }

    /**
     * Sets the touch flag and the background together, so after this call the gray rounded
     * background matches the blocked state.
     */
    public void changeMask(boolean masking) {
        this.masking = masking;
        if (masking) {
            setBackground(getContext().getDrawable(R.drawable.all_round_bg_gray_radius16));
        } else {
            setBackground(getContext().getDrawable(R.drawable.all_round_bg_radius16));
        }
    }
}
