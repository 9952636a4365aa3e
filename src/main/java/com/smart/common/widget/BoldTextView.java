/*
 * TextView that thickens its glyphs by drawing each one filled and outlined, with the outline
 * width read from the TextCustom_strokeWidth attribute. The first two constructors chain to the
 * three-argument one, so every constructor ends in init.
 */
package com.smart.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.smart.common.R;

public class BoldTextView extends TextView {

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextCustom);
        // 0.1 is used when the attribute is not set in XML or style.
        float strokeWidth = typedArray.getFloat(R.styleable.TextCustom_strokeWidth, 0.1f);
        // Recycled at once; the typed array must not be read after this.
        typedArray.recycle();

        TextPaint textPaint = getPaint();
        textPaint.setAntiAlias(true);
        // Stroking on top of the fill widens each glyph by the stroke width.
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(strokeWidth);
    }
}
