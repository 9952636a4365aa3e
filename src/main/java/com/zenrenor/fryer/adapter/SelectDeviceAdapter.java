/*
 * Lists product names in a selectable column, where a row whose model reports selected shows its
 * text in the selected state plus a side marker. Tapping a row only reports its index. The adapter
 * never changes any selection itself, so the highlight moves only after the models are updated and
 * setNewInstance or another notify redraws the rows.
 */
package com.zenrenor.fryer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenor.fryer.data.model.LeftModel;
import com.zenrenor.kyvol.R;

import java.util.List;

public class SelectDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself; getItemCount treats null as empty.
     */
    private List<LeftModel> list;
    private onClickListener mListener;

    public SelectDeviceAdapter(List<LeftModel> list, onClickListener listener) {
        this.list = list;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (list == null || list.size() <= 0) {
            return;
        }

        LeftModel leftModel = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_product.setText(leftModel.getProductName());
        // The text's selected state and the marker's visibility follow the same flag, so both
        // change together.
        viewHolder.tv_product.setSelected(leftModel.isSelected());
        // GONE takes the marker out of the layout for unselected rows.
        viewHolder.right_label.setVisibility(leftModel.isSelected()?View.VISIBLE:View.GONE);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time.
                mListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0)
            return 0;
        else {
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_product;
        private View right_label;

        public ViewHolder(View view) {
            super(view);
            tv_product = view.findViewById(R.id.tv_product);
            right_label = view.findViewById(R.id.right_label);
        }
    }

    /**
     * Replaces the list reference and redraws every row, which also rebinds the click handlers
     * with the new positions.
     */
    public void setNewInstance(List<LeftModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface onClickListener {
        void onClick(int pos);
    }
}
