package com.smart.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.activity.message.bean.NoticeMessageBean;

import java.util.List;

/**
 * Base for the message-list adapter, like MapBaseAdapter for the maps: the inflater is made once
 * from the constructor's context, and new messages come in through notifyDataSetChanged(List).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private LayoutInflater mInflater;

    public BaseAdapter(Context context) {
        super();
        mInflater = LayoutInflater.from(context);
    }

    public abstract void notifyDataSetChanged(List<NoticeMessageBean> data);

    public LayoutInflater getInflater() {
        return mInflater;
    }
}
