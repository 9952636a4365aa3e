/*
 * Renders devices from the SDK's DeviceBean with a name, a coloured online status and a product
 * image, and passes row taps and long presses to listener interfaces. The image path runs from
 * productId to a ProductInfo robot bean, then an image name, then a mipmap id, with a default
 * image when no resource is found. Handlers are attached at bind time only when the listener is
 * already set, so listeners should be registered before rows are bound. The list given to the
 * first constructor is used directly, so setData clears and refills that caller's list.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.utils.LogUtil;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.UiUtils;
import com.zenrenor.kyvol.view.ClickProxy;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    private Context context;
    private List<DeviceBean> deviceBeanList;
    private OnDeviceItemClickLitener mOnItemClickLitener;
    private OnDeviceItemLongClickLitener mOnItemLongClickLitener;

    /**
     * 设备适配器
     *
     * @param deviceBeanList
     */
    public DeviceAdapter(List<DeviceBean> deviceBeanList) {
        // This constructor leaves context null; setDeviceItem takes its Context from the bound
        // row view instead.
        this.deviceBeanList = deviceBeanList;
    }

    /**
     * Starts with an adapter-owned empty list.
     */
    public DeviceAdapter(Context context) {
        this.context = context;
        deviceBeanList = new ArrayList<>();
    }

    /**
     * Copies first because data may be deviceBeanList itself. Clearing it before addAll would
     * otherwise lose every entry.
     */
    public void setData(List<DeviceBean> data) {
        List<DeviceBean> copy = new ArrayList<>(data);
        deviceBeanList.clear();
        deviceBeanList.addAll(copy);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnDeviceItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public void setmOnItemLongClickLitener(OnDeviceItemLongClickLitener mOnItemLongClickLitener) {
        this.mOnItemLongClickLitener = mOnItemLongClickLitener;
    }


    /**
     * No bounds check; an out-of-range position throws.
     */
    public DeviceBean getDataByPosition(int position) {
        return deviceBeanList.get(position);
    }

    @NonNull
    @Override
    public DeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.devece_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceAdapter.ViewHolder holder, int position) {
        setDeviceItem(holder, deviceBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return deviceBeanList.size();
    }

    private void setDeviceItem(ViewHolder viewHolder, DeviceBean dev) {
        // set name
        viewHolder.deviceName.setText(dev.getName());
        // set online status
        if (dev.getIsOnline()) {
            viewHolder.deviceStatus.setText(viewHolder.itemView.getContext().getString(R.string.device_online));
            // Online is shown in green. Offline uses a grey whose 0x80 alpha byte makes it about
            // half transparent.
            viewHolder.deviceStatus.setTextColor(Color.parseColor("#9CBA1A"));
        } else {
            viewHolder.deviceStatus.setText(viewHolder.itemView.getContext().getString(R.string.device_offline));
            viewHolder.deviceStatus.setTextColor(Color.parseColor("#80adb1b6"));
        }
        // set device image
        KyvolRobot.RobotBean robotBean = ProductInfo.getRobotBean(dev.getProductId());
        // A missing image name is only logged, and binding continues.
        String addImage = robotBean.getHomeImage();
        if (TextUtils.isEmpty(addImage)) {
            LogUtil.logggerE("SectionQuickAdapter", "型号： %s 的 AddImage未配置", robotBean.getMode());
        }
        int resImage = UiUtils.getMipmap(addImage);
        if (resImage == 0) {
            LogUtil.logggerE("SectionQuickAdapter", "型号： %s 的 AddImage 不存在", robotBean.getMode());
        }
        resImage = resImage == 0 ? R.mipmap.image_l20 : resImage;
        viewHolder.deviceImage.setImageResource(resImage);

        if (mOnItemClickLitener != null) {
            // The click callback reports the bound DeviceBean, not a position.
            viewHolder.l_device.setOnClickListener(new ClickProxy(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemClick(dev);
                    }
                }
            }));
        }

        if (mOnItemLongClickLitener != null) {
            viewHolder.l_device.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true marks the long press as consumed.
                    boolean result = true;
                    if (mOnItemLongClickLitener != null) {
                        mOnItemLongClickLitener.onLongClick(dev);
                    }
                    return result;
                }
            });
        }
    }

    /**
     * Caches the row's views; it is static and does not touch adapter state.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 设备图标
         */
        ImageView deviceImage;
        /**
         * 设备名称
         */
        TextView deviceName;
        /**
         * 设备在线状态
         */
        TextView deviceStatus;

        LinearLayout l_device;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceImage = itemView.findViewById(R.id.iv_device_image);
            deviceName = itemView.findViewById(R.id.tv_device_name);
            deviceStatus = itemView.findViewById(R.id.tv_device_status);
            l_device = itemView.findViewById(R.id.l_device);
        }
    }

    public interface OnDeviceItemClickLitener {
        void onItemClick(DeviceBean data);
    }

    public interface OnDeviceItemLongClickLitener {
        void onLongClick(DeviceBean data);
    }
}
