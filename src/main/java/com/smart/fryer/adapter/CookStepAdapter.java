/*
 * Binds recipe steps to list rows, each row showing a step number and that step's text taken from
 * the first language entry. Every constructor stores the context and hands the list to the base
 * adapter, and updateData swaps the row contents and redraws the whole list.
 */
package com.smart.fryer.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.fryer.R;
import com.smart.fryer.bean.RecipeDetailBean;

import java.util.List;

public class CookStepAdapter extends BaseQuickAdapter<RecipeDetailBean.MenuStepInfoVOListBean, BaseViewHolder> {

    private Context context;

    public CookStepAdapter(Context context, int layoutResId, @Nullable List<RecipeDetailBean.MenuStepInfoVOListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public CookStepAdapter(Context context, int layoutResId, @Nullable List<RecipeDetailBean.MenuStepInfoVOListBean> data, SparseIntArray viewHolderCreators) {
        super(layoutResId, data, viewHolderCreators);
        this.context = context;
    }

    public CookStepAdapter(Context context, @Nullable List<RecipeDetailBean.MenuStepInfoVOListBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, int position) {
        // Step numbers are 1-based.
        baseViewHolder.setText(R.id.tv_step_number, (position + 1) + ".");
        // Only the first language entry is shown, so each step needs a non-empty getLangInfos
        // list.
        baseViewHolder.setText(R.id.tv_cook_step_content,
                data.get(position).getLangInfos().get(0).getDesc());
    }

    /**
     * Refills the existing list in place instead of replacing its reference, then
     * notifyDataSetChanged rebinds every row so numbers stay in sequence.
     */
    public void updateData(List<RecipeDetailBean.MenuStepInfoVOListBean> data) {
        // A null incoming list is ignored and the current rows stay.
        if (this.data == null || data == null) {
            // Also stops when the adapter has no backing list, so nothing is cleared or redrawn.
            return;
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
