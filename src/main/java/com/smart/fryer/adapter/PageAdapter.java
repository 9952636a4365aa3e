/*
 * Backs a ViewPager2 with a fixed list of fragment instances, one page per list entry. The
 * fragment-only constructor has no list, so its page count is 0.
 */
package com.smart.fryer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Collections;
import java.util.List;

public class PageAdapter extends FragmentStateAdapter {
    private List<? extends Fragment> fragments;

    public PageAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public PageAdapter(Fragment fragment) {
        super(fragment);
        this.fragments = Collections.emptyList();
    }

    public PageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    /**
     * Hands back the fragment already stored at this position instead of building a new one, and
     * the position stays below getItemCount.
     */
    @Override/*实例化 Fragment的方法*/
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
