/*
 * Abstract base for map-list adapters. It creates one LayoutInflater from the constructor's
 * Context for subclasses and requires an overload that swaps in a new CloudMap list.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.common.lasermap.CloudMap;

import java.util.List;

public abstract class MapBaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private LayoutInflater mInflater;

    abstract public void notifyDataSetChanged(List<CloudMap> list);


    public LayoutInflater getInflater() {
        return mInflater;
    }

    public MapBaseAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);

    }
}
