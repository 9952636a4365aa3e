/*
 * Shows a list of Wi-Fi scan results in a RecyclerView, one row per result with its SSID and a
 * connect label. The adapter keeps the list reference it is given, so the count and rows follow
 * that list's current contents. Tapping a row's connect label passes that row's ScanResult to the
 * OnConnectClickListener.
 */
package com.smart.config.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;

import java.util.List;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.WifiViewHolder> {

    private Context mContext;
    private List<ScanResult> wifiList;
    public OnConnectClickListener listener;

    public WifiAdapter(Context context, List<ScanResult> wifiList, OnConnectClickListener listener) {
        this.mContext = context;
        this.wifiList = wifiList;
        this.listener = listener;
    }

    @Override
    public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached (false), because
        // RecyclerView attaches rows itself.
        View wifiView = LayoutInflater.from(mContext).inflate(R.layout.item_config_wifi, parent, false);
        return new WifiViewHolder(wifiView);
    }

    @Override
    public void onBindViewHolder(WifiViewHolder holder, int position) {
        if (wifiList.size() < 1)
            return;

        // The lambda captures this binding's ScanResult, and each rebind replaces the click
        // listener, so a recycled row reports its current entry.
        ScanResult scanResult = wifiList.get(position);
        holder.nameText.setText(scanResult.SSID);
        holder.connectText.setOnClickListener(v -> listener.onConnect(scanResult));
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    static class WifiViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView connectText;

        /**
         * The two views are looked up once per inflated row and reused on every bind.
         */
        public WifiViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_wifi_name);
            connectText = (TextView) itemView.findViewById(R.id.tv_wifi_connect);
        }
    }

    public interface OnConnectClickListener {
        void onConnect(ScanResult wifi);
    }
}
