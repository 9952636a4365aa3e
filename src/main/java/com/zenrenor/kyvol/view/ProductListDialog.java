/*
 * Bottom-sheet list of supported product models for the user to pick from. initData, run from
 * onCreate, subscribes to support_product_list and requests the list, but only while data is
 * empty; the reply fills the shared data list that the adapter shows. initView shows a spinning
 * loader until data arrives, or reports a missing network through ToastNetworkListener. A tap on a
 * row closes the dialog and posts the chosen product on select_product.
 */
package com.zenrenor.kyvol.view;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.base.BaseBottomDialogFragment;
import com.melvotix.common.bean.ProductBean;
import com.melvotix.common.net.NetHelper;
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.BaseQuickAdapter;
import com.zenrenor.kyvol.adapter.ProductListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支持的商品型号列表
 */

public class ProductListDialog extends BaseBottomDialogFragment {
    private List<ProductBean.ProductInfo> data = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProductListAdapter productListAdapter;
    private ImageView loading;
    /**
     * Receives errorNetwork when there is no network; it has to be set before the dialog is
     * created for either check to reach it.
     */
    private ToastNetworkListener listener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_product_list;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.headView).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_product_list);
        productListAdapter = new ProductListAdapter(R.layout.item_product_info, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(productListAdapter);
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog is dismissed first, then the tapped row's product is posted on
                // select_product for whichever screen observes it.
                dismiss();
                LiveEventBus.get("select_product", ProductBean.ProductInfo.class).post(data.get(position));
            }
        });
        loading = (ImageView) view.findViewById(R.id.iv_loading);
        // The loader spins only while the list is empty; without network it is stopped and hidden
        // at once, and the listener is told.
        if (data.isEmpty()) {
            loading.setVisibility(View.VISIBLE);
            loading.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate));
            if (!RegexUtil.isnetwork(context)) {
                loading.clearAnimation();
                loading.setVisibility(View.GONE);
                if (listener != null) {
                    listener.errorNetwork();
                }
            }
        }
    }

    private void initData() {
        if (!RegexUtil.isnetwork(context)) {
            // At onCreate the loader exists only if a view was built earlier, so on a first
            // creation this branch does nothing and initView makes the report.
            if (listener != null && loading != null) {
                loading.clearAnimation();
                loading.setVisibility(View.GONE);
                listener.errorNetwork();
            }
        }
        if (data.isEmpty()) {
            LiveEventBus.get("support_product_list", ProductBean.class).observe(this, new Observer<ProductBean>() {
                @Override
                public void onChanged(ProductBean productBean) {
                    loading.clearAnimation();
                    loading.setVisibility(View.GONE);
                    // Rows are appended to data, the same list the adapter holds, before the
                    // adapter is told to redraw.
                    data.addAll(productBean.getList());
                    productListAdapter.notifyDataSetChanged();
                }
            });
            Map<String, Object> map = new HashMap<>();
            // Asks for page 1 with a page size of 1000 for brand_id 1, so the whole list comes in
            // one page unless it has more than 1000 entries.
            map.put("pageindex", 1);
            map.put("pagesize", 1000);
            map.put("brand_id", 1);
            NetHelper.apiFetchProductList(map);
        }
    }

    public void setToastNetworkListener(ToastNetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns the list to its top each time the dialog resumes with data.
        if (data != null && data.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    public interface ToastNetworkListener {
        void errorNetwork();
    }
}
