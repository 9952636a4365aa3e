/*
 * Base RecyclerView adapter that builds a LayoutInflater from the given context once and shares it
 * with subclasses. Each subclass must also accept a new list of cloud maps through its own refresh
 * method.
 */
package com.smart.app.device.sweeper;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class LaserMapBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private LayoutInflater mInflater;

    public LaserMapBaseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return mInflater;
    }

    public abstract void notifyDataSetChanged(List<LaserCloudMap> mapList);
}
