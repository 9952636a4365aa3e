/*
 * A LinearLayoutManager that catches and logs any exception thrown during a layout pass instead of
 * letting it propagate. It also turns off predictive item animations.
 */
package com.smart.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafetyLinearLayoutManager extends LinearLayoutManager {
    public SafetyLinearLayoutManager(Context context) {
        super(context);
    }

    public SafetyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SafetyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A failed pass is only logged with its message; the layout is dropped rather than crashing.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Log.e("SafetyLinearLayoutManager", "onLayoutChildren Exception ---  " + e.getMessage());
        }
    }

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive item animations
     * need.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
