// Stand-in for the device-cloud SDK: the SDK's image view, with tinted setters.
package com.calverex.smart.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ThingImageView extends AppCompatImageView {
    public ThingImageView(Context context) {
        super(context);
    }

    public ThingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageResource(int resId, int tintColor) {
        setImageDrawable(ContextCompat.getDrawable(getContext(), resId), tintColor);
    }

    public void setImageDrawable(Drawable drawable, int tintColor) {
        if (drawable == null) {
            setImageDrawable((Drawable) null);
            return;
        }
        Drawable d = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(d, ColorStateList.valueOf(tintColor));
        setImageDrawable(d);
    }
}
