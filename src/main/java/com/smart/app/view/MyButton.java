/*
 * A button with AppCompat's default button style. It turns off all caps after the superclass has
 * applied that style, so textAllCaps in a style or theme can't switch it back on.
 */
package com.smart.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button: keeps the text as written (no all caps).
 */
public class MyButton extends AppCompatButton {

    public MyButton(Context context) {
        this(context, null);
    }

    public MyButton(Context context, AttributeSet attrs) {
        // Passing buttonStyle instead of 0 keeps the theme's button look for buttons inflated from
        // XML.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAllCaps(false);
    }
}
