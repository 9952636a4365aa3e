/*
 * Supplies ViewPager2 with a fixed list of recipe fragments: the page count is the list size, and
 * each position returns the fragment already stored at that index. The list is held by reference,
 * so its contents decide the pages. The constructor hosted by a Fragment starts from an immutable
 * empty list, which gives zero pages.
 */
package com.melvotix.fryer.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvotix.fryer.fragment.RecipeFragment;

import java.util.Collections;
import java.util.List;

public class PageAdapter extends FragmentStateAdapter {

    private List<RecipeFragment> fragments;


    public PageAdapter(@NonNull FragmentActivity fragmentActivity, List<RecipeFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    /**
     * This constructor starts with no pages. The other constructors take the list of fragments.
     */
    public PageAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.fragments = Collections.emptyList();
    }

    public PageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<RecipeFragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new one; position must be below
        // getItemCount() or get throws.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
