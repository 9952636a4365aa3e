/*
 * Adds the same padding around every RecyclerView item: the vertical space above and below, and
 * the horizontal space on the left and right.
 */
package com.smart.fryer.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpaceHor;
    private int mSpaceVer;
    private boolean oneLine;

    public SpaceItemDecoration(int spaceVertical, int spaceHorizontal) {
        super();
        mSpaceHor = spaceHorizontal;
        mSpaceVer = spaceVertical;
    }

    /**
     * This constructor leaves the horizontal space at 0, so items get only top and bottom padding.
     */
    public SpaceItemDecoration(int spaceVertical, boolean oneLine) {
        super();
        mSpaceVer = spaceVertical;
        this.oneLine = oneLine;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mSpaceHor;
        outRect.right = mSpaceHor;
        outRect.bottom = mSpaceVer;
        outRect.top = mSpaceVer;
    }
}
