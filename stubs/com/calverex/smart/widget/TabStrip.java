// Stand-in for the device-cloud SDK: the tab strip behind ThingTabs and ThingTabsVertical: one tab per ViewPager page, tapping selects it.
package com.calverex.smart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

abstract class TabStrip extends LinearLayout {
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int selected;

    TabStrip(Context context, AttributeSet attrs, int orientation) {
        super(context, attrs);
        setOrientation(orientation);
        setWillNotDraw(false);
        indicator.setColor(0xFF000000);
    }

    abstract void onTabClick(int position);

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? String.valueOf(i + 1) : title);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            int position = i;
            tab.setOnClickListener(v -> {
                viewPager.setCurrentItem(position);
                onTabClick(position);
            });
            addView(tab, getOrientation() == HORIZONTAL ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(selected);
        if (tab != null) {
            float line = 2 * getResources().getDisplayMetrics().density;
            if (getOrientation() == HORIZONTAL) {
                canvas.drawRect(tab.getLeft(), tab.getBottom() - line, tab.getRight(), tab.getBottom(), indicator);
            } else {
                canvas.drawRect(tab.getLeft(), tab.getTop(), tab.getLeft() + line, tab.getBottom(), indicator);
            }
        }
    }
}
