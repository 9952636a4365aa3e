/*
 * Looks up the title, subtitle, image and button views of one BLE device row once, so binding can
 * reuse them.
 */
package com.smart.config.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;

class BLEDiscoverHolder extends RecyclerView.ViewHolder {
    public TextView mTitleTV;
    public TextView mSubTitleTV;
    public ImageView mIV;
    public Button btn;

    public BLEDiscoverHolder(View itemView) {
        super(itemView);
        mTitleTV = itemView.findViewById(R.id.tv_title_ble_item);
        mSubTitleTV = itemView.findViewById(R.id.tv_subtitle_ble_item);
        mIV = itemView.findViewById(R.id.iv_ble_item);
        btn = itemView.findViewById(R.id.btn_ble_item);
    }
}
