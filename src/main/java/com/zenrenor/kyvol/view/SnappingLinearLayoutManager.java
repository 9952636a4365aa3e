/*
 * A GridLayoutManager with a given span count whose smooth scrolls end with the target item
 * aligned to the start edge. By default, LinearSmoothScroller stops as soon as the item becomes
 * visible. Each smoothScrollToPosition call builds a fresh inner scroller, and that scroller asks
 * this manager for the scroll direction.
 */
package com.zenrenor.kyvol.view;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 对齐视图L管理器
 */
public class SnappingLinearLayoutManager extends GridLayoutManager {

    public SnappingLinearLayoutManager(Context context, int spanCount) {
        super(context,spanCount);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is created for every call because a SmoothScroller instance is not reused
        // after it finishes.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 创建一个scroll滑动的SmoothScroller类
     */
    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        /**
         * The direction vector comes from the outer manager, which knows the current orientation
         * and layout direction.
         */
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return SnappingLinearLayoutManager.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START puts the target's top edge at the top of the list instead of stopping
            // at the nearest edge that shows it.
            return LinearSmoothScroller.SNAP_TO_START;
        }

    }

}
