/*
 * Provides a base RecyclerView adapter that inflates either one fixed layout or a layout looked up
 * by view type, wraps it in a BaseViewHolder, and hands binding to a subclass's convert method. In
 * onCreateViewHolder, click and long-click handlers are attached only if the matching listener is
 * already set, so listeners must be registered before the RecyclerView creates its holders. Item
 * clicks call the click listener first and then update the optional selectPosition map. The data
 * list is held by reference and replaced whole through setNewData.
 */
package com.smart.fryer.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * description: QuickAdapter基类
 */

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int TYPE_NOT_FOUND = -404;
    /**
     * Must not be null: getItemCount reads its size directly.
     */
    protected List<T> data;
    /**
     * 判断是否是多布局
     */
    private boolean isMultiType;
    /**
     * 这个Adapter的layout
     */
    private int layoutId;

    /**
     * 多布局的集合
     */
    private SparseIntArray layouts;

    /**
     * 是否支持多选
     */
    protected boolean isMultipleSelect;

    /**
     * 选中的位置key:position value:position
     */
    protected SparseIntArray selectPosition;

    public BaseQuickAdapter(int layoutId, List<T> data) {
        super();
        this.layoutId = layoutId;
        this.data = data;
        this.isMultiType = false;
    }

    public BaseQuickAdapter(int layoutId, List<T> data, SparseIntArray selectPosition) {
        super();
        this.layoutId = layoutId;
        this.data = data;
        this.selectPosition = selectPosition;
        this.isMultiType = false;
    }

    /**
     * Multi-type mode: layouts must be registered with addItemType, because no single layout id is
     * kept.
     */
    public BaseQuickAdapter(List<T> data) {
        this.data = data;
        this.isMultiType = true;
    }

    /**
     * 将一个新的数据源赋值给Adapter
     *
     * @param data Data List
     */
    public void setNewData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 在需要多布局的时候使用
     */
    @Override
    public int getItemViewType(int position) {
        // Returns RecyclerView.Adapter's default type, 0, for every row, so in multi-type mode
        // layouts needs a key 0 unless a subclass overrides this.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unregistered view type yields TYPE_NOT_FOUND (-404), which is then passed to inflate
        // as the layout id.
        int layoutId = isMultiType ? getLayoutId(viewType) : this.layoutId;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The holder is always a plain BaseViewHolder cast to K.
        K holder = (K) new BaseViewHolder(view);
        bindItemViewClickListener(holder);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, position);
    }

    /**
     * @return the Size of the List
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    private int getLayoutId(int viewType) {
        // Falls back to TYPE_NOT_FOUND when the view type has no registered layout.
        return layouts.get(viewType, TYPE_NOT_FOUND);
    }

    /**
     * 创建多布局
     */
    protected void addItemType(int viewType, @LayoutRes int layout) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        //创建多布局
        layouts.put(viewType, layout);
    }

    /**
     * 绑定监听点击
     */
    private void bindItemViewClickListener(final BaseViewHolder holder) {
        if (holder == null) {
            return;
        }
        final View itemView = holder.itemView;
        if (getOnItemClickListener() != null) {
            itemView.setOnClickListener(v -> {
                // Reads the position at click time, not at bind time, so rows that have moved
                // since binding still report their current index.
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder no longer has a place in the data (e.g. it is being
                // removed), so the click is dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                setOnItemClick(v, adapterPosition);
            });
        }
        if (getOnItemLongClickListener() != null) {
            itemView.setOnLongClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return false;
                }
                return setOnItemLongClick(v, adapterPosition);
            });
        }

    }

    /**
     * 单击监听
     */
    public void setOnItemClick(View v, int adapterPosition) {
        // The listener runs before selectPosition changes, so it still sees the selection as it
        // was before this click; a listener must be set before this method is called directly.
        this.getOnItemClickListener().onItemClick(this, v, adapterPosition);

        if (selectPosition != null) {
            if (isMultipleSelect) {
                // Clears the map so that only the clicked position is kept.
                selectPosition.clear();
                selectPosition.put(adapterPosition, adapterPosition);
            } else {
                // Clicking a position already in the map removes it; clicking it again adds it
                // back.
                if (selectPosition.indexOfKey(adapterPosition) >= 0) {
                    selectPosition.delete(adapterPosition);
                } else {
                    selectPosition.put(adapterPosition, adapterPosition);
                }
            }
        }
    }

    public void cleanSelectPosition() {
        if (selectPosition != null) {
            selectPosition.clear();
        }
    }

    /**
     * 长点击监听
     */
    public boolean setOnItemLongClick(View v, int adapterPosition) {
        // The listener's result is returned to Android; true marks the long click as consumed.
        return this.getOnItemLongClickListener().onItemLongClick(this, v, adapterPosition);
    }

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildCheckedChangeListener mOnCheckedChangeListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;


    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildCheckedChangeListener {
        boolean OnItemChildCheckedChange(BaseQuickAdapter adapter, View view, int position, boolean check);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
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

    public void setOnItemLongClickListener(OnItemLongClickListener mOnItemLongClickListener) {
        this.mOnItemLongClickListener = mOnItemLongClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener mOnItemChildLongClickListener) {
        this.mOnItemChildLongClickListener = mOnItemChildLongClickListener;
    }


    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return mOnItemChildLongClickListener;
    }

    public OnItemChildCheckedChangeListener getmOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    /**
     * Called by onBindViewHolder for each row; subclasses read data.get(position) and fill the
     * holder's views.
     */
    protected abstract void convert(K holder, int position);
}
