package com.smart.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.databinding.ItemBleDeviceBinding;
import com.smart.app.utils.UiUtils;
import com.smart.common.bean.SmartRobot;
import com.smart.common.product.ProductInfo;
import com.calverex.smart.android.ble.api.ScanDeviceBean;

import java.util.List;

/**
 * Devices found by the Bluetooth scan of the add-device page: brand, model and picture of each
 * product, and a button that reports the device to start its pairing. The list is the caller's;
 * the caller notifies after changing it.
 */
public class BleDeviceAdapter extends RecyclerView.Adapter<BleDeviceAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ScanDeviceBean> mData;
    private final OnConnectListener mListener;

    public BleDeviceAdapter(Context context, List<ScanDeviceBean> data, OnConnectListener listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBleDeviceBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScanDeviceBean scanDevice = mData.get(position);
        // The page adds only devices of known products, so the product is found here.
        SmartRobot.RobotBean robotBean = ProductInfo.checkRobotBean(scanDevice.getProductId());
        if (robotBean != null) {
            holder.binding.tvTitleBleItem.setText(mContext.getString(UiUtils.getString(robotBean.getBrandNameKey())));
            holder.binding.tvSubtitleBleItem.setText(robotBean.getMode());
            holder.binding.ivBleItem.setImageResource(UiUtils.getMipmap(robotBean.getHomeImage()));
        }
        holder.binding.btnBleItem.setOnClickListener(v -> mListener.onConnect(scanDevice));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnConnectListener {
        void onConnect(ScanDeviceBean scanDevice);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBleDeviceBinding binding;

        ViewHolder(ItemBleDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
