/*
 * Lists ingredient strings, one per row, with a dotted divider between rows.
 */
package com.smart.fryer.adapter;

import android.util.SparseIntArray;

import com.smart.fryer.R;

import java.util.List;

public class RecipeIngredientsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RecipeIngredientsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public RecipeIngredientsAdapter(int layoutResId, List<String> data, SparseIntArray viewTypeLayout) {
        super(layoutResId, data, viewTypeLayout);
    }

    public RecipeIngredientsAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_ingredients, data.get(position));
        // The divider is hidden only on the last row: with three items, rows 0 and 1 show it and
        // row 2 does not.
        holder.setVisible(R.id.v_dotted_line, position != data.size() - 1);
    }

    /**
     * Appends the array to the current items instead of replacing them, then redraws.
     */
    public void updateData(String[] data) {
        for (String i : data) {
            this.data.add(i);
        }
        notifyDataSetChanged();
    }
}
