/*
 * Binds each ProductBean.ProductInfo to a row by writing its product name into tv_product_info.
 * The three constructors only pass layouts and the list on to BaseQuickAdapter.
 */
package com.zenrenor.kyvol.adapter;

import android.util.SparseIntArray;

import com.melvotix.common.bean.ProductBean;
import com.zenrenor.kyvol.R;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductBean.ProductInfo, BaseViewHolder> {
    public ProductListAdapter(int layoutResId, List<ProductBean.ProductInfo> data) {
        super(layoutResId, data);
    }

    public ProductListAdapter(int layoutResId, List<ProductBean.ProductInfo> data, SparseIntArray layoutIds) {
        super(layoutResId, data, layoutIds);
    }
    public ProductListAdapter( List<ProductBean.ProductInfo> data) {
        super( data);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {

        helper.setText(R.id.tv_product_info,data.get(position).getProduct_name());

    }
}
