/*
 * Binds recipe beans to list rows. Each row shows a Glide-loaded image, the name, an eat count and
 * a cooking time in minutes, and updateData swaps in a new list and redraws.
 */
package com.smart.fryer.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import com.smart.fryer.R;
import com.smart.fryer.bean.RecipeBean;

import java.util.List;

public class RecipeAdapter extends BaseQuickAdapter<RecipeBean, BaseViewHolder> {
    private Context context;

    public RecipeAdapter(Context context, int layoutResId, List<RecipeBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public RecipeAdapter(Context context, int layoutResId, List<RecipeBean> data, SparseIntArray viewTypeLayout) {
        super(layoutResId, data, viewTypeLayout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, int position) {
        RecipeBean recipeBean = data.get(position);
        holder.setImageResourceWithGlide(context, R.id.iv_recipe_img, recipeBean.getMainImg());
        holder.setText(R.id.tv_recipe_name, recipeBean.getName());
        // Concatenating with an empty string turns the count into text for setText.
        holder.setText(R.id.tv_cook_number,  recipeBean.getEatCount() + "" );
        // The cook time is divided by 60 and the localized minute label is appended, so a value of
        // 120 shows as 2 followed by that label.
        holder.setText(R.id.tv_cook_consume_time, recipeBean.getCookTime() / 60 + context.getResources().getString(R.string.cloud_recipe_min));
    }

    public void updateData(List<RecipeBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
