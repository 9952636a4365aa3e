/*
 * A TextView that draws its glyphs with fill-and-stroke, which thickens them by a stroke width
 * read from a custom attribute. Every constructor ends in init, so the width is applied however
 * the view is created.
 */
package com.smart.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.smart.app.R;

public class TitleTextView extends TextView {

    public TitleTextView(Context context) {
        this(context,null);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attr) {
        TypedArray typedArray = context.obtainStyledAttributes(attr,R.styleable.TextCustom);
        // Index 0 is the first attribute of the TextCustom styleable; when it is absent, or attrs
        // is null, the width falls back to 0.5.
        float stroke_width = typedArray.getFloat(0, 0.5f);
        typedArray.recycle();

        final TextPaint paint = getPaint();
        paint.setAntiAlias(true);
        // Fill plus stroke grows each glyph outline by the stroke width, so text looks heavier
        // than its font weight.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(stroke_width);
    }
}
