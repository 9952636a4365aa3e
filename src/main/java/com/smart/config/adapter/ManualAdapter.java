/*
 * Shows brands in a list using their name and manual image; taps are reported as positions through
 * the PositionListen that each ManualHolder registers on its row.
 */
package com.smart.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.app.utils.UiUtils;
import com.smart.common.bean.SmartRobot;
import com.smart.config.impl.PositionListen;

import java.util.List;

public class ManualAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    List<SmartRobot.BrandInfo> brandInfo;
    PositionListen positionListen;

    public ManualAdapter(Context context,List<SmartRobot.BrandInfo> data, PositionListen mListen){
        mContext=context;
        brandInfo=data;
        positionListen=mListen;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_manual_device, parent, false);
        // The holder gets the listener so it can handle its own row clicks; this adapter sets no
        // click handlers itself.
        return new ManualHolder(view,positionListen);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ManualHolder manualHolder= (ManualHolder) holder;
        SmartRobot.BrandInfo infoData=brandInfo.get(position);
        manualHolder.mTV.setText(UiUtils.getString(infoData.getBrandNameKey()));
        manualHolder.mIV.setImageResource(UiUtils.getMipmap(infoData.getManualImage()));
    }

    @Override
    public int getItemCount() {
        // The brand list must be non-null, since size() is called on it directly.
        return brandInfo.size();
    }
}
