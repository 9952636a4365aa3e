/*
 * Forwards every PagerAdapter call to a wrapped adapter, and while mReverse is set maps each page
 * position p to count - 1 - p on the way in. The count, view matching and update brackets pass
 * through unchanged; instantiateItem, destroyItem, getPageTitle and getItemPosition go through
 * toInner. Change notices of the wrapped adapter are relayed so the pager holding this wrapper
 * refreshes.
 */
package com.smart.app.view.rtlviewpager;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Hands the pages of another adapter to RtlViewPager; in a right-to-left layout it gives them in
 * reverse order, so the first page sits at the right end.
 */
public class PagerAdapterWrapper extends PagerAdapter {
    private final PagerAdapter mAdapter;
    private boolean mReverse;

    public PagerAdapterWrapper(PagerAdapter adapter) {
        mAdapter = adapter;
        // Without this relay, notifyDataSetChanged on the inner adapter would not reach the pager.
        mAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    void setReverse(boolean reverse) {
        mReverse = reverse;
    }

    /**
     * With 4 pages reversed, 0 maps to 3 and 3 to 0; the mapping is its own inverse, so it serves
     * both directions.
     */
    private int toInner(int position) {
        return mReverse ? getCount() - 1 - position : position;
    }

    @Override
    public int getCount() {
        return mAdapter.getCount();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return mAdapter.isViewFromObject(view, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return mAdapter.instantiateItem(container, toInner(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mAdapter.destroyItem(container, toInner(position), object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        mAdapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        mAdapter.finishUpdate(container);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = mAdapter.getItemPosition(object);
        // Negative results are the POSITION_UNCHANGED (-1) and POSITION_NONE (-2) flags, not
        // positions, so they pass through unmapped.
        return position < 0 ? position : toInner(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mAdapter.getPageTitle(toInner(position));
    }
}
