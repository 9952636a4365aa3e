/*
 * Tab bar whose tabs carry a custom text view tagged with an index the caller chooses. Once the
 * select effect is enabled, the selected tab turns white, the others turn grey, and the stored
 * listener receives the tag of the newly selected tab. Tabs must be added through addTab(String,
 * int), because the handlers read the custom view and cast its tag to int.
 */
package com.smart.fryer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.smart.fryer.R;

public class CustomTabLayout extends TabLayout {
    private TabSelectLister tabSelectLister;

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The index is stored as the text view's tag rather than taken from the tab's position, so the
     * two can differ.
     */
    public void addTab(String content, int index) {
        Tab tab = newTab();
        tab.setCustomView(R.layout.tab_layout);
        TextView tabTextview =  tab.getCustomView().findViewById(R.id.tv_tab);
        tabTextview.setText(content);
        tabTextview.setTag(index);
        super.addTab(tab);
    }

    /**
     * Each call adds another listener, so calling it twice runs the effect and the callback twice
     * per selection.
     */
    public void enableSelectEffect() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                TextView tabTextview = tab.getCustomView().findViewById(R.id.tv_tab);
                tabTextview.setSelected(true);
                tabTextview.setTextColor(getResources().getColor(R.color.white));
                if (tabSelectLister != null) {
                    int index = (int) tabTextview.getTag();
                    tabSelectLister.onTabSelected(index);
                }

            }

            @Override
            public void onTabUnselected(Tab tab) {
                TextView tabTextview = tab.getCustomView().findViewById(R.id.tv_tab);
                tabTextview.setSelected(false);
                tabTextview.setTextColor(getResources().getColor(R.color.color_82878d));
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public interface TabSelectLister {
        void onTabSelected(int index);
    }

    /**
     * Only one listener is held. A later call replaces the earlier one, and passing null stops the
     * callbacks.
     */
    public void addTabSelectLister(TabSelectLister tabSelectLister) {
        this.tabSelectLister = tabSelectLister;
    }
}
