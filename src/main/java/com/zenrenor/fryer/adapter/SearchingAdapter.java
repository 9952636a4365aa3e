/*
 * Shows scanned devices as rows with an icon, a "name-model" label and a connect control.
 * setNewData swaps in the list and redraws. Each bind looks up the product id in ProductInfo to
 * pick the label and icon. A tap on connect reports the row index to the listener, and getDevice
 * turns that index back into its bean. Until setNewData runs, the list is null and the adapter
 * reports no rows.
 */
package com.zenrenor.fryer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.melvotix.common.product.ProductInfo;
import com.zenrenor.kyvol.R;

import java.util.List;

public class SearchingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so later changes to it show only after another
     * notify.
     */
    private List<ScanDeviceBean> deviceBeanList;
    private Context mContext;
    private onItemClickListener listener;

    public SearchingAdapter(onItemClickListener listener, Context context) {
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searching_fryer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Guard for a missing or empty list; getItemCount then reports 0, so binding should not
        // reach here.
        if (deviceBeanList == null || deviceBeanList.size() <= 0) {
            return;
        }

        ScanDeviceBean bean = deviceBeanList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String modelByPid = ProductInfo.getModelByPid(bean.getProductId());
        // The mode from the product record for this id chooses the label and icon below.
        final String modeByModelName = ProductInfo.getRobotBean(bean.getProductId()).getMode();
        // Defaults to the air fryer label and icon, which stay for any mode not listed in the
        // switch.
        String name = mContext.getString(com.melvotix.fryer.R.string.device_air_fryer);
        int ico = com.melvotix.fryer.R.mipmap.lianjie_robot_kongqizhaguo;
        switch (modeByModelName) {
            case "F6W":
            case "AF600":
            case "F2W":
            case "AF200W":
                name = mContext.getString(com.melvotix.fryer.R.string.device_air_fryer);
                ico = com.melvotix.fryer.R.mipmap.lianjie_robot_kongqizhaguo;
                break;
            // Only this mode switches to the humidifier label and icon.
            case "EA200(WIFI)":
                name = mContext.getString(com.melvotix.fryer.R.string.device_humidifier);
                ico = R.mipmap.humidifier_search_icon;
                break;
        }

        viewHolder.img.setImageResource(ico);
        // Joins label, dash and model, so label "A" with model "B" gives "A-B".
        viewHolder.deviceName.setText(String.format("%s%s%s", name, "-", modelByPid));
        // The lambda keeps the position given at bind time, and setNewData redraws every row so it
        // tracks the new list.
        viewHolder.connect.setOnClickListener(view -> listener.onClick(position));
    }

    @Override
    public int getItemCount() {
        if (deviceBeanList == null || deviceBeanList.size() == 0)
            return 0;
        else {
            return deviceBeanList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView deviceName;
        private TextView connect;
        private ImageView img;

        public ViewHolder(View view) {
            super(view);
            deviceName = view.findViewById(R.id.fryer_name);
            connect = view.findViewById(R.id.connect);
            img = view.findViewById(R.id.imageView6);
        }
    }

    public void setNewData(List<ScanDeviceBean> deviceBeanList) {
        this.deviceBeanList = deviceBeanList;
        notifyDataSetChanged();
    }

    /**
     * Returns null for a null or empty list; an index outside a non-empty list throws from
     * List.get.
     */
    public ScanDeviceBean getDevice(int position) {
        if (deviceBeanList == null || deviceBeanList.size() <= 0) {
            return null;
        }
        return deviceBeanList.get(position);
    }


    public interface onItemClickListener {
        void onClick(int pos);
    }
}
