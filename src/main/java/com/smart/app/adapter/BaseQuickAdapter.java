/*
 * Base RecyclerView adapter that inflates one fixed layout, or one layout per view type in
 * multi-layout mode, and wraps each row in a BaseViewHolder that is handed this adapter. A click
 * on a row goes through setOnItemClick, which first calls the item click listener and then updates
 * selectPosition, if one was given. Subclasses fill each row in convert from data. The child click
 * and checked-change listeners are only stored here and exposed through their getters.
 */
package com.smart.app.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * description: QuickAdapter基类 (the app's copy of com.smart.fryer.adapter.BaseQuickAdapter, with
 * child views' clicks and check changes reported through the adapter)
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * Value onCreateViewHolder gets for a view type that was never registered through addItemType.
     */
    public static final int TYPE_NOT_FOUND = -404;
    protected List<T> data;
    private boolean isMultiType;
    /**
     * Used only in single-layout mode.
     */
    private int layoutId;
    /**
     * Used only in multi-layout mode, and null until the first addItemType call.
     */
    private SparseIntArray layouts;
    /**
     * With singleSelect set, a click keeps only the clicked position selected; otherwise each
     * click toggles its position.
     */
    protected boolean singleSelect;
    /**
     * 选中的位置key:position value:position (null: the adapter tracks no selection)
     */
    protected SparseIntArray selectPosition;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildCheckedChangeListener mOnCheckedChangeListener;

    public BaseQuickAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        // The caller's list is held as given; getItemCount treats null as no rows.
        this.data = data;
    }

    public BaseQuickAdapter(int layoutId, List<T> data, SparseIntArray selectPosition) {
        this(layoutId, data);
        this.selectPosition = selectPosition;
    }

    /**
     * Multi-layout mode: subclasses register each view type with addItemType.
     */
    public BaseQuickAdapter(List<T> data) {
        this.data = data;
        // layoutId stays 0 here, and layouts is null until addItemType runs, so each view type
        // must be registered before the first row is created.
        this.isMultiType = true;
    }

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For example, after addItemType(1, R.layout.a) a row of view type 1 inflates R.layout.a.
        int layout = isMultiType ? layouts.get(viewType, TYPE_NOT_FOUND) : this.layoutId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // Every holder is created as a plain BaseViewHolder, whatever K a subclass declares.
        K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        view.setOnClickListener(v -> {
            // The position is read when the click happens, so a row that has moved reports where
            // it is now; NO_POSITION, such as during removal, drops the click.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                setOnItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected void addItemType(int viewType, @LayoutRes int layout) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(viewType, layout);
    }

    /**
     * The listener runs before the selection changes, so it sees the previous selection.
     */
    public void setOnItemClick(View v, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, v, position);
        }
        // Example: with {2} selected, a click on 5 gives {5} in single mode and {2, 5} otherwise,
        // and a click on 2 gives {} otherwise. In single mode a click on the selected row keeps it
        // selected.
        if (selectPosition != null) {
            if (singleSelect) {
                selectPosition.clear();
                selectPosition.put(position, position);
            } else if (selectPosition.indexOfKey(position) >= 0) {
                selectPosition.delete(position);
            } else {
                selectPosition.put(position, position);
            }
            // The whole list is rebound, so both the rows that were selected and the rows that are
            // selected now are redrawn.
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildCheckedChangeListener {
        boolean OnItemChildCheckedChange(BaseQuickAdapter adapter, View view, int position, boolean check);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    public void setOnCheckedChangeListener(OnItemChildCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public OnItemChildCheckedChangeListener getmOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    /**
     * Only the position is passed; implementations read the item themselves, for example
     * data.get(position).
     */
    protected abstract void convert(K holder, int position);
}
