/*
 * A TextView whose glyphs are drawn filled and outlined with the same paint, so text looks heavier
 * by a stroke width taken from the TextCustom strokeWidth attribute.
 */
package com.smart.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.smart.common.R;

public class MyTextView extends TextView {

    /**
     * Every constructor ends in init, the shorter ones through this(), so the paint is set however
     * the view is created.
     */
    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextCustom);
        // Defaults to 0.1 when unset; the value goes to setStrokeWidth unconverted, so it is in
        // pixels.
        float strokeWidth = typedArray.getFloat(R.styleable.TextCustom_strokeWidth, 0.1f);
        typedArray.recycle();
        //获取画笔
        TextPaint paint = getPaint();
        //抗锯齿
        paint.setAntiAlias(true);
        //设置画笔填充并描边
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置画笔宽度
        paint.setStrokeWidth(strokeWidth);
    }
}
