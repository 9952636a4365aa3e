// Stand-in for the device-cloud SDK: base of the search views: inflates the subclass's layout, then lets it find its views and read its attributes.
package com.calverex.smart.widget.common.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class BaseThingCommonSearchWidget extends FrameLayout {
    private final AttributeSet attrs;
    private boolean initialised;

    public BaseThingCommonSearchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
    }

    public abstract int getCustomLayoutId();

    public abstract void onCustomLayoutInflated();

    public abstract void onInit(AttributeSet attrs);

    public abstract RelativeLayout getSearchEditText();

    // Set up once the subclass is constructed (its fields are assigned by then).
    private void setUp() {
        if (!initialised) {
            initialised = true;
            LayoutInflater.from(getContext()).inflate(getCustomLayoutId(), this);
            onCustomLayoutInflated();
            onInit(attrs);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    @Override
    protected void onAttachedToWindow() {
        setUp();
        super.onAttachedToWindow();
    }
}
