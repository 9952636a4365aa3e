/*
 * TextView that paints its glyphs both filled and stroked, so text looks heavier than the plain
 * font; the stroke width comes from the first TextCustom styleable attribute.
 */
package com.zenrenor.kyvol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrenor.kyvol.R;

public class TitleTextView extends TextView {

    public TitleTextView(Context context) {
        this(context, null);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Both constructor chains end in init, so views inflated from XML and views created in code
     * get the same stroke.
     */
    public TitleTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * 文本自定义属性
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextCustom);
        // Index 0 of R.styleable.TextCustom; without the attribute the stroke is 0.5 px. The value
        // is read before recycle() releases the array.
        float strokeWidth = typedArray.getFloat(0, (float) 0.5);
        typedArray.recycle();

        TextPaint tp = getPaint();
        tp.setAntiAlias(true);
        // 填充并描边
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        //描边宽度
        tp.setStrokeWidth(strokeWidth);
    }
}
