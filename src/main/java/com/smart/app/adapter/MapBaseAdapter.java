/*
 * Base RecyclerView adapter for map lists. It builds a LayoutInflater once from the constructor's
 * context for subclasses, and makes them accept replacement CloudMap lists through
 * notifyDataSetChanged(List).
 */
package com.smart.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.common.lasermap.CloudMap;

import java.util.List;

public abstract class MapBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private LayoutInflater mInflater;
    public MapBaseAdapter(Context context) {
        super();
        mInflater = LayoutInflater.from(context);
    }

    public abstract void notifyDataSetChanged(List<CloudMap> data);

    public LayoutInflater getInflater() {
        return mInflater;
    }
}
