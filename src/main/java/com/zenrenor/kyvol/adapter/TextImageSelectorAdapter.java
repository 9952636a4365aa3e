/*
 * Shows each string with a text and an image view, marking both selected when the row's position
 * is a key in selectPosition. Only the presence of the key is checked; the stored values are not
 * read.
 */
package com.zenrenor.kyvol.adapter;

import android.util.SparseIntArray;

import com.zenrenor.kyvol.R;

import java.util.List;

public class TextImageSelectorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public TextImageSelectorAdapter(int layoutResId, List<String> data, SparseIntArray selectPosition) {
        super(layoutResId, data, selectPosition);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.setText(R.id.tv_text_selector, data.get(i));
        baseViewHolder.setSelect(R.id.tv_text_selector, selectPosition.indexOfKey(i) >= 0);
        baseViewHolder.setSelect(R.id.iv_text_selector, selectPosition.indexOfKey(i) >= 0);
    }
}
