// Stand-in for the device-cloud SDK: builds a plain colour drawable.
package com.calverex.smart.drawable.builder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class ColorDrawableBuilder {
    private int color;

    public ColorDrawableBuilder color(int color) {
        this.color = color;
        return this;
    }

    public Drawable build() {
        return new ColorDrawable(color);
    }
}
