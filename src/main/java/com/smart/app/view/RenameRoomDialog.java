/*
 * Bottom sheet that lists room names passed in through its arguments. Tapping one posts the chosen
 * name on the "room_name_select" LiveEventBus channel and then closes the sheet. initView loads
 * the names, builds the adapter and wires the header to close the sheet. A delayed handler message
 * does the dismissal.
 */
package com.smart.app.view;

import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.adapter.RenameRoomAdapter;
import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.common.utils.WeakHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RenameRoomDialog extends BaseBottomDialogFragment {

    public static String KEY_NAME_ARRAY = "key_name_array";

    private List<String> data;

    private RenameRoomAdapter adapter;

    private WeakHandler weakHandler;

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_rename_room;
    }
    private void initData() {
        // Arguments must be set before the view is created. A missing array gives an empty list.
        // Arrays.asList returns a fixed-size list backed by the array.
        String[] nameArray = getArguments().getStringArray(KEY_NAME_ARRAY);
        if (nameArray == null) {
            data = new ArrayList<>();
        } else {
            data = Arrays.asList(nameArray);
        }
    }

    @Override
    protected void initView(View view) {
        initData();
        view.findViewById(R.id.headView).setOnClickListener(v -> {
            dismiss();
        });
        weakHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                dismiss();
                return true;
            }
        });
        RecyclerView rv_room_name = view.findViewById(R.id.rv_room_name);
        rv_room_name.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RenameRoomAdapter(R.layout.item_text_rename_room, data, new SparseIntArray());
        rv_room_name.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // The name is posted at once and the sheet closes 100 ms later, when the handler
            // message arrives and calls dismiss.
            weakHandler.sendEmptyMessageDelayed(1, 100);
            LiveEventBus.get("room_name_select", String.class).post(data.get(position));
        });
    }
}
