/*
 * Shows a list of room name strings, writing each entry as the text of the row's iv_room_name
 * view; the layouts come from the constructor.
 */
package com.zenrenor.kyvol.adapter;

import android.util.SparseIntArray;

import com.zenrenor.kyvol.R;

import java.util.List;

public  class RenameRoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RenameRoomAdapter(int layoutResId, List<String> data, SparseIntArray layoutIds ) {
        super(layoutResId, data, layoutIds);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        helper.setText(R.id.iv_room_name,data.get(position));
    }
}
