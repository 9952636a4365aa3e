/*
 * Lists supported device models as rows showing a brand title, a model subtitle and an image, and
 * reports a row's index to the DiscoverListen when its connect button is tapped.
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

import java.util.List;

public class BLEDiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SmartRobot.RobotBean> mData;
    private final Context mContext;
    private final DiscoverListen mDiscoverListen;

    public BLEDiscoverAdapter(Context context, List<SmartRobot.RobotBean> data, DiscoverListen discoverListen) {
        mData = data;
        mContext = context;
        mDiscoverListen = discoverListen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ble_device, parent, false);
        return new BLEDiscoverHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BLEDiscoverHolder bleDiscoverHolder = (BLEDiscoverHolder) holder;
        SmartRobot.RobotBean robotBean = mData.get(position);
        // UiUtils.getString's result is passed to Context.getString, so the brand name key must
        // resolve to a string resource id.
        bleDiscoverHolder.mTitleTV.setText(mContext.getString(UiUtils.getString(robotBean.getBrandNameKey())));
        bleDiscoverHolder.mSubTitleTV.setText(robotBean.getMode());
        bleDiscoverHolder.mIV.setImageResource(UiUtils.getMipmap(robotBean.getHomeImage()));
        bleDiscoverHolder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not one looked up at click
                // time.
                mDiscoverListen.clickConnect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null; it is read directly, not copied.
        return mData.size();
    }

    public interface DiscoverListen {
        void clickConnect(int i);
    }
}
