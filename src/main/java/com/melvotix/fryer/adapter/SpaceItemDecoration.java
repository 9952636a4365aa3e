/*
 * Gives every RecyclerView item the same padding, mSpaceHor on left and right and mSpaceVer on top
 * and bottom, whatever its position.
 */
package com.melvotix.fryer.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpaceVer;
    private int mSpaceHor;

    private boolean oneLine;


    /**
     * @param space 间隔
     */
    public SpaceItemDecoration(int space, boolean oneLine) {
        // Only the vertical space is set here, so the left and right offsets stay 0.
        mSpaceVer = space;
        this.oneLine = oneLine;
    }

    public SpaceItemDecoration(int mSpaceVer, int mSpaceHor) {
        this.mSpaceVer = mSpaceVer;
        this.mSpaceHor = mSpaceHor;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items each add their own offset, so the visible gap between two items is
        // twice the value.
        outRect.left = mSpaceHor;
        outRect.right = mSpaceHor;
        outRect.bottom = mSpaceVer;
        outRect.top = mSpaceVer;

    }
}
