/*
 * Shows the fryer's recipe grid as swipeable pages with dot-style tabs, plus the current bake
 * time, the bake temperature and a schedule button. onCreateView inflates and binds the views.
 * onActivityCreated then fetches the activity-scoped ShareViewModel and registers the observers,
 * so the click handlers and observers rely on that order. Taps on time, temperature and schedule
 * do nothing locally; they post true to the shared view model so another observer can respond.
 * Each recipe list that arrives through the view model is split into RecipeFragment pages, and
 * page requests from the view model move the pager.
 */
package com.smart.fryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.adapter.PageAdapter;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.viewmodel.ShareViewModel;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class MainMenuFragment extends Fragment {

    private ShareViewModel mViewModel;

    /**
     * Pages for the current recipe list. The list is cleared and refilled on every recipe update,
     * and the same instance is handed to each new PageAdapter.
     */
    private List<RecipeFragment> fragments = new ArrayList<>();

    private TabLayout tab_layout;

    private ViewPager2 vp2_recipe;

    private AppCompatButton btn_schedule;

    private TextView tv_bake_time;

    private TextView tv_bake_temperature;

    private TextView tv_temperature_unit;

    /**
     * Holds the last non-null CookMenu carried by a cook-mode event. An event with no menu leaves
     * the previous value in place.
     */
    private CookMenu curCookMenu;

    /**
     * Kept so it can be detached before the tabs are rebuilt. It stays null before the first
     * update and whenever the recipes fit on one page.
     */
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Stored in onAttach and later passed to queryCookMenu.
     */
    private Context context;

    public static MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_menu_fragment, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("FryerActivity", "onActivityCreated  MainMenuFragment");
        // Scoped to the activity, so other fragments of that activity share the same LiveData. It
        // must be assigned before observeData runs, and the click handlers also read it when
        // tapped.
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);

        observeData();

    }

    private void initView(View view) {
        tab_layout = view.findViewById(R.id.tab_layout);
        btn_schedule = view.findViewById(R.id.btn_schedule);
        tv_bake_time = view.findViewById(R.id.tv_bake_time);
        tv_temperature_unit = view.findViewById(R.id.tv_temperature_unit);
        tv_temperature_unit.setText(Fryer.getInstance().getTemperatureUnit());
        tv_bake_temperature = view.findViewById(R.id.tv_bake_temperature);
        tv_bake_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The posted true is only a trigger. postValue delivers it to observers on the
                // main thread.
                mViewModel.getSetCookTemperature().postValue(true);
            }
        });
        tv_bake_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.getSetCookTime().postValue(true);
            }
        });
        btn_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.getSetSchedule().postValue(true);
            }
        });
        vp2_recipe = view.findViewById(R.id.vp2_recipe);
        // Keeps two pages on each side of the current one alive, so nearby recipe pages are not
        // recreated while swiping.
        vp2_recipe.setOffscreenPageLimit(2);
    }

    private void observeData() {
        mViewModel.getCurrentPage().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Returns early when the pager already shows that page, which avoids a redundant
                // smooth scroll.
                if (integer == vp2_recipe.getCurrentItem()) {
                    return;
                }
                vp2_recipe.setCurrentItem(integer, true);
            }
        });
        mViewModel.getCookMenuMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<CookMenu>>() {
            @Override
            public void onChanged(List<CookMenu> recipes) {
                // Rebuilds everything from scratch. The old fragments, mediator and tabs are
                // dropped first so that tabs from the previous list do not pile up.
                fragments.clear();
                if (tabLayoutMediator != null) {
                    tabLayoutMediator.detach();
                    tabLayoutMediator = null;
                }
                tab_layout.removeAllTabs();
                // A page holds six recipes by default, and eight when the current device's product
                // id equals this constant.
                int itemCount = 6;
                if ("lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId())) {
                    itemCount = 8;
                }
                // the first entry is not shown in the recipe pages
                List<CookMenu> subList = new ArrayList<>(recipes.subList(1, recipes.size()));
                // Ceiling division. For example, 14 recipes leave 13 after the first is dropped;
                // with 6 per page, 13/6 = 2 with remainder 1, so there are 3 pages. recipes must
                // hold at least one entry, because subList(1, size) on an empty list throws.
                int pageSize = subList.size() / itemCount;
                if (subList.size() % itemCount != 0) {
                    pageSize += 1;
                }
                for (int i = 0; i < pageSize; i++) {
                    RecipeFragment fragment = RecipeFragment.newInstance();
                    Bundle args = new Bundle();
                    //切割每页的数据 left~right
                    int left = i * itemCount;
                    int right = (i + 1) * itemCount;
                    // Clamps the last page. With 13 items and 6 per page, page 2 spans indices 12
                    // to 13 and holds one recipe.
                    right = Math.min(right, subList.size());
                    List<CookMenu> split = subList.subList(left, right);
                    //构造每页的数据和当前的页码
                    ArrayList<CookMenu> copyList = new ArrayList<>(split);
                    args.putParcelableArrayList(RecipeFragment.KEY_RECIPES, copyList);
                    args.putInt(RecipeFragment.KEY_PAGE_INDEX, i);
                    fragment.setArguments(args);

                    fragments.add(fragment);
                    //添加TAP
                    if (pageSize > 1) {
                        tab_layout.addTab(tab_layout.newTab().setText(""));
                    }
                }
                // A new adapter is created on every update because the fragments list it receives
                // is cleared and refilled.
                PageAdapter adapter = new PageAdapter(getChildFragmentManager(), getLifecycle(), fragments);
                vp2_recipe.setAdapter(adapter);
                //将TAP和ViewPager2进行关联
                if (pageSize > 1) {
                    // With autoRefresh set to false, the mediator does not repopulate tabs when
                    // the adapter changes; this observer rebuilds them itself. The empty strategy
                    // gives the tabs no text or icon, and attach() keeps the selected tab in step
                    // with the pager.
                    tabLayoutMediator = new TabLayoutMediator(tab_layout, vp2_recipe, false, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        }
                    });
                    tabLayoutMediator.attach();
                }
            }
        });
        mViewModel.getCookMode().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                CookMenu menu = event.getExtraWithType();
                if (menu != null) {
                    curCookMenu = menu;
                }
            }
        });
        mViewModel.getCookTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // Shows the event value as text. String.valueOf turns a null value into "null".
                tv_bake_time.setText(String.valueOf(event.getValue()));
            }
        });
        mViewModel.getCookTemperature().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                tv_bake_temperature.setText(String.valueOf(event.getValue()));
            }
        });
        // Seeds both fields from the device's cached data points under keys "6" and "9" before any
        // event arrives. A missing key shows as "null".
        DeviceBean curDevice = Fryer.getInstance().getCurDeviceByTuya();
        if (curDevice != null) {
            tv_bake_temperature.setText(String.valueOf(curDevice.getDps().get("6")));
            tv_bake_time.setText(String.valueOf(curDevice.getDps().get("9")));
        }
        // The recipe list is requested last, after all observers are registered, so its result
        // reaches the recipe observer above.
        mViewModel.queryCookMenu(false,context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("FryerActivity", "onActivityCreated  onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
