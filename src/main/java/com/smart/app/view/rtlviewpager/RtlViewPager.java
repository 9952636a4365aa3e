package com.smart.app.view.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that lays its pages out from the right in a right-to-left locale (through
 * PagerAdapterWrapper) and whose swiping can be switched off.
 */
public class RtlViewPager extends ViewPager {
    private boolean mNoScroll;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true: swiping does not turn the pages; setCurrentItem still does.
     */
    public void setNoScroll(boolean noScroll) {
        mNoScroll = noScroll;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (adapter instanceof PagerAdapterWrapper) {
            ((PagerAdapterWrapper) adapter).setReverse(
                    getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mNoScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mNoScroll && super.onTouchEvent(ev);
    }
}
