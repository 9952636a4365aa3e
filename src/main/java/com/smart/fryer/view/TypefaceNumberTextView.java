/*
 * Text view that always renders with the font from the asset "digiface_regular.ttf". The two
 * shorter constructors chain to the three-argument one, so every construction path applies the
 * font, with 0 as the default style attribute.
 */
package com.smart.fryer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypefaceNumberTextView extends AppCompatTextView {
    public TypefaceNumberTextView(Context context) {
        this(context, null);
    }

    public TypefaceNumberTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypefaceTextView(context, attrs);
    }

    /**
     * 初始化自定义字体TextView控件
     */
    private void initTypefaceTextView(Context context, AttributeSet attrs) {
        // The font asset is loaded again for each instance.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "digiface_regular.ttf");
        setTypeface(typeface);
    }
}
