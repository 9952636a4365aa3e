/*
 * Shows a bottom sheet that lists supported products and reports the one chosen. onCreate requests
 * the list once while it is empty and observes the "support_product_list" event, whose products
 * are appended to the list behind the adapter and stop the spinner. initView builds the list,
 * spins the loader while empty, and calls the listener when there is no network. Choosing an item
 * closes the sheet and posts it on "select_product".
 */
package com.smart.app.view;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.adapter.BaseQuickAdapter;
import com.smart.app.adapter.ProductListAdapter;
import com.smart.common.base.BaseBottomDialogFragment;
import com.smart.common.bean.ProductBean;
import com.smart.common.net.NetHelper;
import com.smart.common.utils.RegexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListDialog extends BaseBottomDialogFragment {
    private List<ProductBean.ProductInfo> data = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProductListAdapter productListAdapter;
    private ImageView loading;
    /**
     * Optional; it must be set with setToastNetworkListener before the view is created for the
     * no-network call in initView to reach it.
     */
    private ToastNetworkListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.headView).setOnClickListener(v -> {
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recyclerView = view.findViewById(R.id.rv_product_list);
        // The adapter holds the same list instance that the observer fills, so
        // notifyDataSetChanged is enough to show new items.
        productListAdapter = new ProductListAdapter(R.layout.item_product_info, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(productListAdapter);
        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from data after dismiss; it is the same list the adapter shows.
                dismiss();
                LiveEventBus.get("select_product", ProductBean.ProductInfo.class).post(data.get(position));
            }
        });
        loading = view.findViewById(R.id.iv_loading);
        //当没数据时，开启动画，等待远程获取数据
        if (data.isEmpty()) {
            loading.setVisibility(View.VISIBLE);
            loading.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate));
            // With no network the spinner stops at once, although the request from initData has
            // still been sent.
            if (!RegexUtil.isnetwork(context)) {
                loading.clearAnimation();
                loading.setVisibility(View.GONE);
                if (listener != null) {
                    listener.errorNetwork();
                }
            }
        }
    }

    /**
     * Runs from onCreate, before the view exists; initView tells the listener when there is no
     * network. The request below is sent in every case.
     */
    private void initData() {
        // A non-empty list means products are already loaded, so no observer is added and no
        // request is sent.
        if (data != null && data.isEmpty()) {
            LiveEventBus.get("support_product_list", ProductBean.class).observe(this, new Observer<ProductBean>() {
                @Override
                public void onChanged(ProductBean productBean) {
                    // Uses loading and productListAdapter, which initView creates; products are
                    // appended, not replaced.
                    loading.clearAnimation();
                    loading.setVisibility(View.GONE);
                    data.addAll(productBean.getList());
                    productListAdapter.notifyDataSetChanged();
                }
            });
            Map<String, Object> params = new HashMap<>();
            // Asks for the first page with a page size of 1000 and brand id 1.
            params.put("pageindex", 1);
            params.put("pagesize", 1000);
            params.put("brand_id", 1);
            NetHelper.apiFetchProductList(params);
        }
    }

    public void setToastNetworkListener(ToastNetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scrolls back to the top each time the sheet resumes with items.
        if (data != null && data.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_product_list;
    }

    public interface ToastNetworkListener {
        void errorNetwork();
    }
}
