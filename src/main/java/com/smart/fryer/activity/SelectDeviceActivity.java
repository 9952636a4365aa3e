/*
 * Shows a two-pane device picker: a left list of categories (LeftModel) and a right sectioned list
 * of devices (MySection), both filled from LiveData in SelectDeviceViewModel. Each observer stores
 * the emitted list in a field and hands that same list to its adapter, so list indexes and adapter
 * positions match. Tapping a category scrolls the right list to that category's start position and
 * highlights it. Scrolling the right list moves the highlight to the category whose inclusive
 * [start, end] range holds the first fully visible item. Tapping a device row opens
 * EnterWifiActivity with the device pid.
 */
package com.smart.fryer.activity;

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
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.view.SnappingLinearLayoutManager;
import com.smart.common.bean.SmartRobot;
import com.smart.config.activity.EnterWifiActivity;
import com.smart.fryer.adapter.SectionQuickAdapter;
import com.smart.fryer.adapter.SelectDeviceAdapter;
import com.smart.fryer.data.model.LeftModel;
import com.smart.fryer.data.model.MySection;
import com.smart.fryer.viewmodel.SelectDeviceFactory;
import com.smart.fryer.viewmodel.SelectDeviceViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends BaseToolbarActivity {
    private static final String TAG = SelectDeviceActivity.class.getSimpleName();
    private SelectDeviceViewModel selectDeviceViewModel;
    private List<MySection> rightDatas;
    private List<LeftModel> leftDatas;
    private SectionQuickAdapter rightAdapter;
    private SelectDeviceAdapter leftAdapter;
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_select_device);
        setActivityTitle(getResources().getString(com.smart.fryer.R.string.home_device_addition));
        // The ViewModel is scoped to this activity through ViewModelProvider, so it outlives
        // configuration changes and reloads are up to initData.
        selectDeviceViewModel = new ViewModelProvider(this, new SelectDeviceFactory(this)).get(SelectDeviceViewModel.class);
        // initView must run before initObserve, because the observers write into leftAdapter and
        // rightAdapter.
        initView();
        // Loading starts before the observers are added; this is fine because LiveData hands its
        // latest value to an observer once the activity's lifecycle is active.
        initData();
        initObserve();
    }

    private void initObserve() {
        selectDeviceViewModel.getRightModes().observe(this, new Observer<List<MySection>>() {
            @Override
            public void onChanged(List<MySection> mySections) {
                // The field and the adapter share one list reference, so the click handler can
                // index rightDatas with adapter positions.
                rightDatas = mySections;
                rightAdapter.setNewInstance(rightDatas);
            }
        });
        selectDeviceViewModel.getLeftModels().observe(this, new Observer<List<LeftModel>>() {
            @Override
            public void onChanged(List<LeftModel> leftModels) {
                Log.d(TAG, leftModels.toString());
                leftDatas = leftModels;
                // An empty or null emission is ignored, leaving the adapter's previous contents in
                // place.
                if (null != leftDatas && leftDatas.size() > 0) {
                    // The first category is highlighted by default on every new emission.
                    leftDatas.get(0).setSelected(true);
                    leftAdapter.setNewInstance(leftDatas);
                }

            }
        });
    }

    private void initView() {
        leftRecyclerView = findViewById(R.id.recyclerView1);
        //设置布局管理器，为线性布局
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; the observer in initObserve replaces its list once the
        // ViewModel emits.
        leftAdapter = new SelectDeviceAdapter(new ArrayList<>(), new SelectDeviceAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                if (null != leftDatas && leftDatas.size() > 0) {
                    // Each category stores the right-list index where its section starts, e.g. a
                    // start position of 5 scrolls right-list item 5 into view.
                    rightRecyclerView.smoothScrollToPosition(leftDatas.get(position).getStartPosition());
                    // Clears every other flag so that exactly one category stays highlighted.
                    for (int i = 0; i < leftDatas.size(); i++) {
                        leftDatas.get(i).setSelected(i == position);
                    }
                    leftAdapter.notifyDataSetChanged();

                }
            }
        });
        leftRecyclerView.setAdapter(leftAdapter);

        rightRecyclerView = findViewById(R.id.recyclerView2);
        //设置布局管理器，为线性布局
        rightRecyclerView.setLayoutManager(new SnappingLinearLayoutManager(this, 2));
        // Uses one layout for section headers and one for device rows; the list stays empty until
        // the right-list observer runs.
        rightAdapter = new SectionQuickAdapter(this, R.layout.def_section_head, R.layout.item_section_content, new ArrayList<MySection>());

        rightAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null != rightDatas && rightDatas.size() > 0) {
                    MySection mySection = rightDatas.get(position);
                    // Header rows are ignored; content rows must carry a SmartRobot.RobotBean,
                    // because getObject() is cast to it.
                    if (!mySection.isHeader()) {
                        String pid = ((SmartRobot.RobotBean) mySection.getObject()).getPid();
                        Intent intent = new Intent(SelectDeviceActivity.this, EnterWifiActivity.class);
                        // EnterWifiActivity receives the pid under the "config_pid" extra key.
                        intent.putExtra("config_pid", pid);
                        ActivityUtils.startActivity(SelectDeviceActivity.this, intent, 0, false);
                    }
                }
            }
        });
        rightRecyclerView.setAdapter(rightAdapter);
        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Selection flags change in onScrolled without a redraw; the left list only
                // redraws here, when the scroll state changes.
                leftAdapter.notifyDataSetChanged();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a GridLayoutManager updates the highlight; any other layout manager leaves
                // the flags as they are.
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager manager = (GridLayoutManager) layoutManager;
                    //找到第一个可见的Item
                    int firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
                    //找到最后一个可见的Item
                    manager.findLastCompletelyVisibleItemPosition();
                    rightAdapter.getItemCount();
                    for (int i = 0; i < leftDatas.size(); i++) {
                        LeftModel leftModel = leftDatas.get(i);
                        int startPosition = leftModel.getStartPosition();
                        int endPosition = leftModel.getEndPosition();
                        // Ranges are inclusive, e.g. first visible 7 with start 5 and end 9 gives
                        // true; when no item is fully visible the position is
                        // RecyclerView.NO_POSITION (-1), so no range from 0 up matches.
                        leftDatas.get(i).setSelected(firstVisibleItemPosition >= startPosition && firstVisibleItemPosition <= endPosition);
                    }
                }

            }
        });

    }

    private void initData() {
        // Passes the load to the ViewModel, whose results arrive through the LiveData observed in
        // initObserve.
        selectDeviceViewModel.initData();
    }
}
