/*
 * Gives the layout a white card with 12 dp corners when no background was set, and a 4 dp
 * elevation in every case; a background from the layout file is kept as it is.
 */
package com.smart.config.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout drawn as a raised white card with rounded corners (the pairing screens' input
 * rows and lists).
 */
public class ShadowRelativeLayout extends RelativeLayout {

    public ShadowRelativeLayout(Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(12 * density);
            setBackground(card);
        }
        // The shadow follows the background's outline, so rounded corners give a rounded shadow.
        setElevation(4 * density);
    }
}
