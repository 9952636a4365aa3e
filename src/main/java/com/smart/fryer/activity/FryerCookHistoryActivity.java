/*
 * Shows the current device's cook history as a list, requesting it from the Fryer singleton and
 * rendering each reply that arrives on the "cook_history" event bus channel. initView creates the
 * adapter only when a current device exists, and initData skips both subscribing and fetching when
 * no adapter was created, so the two must run in that order. Pull-to-refresh sends the same
 * request again. Each reply switches between three views: the no-record view on failure or when
 * offline, the empty view on a successful but empty reply, and the list itself. Tapping a row
 * opens the detail screen for that record.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.adapter.BaseQuickAdapter;
import com.smart.fryer.adapter.CookHistoryAdapter;
import com.smart.fryer.bean.CookHistoryBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class FryerCookHistoryActivity extends BaseToolbarActivity {
    private TextView tv_record_days;
    /**
     * Shown when the fetch fails with nothing loaded, or when there is no network at startup.
     */
    private LinearLayout ll_no_record;
    /**
     * Shown only after a successful reply that leaves the adapter with no rows.
     */
    private LinearLayout ll_empty;
    private SmartRefreshLayout smf_cook_record;
    private RecyclerView rv_cook_history;
    private CookHistoryAdapter cookHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_cook_history);
        // initView must run first: initData returns early if the adapter that initView creates is
        // still null.
        initView();
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.device_control_bake_history));

        tv_record_days = findViewById(R.id.tv_record_days);
        ll_no_record = findViewById(R.id.ll_no_record);
        ll_empty = findViewById(R.id.ll_empty);
        smf_cook_record = findViewById(R.id.smf_cook_record);
        smf_cook_record.setEnableHeaderTranslationContent(true);
        // Content touches are blocked while refreshing, so a row cannot be opened while its data
        // is being replaced.
        smf_cook_record.setDisableContentWhenRefresh(true);
        smf_cook_record.setDisableContentWhenLoading(true);
        smf_cook_record.setRefreshHeader(new WaterDropHeader(this));
        rv_cook_history = findViewById(R.id.rv_cook_history);
        DeviceBean deviceBean = Fryer.getInstance().getCurDevice();
        // With no current device there is no adapter and no refresh listener, and initData then
        // does nothing.
        if (deviceBean == null) {
            return;
        }

        cookHistoryAdapter = new CookHistoryAdapter(this, deviceBean.getProductId(), R.layout.item_cook_history, new ArrayList<CookHistoryBean>());
        rv_cook_history.setLayoutManager(new LinearLayoutManager(this));
        rv_cook_history.setAdapter(cookHistoryAdapter);
        cookHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FryerCookHistoryActivity.this, FryerCookHistoryDetailActivity.class);
                // The detail screen reads this extra with getParcelableExtra under the same key,
                // so the bean must stay Parcelable.
                intent.putExtra(FryerCookHistoryDetailActivity.KEY_COOK_HISTORY_DETAIL, cookHistoryAdapter.getItem(position));
                ActivityUtils.startActivity(FryerCookHistoryActivity.this, intent, 0, false);
            }
        });

        smf_cook_record.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh shows no progress dialog; the refresh animation ends when the reply
                // calls finishRefresh.
                Fryer.getInstance().getCookHistory();
            }
        });
    }

    private void initData() {
        if (cookHistoryAdapter == null) {
            return;
        }
        // Registered before the first request below, so the first reply reaches this observer; the
        // activity as lifecycle owner ties delivery to this screen.
        LiveEventBus.get("cook_history", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent eventObj) {
                ProgressUtil.hideLoading();
                // The value holds the success flag; on success the extra holds the list of
                // records.
                boolean result = (boolean) eventObj.getValueWithType();
                // Both the dialog and the refresh animation are closed on every reply, whether it
                // answers the first load or a pull-to-refresh.
                smf_cook_record.finishRefresh();
                if (result) {
                    cookHistoryAdapter.updateData((List<CookHistoryBean>) eventObj.getExtraWithType());

                    if (!cookHistoryAdapter.isHaveData()) {
                        ll_no_record.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                        rv_cook_history.setVisibility(View.GONE);
                    } else {
                        ll_no_record.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.GONE);
                        rv_cook_history.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure with rows already loaded, the old list stays and no toast is
                    // shown; the error only appears while the list is empty.
                    if (cookHistoryAdapter.isHaveData()) {
                        return;
                    }
                    ToastUtil.showToast(FryerCookHistoryActivity.this, eventObj.getErrorMsg());
                    ll_no_record.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    rv_cook_history.setVisibility(View.GONE);
                }
            }
        });

        // When offline no request is sent and the no-record view is shown at once; pull-to-refresh
        // can still retry later.
        if (RegexUtil.networkIsConnected(this, com.smart.app.R.string.network_disable_check_now, 0)) {
            ProgressUtil.showLoading(this, "");
            Fryer.getInstance().getCookHistory();
        } else {
            ll_no_record.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            rv_cook_history.setVisibility(View.GONE);
        }
    }
}
