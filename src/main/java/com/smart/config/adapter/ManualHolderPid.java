/*
 * Holds one model row's text and image views and reports a tap anywhere on the row to
 * PositionListen as its position.
 */
package com.smart.config.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.config.impl.PositionListen;

class ManualHolderPid extends RecyclerView.ViewHolder implements View.OnClickListener {
    PositionListen positionListen;
    public TextView mTV;
    public ImageView mIV;

    public ManualHolderPid(View itemView, PositionListen positionListen) {
        super(itemView);
        this.positionListen=positionListen;
        mTV = itemView.findViewById(R.id.tv_manual_device_pid);
        mIV = itemView.findViewById(R.id.iv_manual_device_pid);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reads the layout position at tap time rather than storing one at bind time.
        positionListen.click(getLayoutPosition());
    }

}
