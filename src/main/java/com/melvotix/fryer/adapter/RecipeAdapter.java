/*
 * Binds recipe beans to list rows: each row shows the main image loaded through Glide, the name,
 * the eat count and the cook time in minutes with a localized suffix. updateData replaces the
 * whole backing list in place and redraws every row.
 */
package com.melvotix.fryer.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.melvotix.fryer.R;
import com.melvotix.fryer.bean.RecipeBean;

import java.util.List;

public class RecipeAdapter extends BaseQuickAdapter<RecipeBean, BaseViewHolder> {

    private Context context;

    public RecipeAdapter(Context context, int layoutResId, List<RecipeBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public RecipeAdapter(Context context, int layoutResId, List<RecipeBean> data, SparseIntArray viewHolderCreators) {
        super(layoutResId, data, viewHolderCreators);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, int position) {
        RecipeBean recipeBean = data.get(position);
        baseViewHolder.setImageResourceWithGlide(context, R.id.iv_recipe_img, recipeBean.getMainImg());
        baseViewHolder.setText(R.id.tv_recipe_name, recipeBean.getName());
        baseViewHolder.setText(R.id.tv_cook_number, "" + recipeBean.getEatCount());

        // Integer division by 60 truncates, so 150 becomes 2 and any value under 60 shows 0.
        int cookTime = ((recipeBean.getCookTime()) / 60);
        baseViewHolder.setText(R.id.tv_cook_consume_time, cookTime + context.getResources().getString(R.string.cloud_recipe_min));
    }

    public void updateData(List<RecipeBean> data) {
        // Clearing first makes this a full replacement rather than an append.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
