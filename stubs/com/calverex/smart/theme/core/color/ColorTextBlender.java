// Stand-in for the device-cloud SDK: text colours that read well on a background colour (n1 text, n3 label, n4 hint).
package com.calverex.smart.theme.core.color;

import android.graphics.Color;

public class ColorTextBlender {
    private final int base;

    public ColorTextBlender(int backgroundColor) {
        // dark text on light backgrounds, light text on dark ones
        base = luminance(backgroundColor) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    private static double luminance(int c) {
        return (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255;
    }

    private int alpha(float a) {
        return Color.argb(Math.round(a * 255), Color.red(base), Color.green(base), Color.blue(base));
    }

    public int getN1() {
        return alpha(0.9f);
    }

    public int getN3() {
        return alpha(0.5f);
    }

    public int getN4() {
        return alpha(0.3f);
    }
}
