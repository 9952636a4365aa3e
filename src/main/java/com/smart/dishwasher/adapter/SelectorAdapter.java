/*
 * Shows a list of SelectMode entries in a RecyclerView, one row per entry with its title and an
 * icon picked by the entry's enable flag, and passes the entry's wrapped value to the listener
 * when a row is tapped. onCreateViewHolder inflates the row layout, and onBindViewHolder fills the
 * row through ViewHolder.setData and attaches the click handler. getItemCount sizes the list from
 * the same data list that binding reads.
 */
package com.smart.dishwasher.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.dishwasher.bean.SelectMode;

import java.util.List;

public class SelectorAdapter<T> extends RecyclerView.Adapter<SelectorAdapter.ViewHolder<T>> {

    /**
     * The constructor stores the caller's list itself, so getItemCount and binding read whatever
     * that list holds at the time.
     */
    List<SelectMode<T>> data;

    public interface OnItemClickListener<T> {
        void onItemClick(T t);
    }

    private final OnItemClickListener<T> onItemClickListener;

    public SelectorAdapter(List<SelectMode<T>> data, OnItemClickListener<T> onItemClickListener) {
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.widget_selector_item, null);
        return new ViewHolder<T>(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder<T> holder, int position) {
        holder.setData(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the listener only the value from getT, not the SelectMode, so the listener
                // never sees the title or enable flag.
                onItemClickListener.onItemClick(data.get(position).getT());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder<T> extends RecyclerView.ViewHolder {

        private final TextView mTextView;
        private final ImageView mIvView;

        public ViewHolder(View view) {
            super(view);

            mTextView = view.findViewById(R.id.tv_selector_item);
            mIvView = view.findViewById(R.id.iv_selector_item);
        }

        public void setData(SelectMode<T> t) {
            mTextView.setText(t.getTitle());
            // A true enable flag shows the selected icon and a false one shows the unselected
            // icon.
            mIvView.setImageDrawable(t.isEnable() ? t.getSelectedResourceIcon() : t.getUnselectedResourceIcon());
        }
    }
}
