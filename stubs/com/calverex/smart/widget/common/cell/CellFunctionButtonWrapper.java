// Stand-in for the device-cloud SDK: the function button slot of a cell: an image, or a custom view put in its place.
package com.calverex.smart.widget.common.cell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.calverex.smart.widget.ThingSimpleDraweeView;

public class CellFunctionButtonWrapper extends FrameLayout {
    private final ThingSimpleDraweeView image;
    private View customButtonView;

    public CellFunctionButtonWrapper(Context context) {
        this(context, null);
    }

    public CellFunctionButtonWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ThingSimpleDraweeView(context);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageURI(String uri) {
        showImage();
        image.setImageURI(uri);
    }

    public void setImageResource(int resId) {
        showImage();
        image.setImageResource(resId);
    }

    public void setImageDrawable(Drawable drawable) {
        showImage();
        image.setImageDrawable(drawable);
    }

    public Drawable getImageDrawable() {
        return image.getDrawable();
    }

    /** Replaces the image by the view (null brings the image back). */
    public void setCustomButtonView(View view, LayoutParams layoutParams) {
        if (customButtonView != null) {
            removeView(customButtonView);
        }
        customButtonView = view;
        if (view == null) {
            showImage();
            return;
        }
        image.setVisibility(GONE);
        if (layoutParams == null) {
            addView(view);
        } else {
            addView(view, layoutParams);
        }
    }

    public View getCustomButtonView() {
        return customButtonView;
    }

    private void showImage() {
        if (customButtonView != null) {
            removeView(customButtonView);
            customButtonView = null;
        }
        image.setVisibility(VISIBLE);
    }
}
