/*
 * Two-pane device-type picker: the left list shows categories (LeftModel) and the right list shows
 * headed sections of products (MySection). SelectDeviceViewModel, built through a factory, is
 * asked to load data and returns both lists through LiveData that the observers place in the
 * adapters. Tapping a category scrolls the right list to that category's start position and
 * selects it. Scrolling the right list recomputes which category is selected, and the left adapter
 * is redrawn when the scroll state changes. Tapping a product saves its model name and brand in
 * shared preferences and opens an add flow chosen by its connection type.
 */
package com.zenrenor.fryer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.zenrenor.fryer.adapter.SectionQuickAdapter;
import com.zenrenor.fryer.adapter.SelectDeviceAdapter;
import com.zenrenor.fryer.data.model.LeftModel;
import com.zenrenor.fryer.data.model.MySection;
import com.zenrenor.fryer.viewmodel.SelectDeviceFactory;
import com.zenrenor.fryer.viewmodel.SelectDeviceViewModel;
import com.zenrenor.humidifier.activity.add.HumidifierAddDeviceModeActivity;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.add.AddDeviceModeActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.SnappingLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends BaseToolbarActivity {


    /**
     * recyclerView is the left category list; recyclerView2 is the right product list.
     */
    private RecyclerView recyclerView, recyclerView2;

    /**
     * Click and scroll code index these lists by adapter position and mutate their selected flags,
     * so each must hold the same data its adapter shows.
     */
    private List<LeftModel> leftDatas;
    private List<MySection> rightDatas;
    private SelectDeviceViewModel selectDeviceViewModel;

    private SectionQuickAdapter adapter2;
    private SelectDeviceAdapter adapter1;


    private static final String TAG = SelectDeviceActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_select_device);
        setActivityTitle(getResources().getString(com.melvotix.fryer.R.string.home_device_addition));
        // The view model is created before initView and initObserve, since the observers
        // dereference it.
        selectDeviceViewModel = new ViewModelProvider(this, new SelectDeviceFactory(this)).get(SelectDeviceViewModel.class);
        initView();
        // Loading is requested before the observers attach; LiveData still hands each observer the
        // latest list once it attaches.
        initData();
        initObserve();
    }

    private void initObserve() {
        selectDeviceViewModel.getRightModes().observe(this, new Observer<List<MySection>>() {
            @Override
            public void onChanged(List<MySection> mySections) {
                rightDatas = mySections;
                adapter2.setNewInstance(rightDatas);
            }
        });

        selectDeviceViewModel.getLeftModels().observe(this, new Observer<List<LeftModel>>() {
            @Override
            public void onChanged(List<LeftModel> leftModels) {
                Log.d(TAG,leftModels.toString());
                leftDatas = leftModels;
                // The first category is preselected only when the list is non-empty; an empty list
                // is not handed to adapter1, which keeps its initial empty list.
                if (leftDatas!=null&&leftDatas.size()>0){
                    leftDatas.get(0).setSelected(true);
                    adapter1.setNewInstance(leftDatas);
                }

            }
        });
        
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new SelectDeviceAdapter(new ArrayList<LeftModel>(), new SelectDeviceAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                // The tapped index selects a category and scrolls the right list to its start
                // position; the loop keeps exactly one category selected, e.g. tapping index 2 of
                // 4 leaves only index 2 true.
                if (leftDatas != null && leftDatas.size() > 0) {
                    recyclerView2.smoothScrollToPosition(leftDatas.get(position).getStartPosition());
                    for (int i = 0; i < leftDatas.size(); i++) {
                        leftDatas.get(i).setSelected(i == position);
                    }
                    adapter1.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setAdapter(adapter1);


        //右边列表
        recyclerView2 = findViewById(R.id.recyclerView2);
        // The scroll listener below does its selection work only when the layout manager is a
        // GridLayoutManager; otherwise the left selection changes only on taps.
        recyclerView2.setLayoutManager(new SnappingLinearLayoutManager(this, 2));
        adapter2 = new SectionQuickAdapter(this, R.layout.def_section_head, R.layout.item_section_content, new ArrayList<MySection>());
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Header rows are ignored; only content sections carry a product.
                if (rightDatas != null && rightDatas.size() > 0) {
                    MySection stringMySection = rightDatas.get(position);
                    if (!stringMySection.isHeader()) {
                        // Content sections are expected to carry a KyvolRobot.RobotBean as their
                        // object.
                        KyvolRobot.RobotBean robotBean = (KyvolRobot.RobotBean) stringMySection.getObject();
                        String pid = robotBean.getPid();
                        int configWay = robotBean.getConnectionType();
                        // Connection type 0 counts as bad configuration: it is logged and nothing
                        // is saved or opened. A non-zero type outside 1–4 still writes the
                        // preferences but opens nothing.
                        if (configWay != 0) {
                            String deviceName = ProductInfo.getModelByPid(pid);
                            LogUtil.logggerD(TAG, "bind device pid is %s, model name is %s", pid, deviceName);
                            // Both values are written before any add screen starts, keyed
                            // "bind_device_type" (the model name looked up from the pid) and
                            // "bind_device_brand".
                            SharedPreferencesUtil.putString(SelectDeviceActivity.this, "bind_device_type", deviceName);
                            SharedPreferencesUtil.putString(SelectDeviceActivity.this, "bind_device_brand", robotBean.getBrand());
                            switch (configWay) {
                                case 1:
                                    // Types 1 and 2 open the same AddDeviceModeActivity and differ
                                    // only in devType, 0 for type 1 and 1 for type 2; both pass
                                    // the pid as "dev_name".
                                    Intent bleIntent = new Intent(SelectDeviceActivity.this, AddDeviceModeActivity.class);
                                    bleIntent.putExtra("devType", 0);
                                    bleIntent.putExtra("dev_name", pid);
                                    ActivityUtils.startActivityForResult(SelectDeviceActivity.this, bleIntent, 0, 0, false);
                                    break;
                                case 2:
                                    Intent wifiIntent = new Intent(SelectDeviceActivity.this, AddDeviceModeActivity.class);
                                    wifiIntent.putExtra("devType", 1);
                                    wifiIntent.putExtra("dev_name", pid);
                                    ActivityUtils.startActivityForResult(SelectDeviceActivity.this, wifiIntent, 0, 0, false);
                                    break;
                                case 3:
                                    // Types 3 and 4 open dedicated fryer and humidifier flows with
                                    // no extras; every branch uses request code 0.
                                    Intent fryerIntent = new Intent(SelectDeviceActivity.this, AddFryerDeviceActivity.class);
                                    ActivityUtils.startActivityForResult(SelectDeviceActivity.this, fryerIntent, 0, 0, false);
                                    break;
                                case 4:
                                    Log.d(TAG, "添加加湿器");
                                    Intent humidifierIntent = new Intent(SelectDeviceActivity.this, HumidifierAddDeviceModeActivity.class);
                                    ActivityUtils.startActivityForResult(SelectDeviceActivity.this, humidifierIntent, 0, 0, false);
                                    break;
                                default:
                                    break;
                            }
                        } else {

                            LogUtil.logggerD(TAG, "PID为%s的产品的配置信息错误", pid);
                        }
                    }
                }
            }

        });
        recyclerView2.setAdapter(adapter2);
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastCompletelyVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // When the last row is fully visible, the last category is selected whatever
                    // the first visible row is. Without this, a short final category could never
                    // be selected, because its rows never reach the top.
                    if (lastCompletelyVisible == adapter2.getItemCount() - 1) {
                        for (int i = 0; i < leftDatas.size(); i++) {
                            leftDatas.get(i).setSelected(((leftDatas.size() - 1) == i));
                        }
                    } else {
                        for (int i = 0; i < leftDatas.size(); i++) {
                            LeftModel leftModel = leftDatas.get(i);
                            int startPosition = leftModel.getStartPosition();
                            int endPosition = leftModel.getEndPosition();
                            // Otherwise the category whose inclusive start..end range contains the
                            // first visible row is selected; e.g. start 5, end 9 and first visible
                            // row 7 selects it.
                            leftDatas.get(i).setSelected(position >= startPosition && position <= endPosition); //可见范围内数据选中效果
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The left list is redrawn only on scroll-state changes, not on every onScrolled,
                // so the selection computed while scrolling shows when scrolling starts, settles
                // or stops.
                adapter1.notifyDataSetChanged();
            }
        });
    }


    private void initData() {
        // Only starts the load; the lists arrive through the observers set up in initObserve.
        selectDeviceViewModel.initData();
    }


}
