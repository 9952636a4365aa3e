// Stand-in for the device-cloud SDK: gives a view a rounded background of a colour.
package com.calverex.smart.uicommoncomponents;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.graphics.drawable.GradientDrawable;

public class ThingCommonRoundCornerDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    public ThingCommonRoundCornerDelegate(View view) {
        this.view = view;
        view.setBackground(background);
    }

    /** The stand-in defines no corner attributes: corners stay square until set in code. */
    public void parseAttrs(AttributeSet attrs) {
        parseAttrs(attrs, 0f);
    }

    /** As parseAttrs(attrs), with defaultRadius (px) as the corner radius. */
    public void parseAttrs(AttributeSet attrs, float defaultRadius) {
        setCornerRadius(defaultRadius);
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.invalidate();
    }

    public void setBackgroundColors(ColorStateList colors) {
        background.setColor(colors);
        view.invalidate();
    }

    public void setCornerRadius(float radius) {
        background.setCornerRadius(radius);
        view.invalidate();
    }

    public void setCornerRadius(float radius, int unit) {
        setCornerRadius(px(radius, unit));
    }

    /** Four radii (top-left, top-right, bottom-right, bottom-left) or the eight of GradientDrawable. */
    public void setCornerRadii(float[] radii) {
        float[] r = radii;
        if (radii.length == 4) {
            r = new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]};
        }
        background.setCornerRadii(r);
        view.invalidate();
    }

    public void setCornerRadii(float[] radii, int unit) {
        float[] r = new float[radii.length];
        for (int i = 0; i < radii.length; i++) {
            r[i] = px(radii[i], unit);
        }
        setCornerRadii(r);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, view.getResources().getDisplayMetrics());
    }
}
