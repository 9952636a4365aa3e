// Stand-in for the device-cloud SDK: a horizontal tab strip for a ViewPager.
package com.calverex.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ThingTabs extends TabStrip {
    private OnItemTabClickListener listener;
    private int indicatorMode;
    private ThingTabsConfig.LineScrollType lineScrollType = ThingTabsConfig.LineScrollType.fixed;

    public ThingTabs(Context context) {
        this(context, null);
    }

    public ThingTabs(Context context, AttributeSet attrs) {
        super(context, attrs, HORIZONTAL);
    }

    public void setIndicatorMode(int mode) {
        indicatorMode = mode;
    }

    public void setIndicatorLineScrollMode(ThingTabsConfig.LineScrollType type) {
        lineScrollType = type;
    }

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    void onTabClick(int position) {
        if (listener != null) {
            listener.onItemTabClick(position);
        }
    }

    public interface OnItemTabClickListener {
        void onItemTabClick(int position);
    }
}
