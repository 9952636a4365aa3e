/*
 * Lists ingredient strings one per row, with a dotted separator shown under every row except the
 * last; updateData appends an array of strings to whatever is already listed and then redraws.
 */
package com.melvotix.fryer.adapter;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvotix.fryer.R;

import java.util.List;

public class RecipeIngredientsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecipeIngredientsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public RecipeIngredientsAdapter(int layoutResId, @Nullable List<String> data, SparseIntArray viewHolderCreators) {
        super(layoutResId, data, viewHolderCreators);
    }

    public RecipeIngredientsAdapter(@Nullable List<String> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.setText(R.id.tv_ingredients, data.get(i));
        // Only the last index hides the line: with three items, rows 0 and 1 show it and row 2
        // does not.
        baseViewHolder.setVisible(R.id.v_dotted_line, i != data.size() - 1);

    }

    public void updateData(String[] data) {
        for (String datum : data) {
            this.data.add(datum);
        }

        notifyDataSetChanged();
    }
}
