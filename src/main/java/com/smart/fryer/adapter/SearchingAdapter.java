/*
 * Lists devices found by a Bluetooth scan, each with an icon, a type label, the model name and a
 * connect button. Each scanned bean's product id is looked up through ProductInfo to get the model
 * and the mode string, and the mode picks the icon and the label. setNewData swaps in the scan
 * results. A tap on connect reports the row position to the listener, which can fetch the bean
 * with getDevice.
 */
package com.smart.fryer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.common.product.ProductInfo;
import com.calverex.smart.android.ble.api.ScanDeviceBean;

import java.util.List;

public class SearchingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ScanDeviceBean> deviceBeanList;
    private onItemClickListener listener;

    public interface onItemClickListener {
        void onClick(int position);
    }

    public SearchingAdapter(onItemClickListener listener, Context context) {
        mContext = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searching_fryer, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (deviceBeanList == null || deviceBeanList.size() <= 0) {
            return;
        }
        ScanDeviceBean bean = deviceBeanList.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        String pid = bean.getProductId();
        String upperCaseModel = ProductInfo.getModelByPid(pid);
        String mode = ProductInfo.getRobotBean(pid).getMode();
        // These defaults apply when the mode matches none of the cases below: the air fryer label
        // and the generic air fryer icon.
        String typeName = mContext.getString(com.smart.fryer.R.string.device_air_fryer);
        int imgId = com.smart.fryer.R.mipmap.connect_af_deviceicon;

        // 根据 mode 内容设置不同的图标及名称
        switch (mode) {
            // Only this mode switches the label to humidifier. The other cases keep the air fryer
            // label and change only the icon.
            case "EA200(WIFI)" -> {
                typeName = mContext.getString(com.smart.fryer.R.string.device_humidifier);
                imgId = R.mipmap.connect_search_h_ea200;
            }
            case "AF-CT600B" -> {
                typeName = mContext.getString(com.smart.fryer.R.string.device_air_fryer);
                imgId = R.mipmap.connect_search_af_ct600b;
            }
            case "F2W", "F6W", "AF600", "AF200W", "AF800D" -> {
                typeName = mContext.getString(com.smart.fryer.R.string.device_air_fryer);
                imgId = R.mipmap.connect_search_af_af200t;
            }
        }

        viewHolder.ivItemIcon.setImageResource(imgId);
        // The shown name is the type label, a hyphen, then the model, so a label of Air Fryer and
        // a model of AF600 give Air Fryer-AF600.
        viewHolder.deviceName.setText(String.format("%s%s%s", typeName, "-", upperCaseModel));
        viewHolder.connect.setOnClickListener(v -> listener.onClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached without data.
        return deviceBeanList == null || deviceBeanList.size() == 0 ? 0 : deviceBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceName;
        private TextView connect;
        private ImageView ivItemIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.fryer_name);
            connect = itemView.findViewById(R.id.connect);
            ivItemIcon = itemView.findViewById(R.id.imageView6);
        }
    }

    public void setNewData(List<ScanDeviceBean> newData) {
        this.deviceBeanList = newData;
        notifyDataSetChanged();
    }

    /**
     * Returns null when no list is bound or the list is empty; otherwise the position is expected
     * to be in range.
     */
    public ScanDeviceBean getDevice(int position) {
        if (deviceBeanList == null || deviceBeanList.size() <= 0) {
            return null;
        }
        return deviceBeanList.get(position);
    }
}
