/*
 * Lists products, writing each ProductInfo's product name into tv_product_info. The three
 * constructors only pass layout and data settings on to BaseQuickAdapter.
 */
package com.smart.app.adapter;

import android.util.SparseIntArray;

import com.smart.app.R;
import com.smart.common.bean.ProductBean;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductBean.ProductInfo, BaseViewHolder> {

    public ProductListAdapter(int layoutResId, List<ProductBean.ProductInfo> data) {
        super(layoutResId, data);
    }

    public ProductListAdapter(int layoutResId, List<ProductBean.ProductInfo> data, SparseIntArray layoutId) {
        super(layoutResId, data, layoutId);
    }

    public ProductListAdapter(List<ProductBean.ProductInfo> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        helper.setText(R.id.tv_product_info, data.get(position).getProduct_name());
    }
}
