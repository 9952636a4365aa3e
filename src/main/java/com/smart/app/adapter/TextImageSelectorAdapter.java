/*
 * Shows a list of strings in which a row is drawn as selected when its position is a key in
 * selectPosition.
 */
package com.smart.app.adapter;

import android.util.SparseIntArray;

import com.smart.app.R;

import java.util.List;

public class TextImageSelectorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextImageSelectorAdapter(int layoutResId, List<String> data, SparseIntArray selectPosition) {
        super(layoutResId, data, selectPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        helper.setText(R.id.tv_text_selector, data.get(position));
        // Selection depends only on whether the key is present, not on its stored value. For
        // example, keys {0, 2} mark rows 0 and 2, on both the text view and the image view.
        helper.setSelect(R.id.tv_text_selector, selectPosition.indexOfKey(position) >= 0);
        helper.setSelect(R.id.iv_text_selector, selectPosition.indexOfKey(position) >= 0);
    }
}
