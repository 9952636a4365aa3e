/*
 * Gives each RecyclerView item a top offset of space pixels, optionally leaving the first item
 * flush with the top.
 */
package com.smart.app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

//recyclerview条目间距
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean isIgnoreStartPosition;


    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int space, boolean isIgnoreStartPosition) {

        this.space = space;
        this.isIgnoreStartPosition = isIgnoreStartPosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Layout position 0 gets no top gap only when the flag is set. Views with NO_POSITION,
        // such as items being removed, leave outRect unchanged.
        int postion = parent.getChildLayoutPosition(view);
        if (postion == 0 && isIgnoreStartPosition) {
            outRect.top = 0;
            return;
        }
        if (postion != RecyclerView.NO_POSITION) {
            outRect.top = space;
        }
    }

}
