/*
 * Lets the user pick repeat days from a seven-row list, Sunday first. The choice comes in and goes
 * out as a seven-character string of '0' and '1', one character per day. KEY_STRING_LOOPS sets the
 * starting selection, and getRepeat rebuilds the string from selectPosition, the array given to
 * the adapter.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.app.adapter.TextImageSelectorAdapter;

import java.util.Arrays;

public class ReserveWeekFragment extends Fragment {

    /**
     * Keys are the selected day indexes 0–6, with Sunday = 0; only the keys are read, and the
     * values just repeat them.
     */
    private SparseIntArray selectPosition;
    private String loops = "";
    private RecyclerView recyclerView;
    private TextImageSelectorAdapter adapter;

    public static String KEY_STRING_LOOPS="key_time_loops";
    public static ReserveWeekFragment newInstance() {
        return new ReserveWeekFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reserve_week, container, false);

        Bundle bundle = getArguments();
        if(bundle != null){
            // Without arguments, loops stays "", so no day starts selected.
            loops = bundle.getString(KEY_STRING_LOOPS, "");
        }

        initViews(view);

        return view;
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_week);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        String[] weeks = new String[7];
        weeks[0] = getString(R.string.common_sunday);
        weeks[1] = getString(R.string.common_monday);
        weeks[2] = getString(R.string.common_tuesday);
        weeks[3] = getString(R.string.common_wednesday);
        weeks[4] = getString(R.string.common_thursday);
        weeks[5] = getString(R.string.common_friday);
        weeks[6] = getString(R.string.common_saturday);

        selectPosition = new SparseIntArray();
        for (int i = 0; i < loops.length(); i++) {
            // Characters past index 6 are ignored; for example, "0100010" selects Monday (1) and
            // Friday (5).
            if(loops.charAt(i) == '1' && i < 7){
                selectPosition.put(i, i);
            }
        }

        adapter = new TextImageSelectorAdapter(R.layout.item_text_selector, Arrays.asList(weeks), selectPosition);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Only redraws the tapped row; this listener does not change selectPosition itself.
            adapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must be called after onCreateView, which creates selectPosition; with Sunday and Saturday
     * selected it returns "1000001".
     */
    public String getRepeat(){
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            if(selectPosition.indexOfKey(i) >= 0){
                builder.append("1");
            }else{
                builder.append("0");
            }
        }
        return builder.toString();
    }
}
