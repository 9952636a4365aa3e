/*
 * Lists the models of a product line, each showing its mode text and home image, and relies on
 * ManualHolderPid to report taps to the shared PositionListen.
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

public class ManualPIDAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SmartRobot.RobotBean> mData;
    private final Context mContext;

    private final PositionListen positionListen;

    public ManualPIDAdapter(Context context, List<SmartRobot.RobotBean> data, PositionListen positionListen) {
        this.mData = data;
        this.mContext = context;
        this.positionListen = positionListen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_manual_device_pid, viewGroup, false);
        // Each holder gets the same PositionListen and registers its own row click handler.
        return new ManualHolderPid(view,positionListen);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ManualHolderPid holderPid = (ManualHolderPid) viewHolder;
        SmartRobot.RobotBean robotBean = mData.get(i);
        // The row shows the bean's mode string directly, with no resource lookup.
        holderPid.mTV.setText( robotBean.getMode());
        holderPid.mIV.setImageResource( UiUtils.getMipmap(robotBean.getHomeImage()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
