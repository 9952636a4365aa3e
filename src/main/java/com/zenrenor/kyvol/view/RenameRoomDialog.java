/*
 * A bottom dialog lists the room names passed in its arguments, and tapping one publishes that
 * name on the "room_name_select" LiveEventBus channel. The tap also queues the dialog's own
 * dismissal 100 ms later through a WeakHandler. Tapping the header view dismisses the dialog at
 * once. initData runs at the start of initView, so the list exists before the adapter is built
 * around it.
 */
package com.zenrenor.kyvol.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.base.BaseBottomDialogFragment;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.RenameRoomAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 房间改名
 */
public class RenameRoomDialog extends BaseBottomDialogFragment {

    private WeakHandler weakHandler;
    /**
     * Argument key under which callers supply the String[] of room names that initData reads.
     */
    public static String KEY_NAME_ARRAY="key_name_array";


    /**
     * 房间数据源
     */
    private List<String> data;

    /**
     * A missing array gives an empty list, so the adapter and the click lookup still have a list
     * to work with; otherwise Arrays.asList wraps the array in a fixed-size list.
     */
    private void initData(){
        Bundle arguments = getArguments();
        String[] nameList = arguments.getStringArray(KEY_NAME_ARRAY);
        if (nameList == null){
            data = new ArrayList<>();
            return;
        }
        data = Arrays.asList(nameList);
    }

    @Override
    protected void initView(View rootView) {
        initData();

        rootView.findViewById(R.id.headView).setOnClickListener(v -> dismiss());
        // Every message that reaches this callback closes the dialog; the item click below sends
        // message 1.
        weakHandler = new WeakHandler((Handler.Callback) msg -> {
            dismiss();
            return true;
        });
        RecyclerView rvRoomName=rootView.findViewById(R.id.rv_room_name);
        rvRoomName.setLayoutManager(new LinearLayoutManager(context));
        // The adapter indexes the same data list that the click handler reads, so a click position
        // maps directly to a name.
        this.adapter = new RenameRoomAdapter(R.layout.item_text_rename_room,data,new SparseIntArray());
        rvRoomName.setAdapter(adapter);

        // The dismissal is only queued here, and the name at the clicked position is then posted
        // to subscribers of "room_name_select".
        adapter.setOnItemClickListener((adapter, view, position) -> {
            weakHandler.sendEmptyMessageDelayed(1,100);
            LiveEventBus.get("room_name_select",String.class).post(data.get(position));
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_rename_room;
    }

    private RenameRoomAdapter adapter;
}
