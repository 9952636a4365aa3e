/*
 * Shows scanned devices as rows, each labelled by product type and model with a matching icon, and
 * passes the tapped row's index to an onItemClickListener. The caller can fetch the ScanDeviceBean
 * back with getDevice.
 */
package com.smart.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.calverex.smart.android.ble.api.ScanDeviceBean;

import java.util.List;

public class BleSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ScanDeviceBean> deviceBeanList;

    private onItemClickListener listener;


    public BleSearchAdapter(Context mContext, List<ScanDeviceBean> deviceBeanList, onItemClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
        this.deviceBeanList = deviceBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searching_fryer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Binds nothing for a null or empty list; getItemCount returns 0 in that case, so this
        // branch is normally taken.
        if (deviceBeanList != null && deviceBeanList.size() > 0) {
            final ScanDeviceBean deviceBean = deviceBeanList.get(i);
            ViewHolder holder = (ViewHolder) viewHolder;
            // The model in the label comes from getModelByPid, while the type and icon below are
            // chosen by the robot bean's mode string.
            String model = ProductInfo.getModelByPid(deviceBean.getProductId());
            SmartRobot.RobotBean robotData = ProductInfo.getRobotBean(deviceBean.getProductId());

            // Defaults to the air-fryer name and icon, kept when the mode matches none of the
            // cases.
            String name = mContext.getString(R.string.device_air_fryer);
            int iconId = R.mipmap.connect_af_deviceicon;
            switch (robotData.getMode()) {
                case "AO-SS140B":
                    name = mContext.getString(R.string.device_obe_oven);
                    iconId = R.mipmap.oven_140b_net_search;
                    break;
                case "EA200(WIFI)":
                    name = mContext.getString(R.string.device_humidifier);
                    iconId = R.mipmap.connect_search_h_ea200;
                    break;
                case "AF-CT600B":
                    name = mContext.getString(R.string.device_air_fryer);
                    iconId = R.mipmap.connect_search_af_ct600b;
                    break;
                // These five models share one air-fryer icon.
                case "F2W":
                case "F6W":
                case "AF600":
                case "AF200W":
                case "AF800D":
                    name = mContext.getString(R.string.device_air_fryer);
                    iconId = R.mipmap.connect_search_af_af200t;
                    break;
                case "AF700":
                    name = mContext.getString(R.string.device_air_fryer);
                    iconId = R.mipmap.connect_search_af_af700;
                    break;
                case "EA320WIFI":
                    name = mContext.getString(R.string.device_airpurifier);
                    iconId = R.mipmap.connect_search_ap_ea320;
                    break;
            }

            holder.ivItemIcon.setImageResource(iconId);
            // Joins name, "-" and model, so a name N and model "AF700" give the label "N-AF700".
            holder.deviceName.setText(String.format("%s%s%s", name, "-", model));

            // Passes the position this row was bound at.
            holder.connect.setOnClickListener(v -> this.listener.onClick(i));
        }

    }

    @Override
    public int getItemCount() {
        return deviceBeanList == null || deviceBeanList.size() == 0 ? 0 : deviceBeanList.size();
    }

    /**
     * Returns null for a null or empty list; on a non-empty list an out-of-range index throws, as
     * List.get does.
     */
    public ScanDeviceBean getDevice(int i) {
        if (deviceBeanList != null && deviceBeanList.size() > 0) {
            return deviceBeanList.get(i);
        }
        return null;
    }

    /**
     * Caches the name label, connect button and icon of one search row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView deviceName;
        TextView connect;
        ImageView ivItemIcon;

        public ViewHolder(View view) {
            super(view);
            deviceName = view.findViewById(R.id.fryer_name);
            connect = view.findViewById(R.id.connect);
            ivItemIcon = view.findViewById(R.id.imageView6);
        }
    }

    public interface onItemClickListener {
        void onClick(int i);
    }

}
