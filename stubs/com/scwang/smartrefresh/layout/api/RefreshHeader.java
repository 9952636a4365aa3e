/*
 * Stand-in for com.scwang.smartrefresh.layout.api.RefreshHeader (SmartRefreshLayout 1.x, not
 * served): what the stand-in layout needs from a header.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    /** The header's view, placed above the content. */
    View getView();

    /** The pull distance as a fraction of the header height (1 = far enough to refresh). */
    void onMoving(float percent);

    /** Refreshing started (true) or ended (false). */
    void onRefreshing(boolean refreshing);
}
