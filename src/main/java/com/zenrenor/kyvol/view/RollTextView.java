/*
 * A TextView that reports itself focused at all times, so that TextView's marquee scrolling, which
 * otherwise runs only while the view has focus, keeps running without real focus.
 */
package com.zenrenor.kyvol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 支持走马灯效果
 */
public class RollTextView extends TextView {
    public RollTextView(Context context) {
        super(context);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 为了使得textview能够获得跑马灯效果，焦点总是返回已获取
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
