/*
 * Shows cook-menu entries as a name and an icon in a list, and marks each icon selected or not
 * from the current device state. Callers pass device state with setDeviceBean and replace entries
 * with updateData. Neither of these redraws, so setNotifyDataSetChanged is called afterward to
 * rebind the rows.
 */
package com.smart.fryer.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.smart.fryer.R;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.util.UiUtils;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.List;

public class OvenBottomCommandAdapter extends BaseQuickAdapter<CookMenu, BaseViewHolder> {
    private final Context context;
    private DeviceBean deviceBean;

    public OvenBottomCommandAdapter(Context context, int layoutResId, List<CookMenu> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, int position) {
        CookMenu cookMenu = data.get(position);
        String name = cookMenu.getName2(context);
        if (!TextUtils.isEmpty(name)) {
            holder.setText(R.id.tv_menu_name, name);
        }
        holder.setImageResource(R.id.iv_menu_icon, UiUtils.getDrawable(context, cookMenu.getIconSelector()));
        // With no device state the icon's select flag is left as it is. Otherwise the menu's
        // attribute is the key into the device's data-point map, and only a Boolean value found
        // there changes the flag.
        if (deviceBean != null){
            String dpsCode = cookMenu.getAttribute();
            Object dps = deviceBean.getDps().get(dpsCode);
            if (dps instanceof Boolean){
                boolean isSelect = (boolean) dps;
                holder.setSelect(R.id.iv_menu_icon,isSelect);
            }
        }
    }

    public void updateData(List<CookMenu> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    public CookMenu getData(int index) {
        if (data != null && data.size() > index) {
            return data.get(index);
        } else {
            return null;
        }
    }

    public void setDeviceBean(DeviceBean deviceBean){
        this.deviceBean = deviceBean;
    }
    public void setNotifyDataSetChanged(){
        notifyDataSetChanged();
    }
}
