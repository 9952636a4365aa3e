/*
 * Holds one row's view and a cache of its children by id; each setter fetches the child through
 * getView and changes one property of it.
 */
package com.smart.fryer.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * description: BaseQuickAdapter的ViewHolder, 按id缓存子View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    private BaseQuickAdapter adapter;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Looks the child up once and keeps it, so rebinding a recycled row does not search again.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A child that is not found is stored as null, which the next get treats as missing,
            // so the search repeats.
            views.put(viewId, view);
        }
        // The cast is unchecked: an id of the wrong kind, such as an ImageView passed to setText,
        // fails with ClassCastException where the result is assigned.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setImageResource(int viewId, int imageResId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(imageResId);
    }

    public void setImageResourceWithGlide(Context context, int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Glide loads asynchronously and replaces any earlier request on this ImageView, so a
        // recycled row does not show the old image.
        Glide.with(context).load(url).into(imageView);
    }

    public void setSelect(int viewId, boolean select) {
        // The selected state picks the matching item of a selector drawable or color.
        getView(viewId).setSelected(select);
    }

    /**
     * A hidden view keeps its space (INVISIBLE), so the row height does not change.
     */
    public void setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
    }
}
