// Stand-in for the device-cloud SDK: a vertical tab strip for a ViewPager.
package com.calverex.smart.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ThingTabsVertical extends TabStrip {
    private OnItemTabClickListener listener;

    public ThingTabsVertical(Context context) {
        this(context, null);
    }

    public ThingTabsVertical(Context context, AttributeSet attrs) {
        super(context, attrs, VERTICAL);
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
