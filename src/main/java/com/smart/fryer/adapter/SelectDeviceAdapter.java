/*
 * Shows product rows, each with its name and a marker that is visible only while the row is
 * selected. The constructor used decides how a tap is handled. With an onClickListener the row
 * position is simply forwarded. With an onSelectedListener the adapter moves the selection itself
 * and reports where that product's entries start.
 */
package com.smart.fryer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.fryer.data.model.LeftModel;

import java.util.List;

//添加设备左侧列表
public class SelectDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list is public and is replaced by setNewInstance. Each LeftModel carries its own
     * selected flag, which the adapter both reads and writes.
     */
    public List<LeftModel> list;
    private onClickListener mListener;
    private onSelectedListener selectedListener;

    public interface onClickListener {
        void onClick(int position);
    }

    public interface onSelectedListener {
        void onSelect(int startPosition);
    }

    public SelectDeviceAdapter(List<LeftModel> list, onClickListener listener) {
        super();
        this.list = list;
        this.mListener = listener;
    }

    public SelectDeviceAdapter(List<LeftModel> list, onSelectedListener listener) {
        super();
        this.list = list;
        this.selectedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_device, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (list == null || list.size() <= 0) {
            return;
        }

        LeftModel model = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_product.setText(model.getProductName());
        // The selected state drives both the text's selected look and the visibility of the
        // right-hand marker.
        viewHolder.tv_product.setSelected(model.isSelected());

        viewHolder.right_label.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);


        viewHolder.itemView.setOnClickListener(v -> {

            // The click listener takes precedence, and each constructor sets only one listener, so
            // just one branch runs.
            if (mListener != null) {
                mListener.onClick(position);
            } else if (selectedListener != null) {
                // Clears the flag on every other row so exactly one row stays selected before the
                // full redraw and the start-position callback. Tapping row 2 of 4 leaves only row
                // 2 set.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position);
                }
                notifyDataSetChanged();
                selectedListener.onSelect(model.getStartPosition());
            }
        });

    }


    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    public void setNewInstance(List<LeftModel> data) {
        list = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_product;
        private View right_label;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_product = itemView.findViewById(R.id.tv_product);
            right_label = itemView.findViewById(R.id.right_label);
        }
    }
}
