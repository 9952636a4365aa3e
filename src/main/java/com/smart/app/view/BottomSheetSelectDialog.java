/*
 * initView reads the choices from the fragment arguments and marks the preselected positions in a
 * SparseIntArray. The adapter is given that same array. At click time, save turns it into matching
 * position and text arrays for the Builder's callback. The Builder holds what the arguments do not
 * carry, the callback and the outside-cancel flag. The no-argument constructor, which is the one
 * the framework uses when it recreates a fragment, supplies a default Builder.
 */
package com.smart.app.view;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.app.adapter.TextImageSelectorAdapter;
import com.smart.common.base.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet with a list of texts to pick from. The arguments give the texts (KEY_TEXT_VALUE),
 * the current value (KEY_CURRENT_VALUE: the text itself, or for a multiple choice a string that
 * contains each chosen text), the title, the row style (KEY_ITEM_TYPE 0 or 1) and whether several
 * may be chosen (KEY_SUPPORT_CHECK). Save reports the chosen positions (ascending) and their texts.
 */
public class BottomSheetSelectDialog extends BaseBottomDialogFragment {
    /**
     * Keys of the arguments Bundle read in initView.
     */
    public static final String KEY_TEXT_VALUE = "text_value";
    public static final String KEY_CURRENT_VALUE = "current_value";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ITEM_TYPE = "item_type";
    public static final String KEY_SUPPORT_CHECK = "support_check";

    private final Builder builder;

    public interface OnTextSelect {
        void onTextSelect(int[] select, String[] text);
    }

    public BottomSheetSelectDialog() {
        this(new Builder());
    }

    public BottomSheetSelectDialog(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A fragment already under this tag is removed first, so two copies never stack.
        Fragment fragment = manager.findFragmentByTag(tag);
        // Skipping this instance means showing it again under the same tag does not remove itself.
        if (fragment != null && fragment != this) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(fragment);
            // commitAllowingStateLoss lets the removal go through even after the state has been
            // saved, where commit would throw.
            ft.commitAllowingStateLoss();
        }
        super.show(manager, tag);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_bottom_sheet_text_select;
    }

    @Override
    protected boolean cancelOutside() {
        return builder.cancelOutSide;
    }

    @Override
    protected void initView(View view) {
        // When there are no arguments, an empty Bundle is used, which gives no texts, a null
        // current value, single choice and row type 0.
        Bundle arg = getArguments() != null ? getArguments() : new Bundle();
        String[] values = arg.getStringArray(KEY_TEXT_VALUE);
        List<String> texts = values == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(values));
        String current = arg.getString(KEY_CURRENT_VALUE);
        boolean supportCheck = arg.getBoolean(KEY_SUPPORT_CHECK, false);
        int itemType = arg.getInt(KEY_ITEM_TYPE, 0);

        ((TextView) view.findViewById(R.id.tv_text_selector_title)).setText(arg.getString(KEY_TITLE));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // Each position is stored as both key and value, but only the keys are read back. Save
        // reads this array when it is clicked, so whatever the adapter records in it at that time
        // is what gets reported.
        SparseIntArray selected = new SparseIntArray();
        if (current != null) {
            for (int i = 0; i < texts.size(); i++) {
                String text = texts.get(i);
                // An exact match always selects. In a multiple choice, a text contained in current
                // also selects, so current "Mon,Wed" marks both "Mon" and "Wed". Empty texts are
                // excluded because every string contains the empty string.
                if (current.equals(text) || (supportCheck && !text.isEmpty() && current.contains(text))) {
                    selected.put(i, i);
                    // In single choice the scan stops at the first match, so duplicate texts
                    // select only the first position.
                    if (!supportCheck) {
                        break;
                    }
                }
            }
        }
        TextImageSelectorAdapter adapter = new TextImageSelectorAdapter(
                itemType == 1 ? R.layout.item_text_selector_2 : R.layout.item_text_selector, texts, selected);
        adapter.setSingleSelect(!supportCheck);
        RecyclerView recyclerView = view.findViewById(R.id.rv_text_selector);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        view.findViewById(R.id.btn_save_text).setOnClickListener(v -> {
            // An empty selection still reports, with two empty arrays.
            int[] select = new int[selected.size()];
            String[] text = new String[selected.size()];
            for (int i = 0; i < selected.size(); i++) {
                // SparseIntArray keeps its keys ascending.
                select[i] = selected.keyAt(i);
                text[i] = texts.get(select[i]);
            }
            // Without a callback, save only closes the sheet.
            if (builder.onTextSelect != null) {
                builder.onTextSelect.onTextSelect(select, text);
            }
            dismiss();
        });
    }

    /**
     * Its fields are read directly by the dialog, not through the arguments, so they are kept only
     * while this same instance lives.
     */
    public static class Builder {
        private boolean cancelOutSide = true;
        private OnTextSelect onTextSelect;

        public Builder setCancelOutSide(boolean cancelOutSide) {
            this.cancelOutSide = cancelOutSide;
            return this;
        }

        public Builder setOnTextSelect(OnTextSelect onTextSelect) {
            this.onTextSelect = onTextSelect;
            return this;
        }
    }
}
