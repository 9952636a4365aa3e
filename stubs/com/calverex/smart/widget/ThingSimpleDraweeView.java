// Stand-in for the device-cloud SDK: the SDK's image view for URIs and resources.
package com.calverex.smart.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ThingSimpleDraweeView extends AppCompatImageView {
    public ThingSimpleDraweeView(Context context) {
        super(context);
    }

    public ThingSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThingSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }

    public void setActualImageResource(int resId) {
        setImageResource(resId);
    }

    public void setActualImageResource(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
