/*
 * Lists room-name strings, writing each into the iv_room_name view of its row; the layout settings
 * go straight to BaseQuickAdapter.
 */
package com.smart.app.adapter;

import android.util.SparseIntArray;

import com.smart.app.R;

import java.util.List;

public class RenameRoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RenameRoomAdapter(int layoutResId, List<String> data, SparseIntArray layoutId) {
        super(layoutResId, data, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        helper.setText(R.id.iv_room_name, data.get(position));
    }

}
