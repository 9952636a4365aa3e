package com.smart.app.utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Network callback registered by SmartApp. Each change of the network is posted as
 * "network_status_has_changed" (true when a network came up, false when one was lost); the
 * observers check the state again themselves.
 */
public class NetUtil extends ConnectivityManager.NetworkCallback {
    private static final String TAG = "NetUtil";

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        Log.d(TAG, "onAvailable");
        LiveEventBus.get("network_status_has_changed", Boolean.class).post(true);
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        Log.d(TAG, "onLost");
        LiveEventBus.get("network_status_has_changed", Boolean.class).post(false);
    }
}
