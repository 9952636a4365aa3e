/*
 * Adds a vertical gap above each RecyclerView item by setting the top of its offset rect, with an
 * option to leave the first item flush.
 */
package com.zenrenor.kyvol.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean isIgnoreStartPosition;

    /**
     * With this constructor isIgnoreStartPosition stays false, so the first item gets the gap as
     * well.
     */
    public SpaceItemDecoration(int space) {
        this.space = space;
    }
    public SpaceItemDecoration(int space, boolean isIgnoreStartPosition) {
        this.space = space;
        this.isIgnoreStartPosition = isIgnoreStartPosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Top spacing for every item; the first one gets none when isIgnoreStartPosition is set
        int position = parent.getChildLayoutPosition(view);
        if(position ==0 && isIgnoreStartPosition){
            outRect.top = 0;
        }else if(position != RecyclerView.NO_POSITION){
            outRect.top = space;
        }

    }
}
