/*
 * Shows the main cooking menu: a ViewPager2 of RecipeFragment pages with tabs, plus the current
 * temperature and time, which post triggers on the activity-scoped ShareViewModel when tapped.
 * Each new menu list from the view model rebuilds the pages, six menus to a page, along with the
 * tab mediator. The pager follows the view model's current page, which RecipeFragment pages post
 * when they hold the selected mode. Temperature and time are fed both by the view model and by
 * sticky "current_device" events from LiveEventBus, and whichever arrives last is shown.
 * observeData calls queryCookMenu last, after every observer is registered.
 */
package com.melvotix.fryer.fragment;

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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.adapter.PageAdapter;
import com.melvotix.fryer.bean.CookMenu;
import com.melvotix.fryer.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainMenuFragment extends Fragment {

    private TabLayout tab_layout;
    private AppCompatButton btn_schedule;
    private ViewPager2 vp2_recipe;
    private TextView tv_bake_time;
    private TextView tv_bake_temperature;
    private ShareViewModel mViewModel;
    private CookMenu curCookMenu;
    private TabLayoutMediator tabLayoutMediator;

    private Context context;
    /**
     * Cleared and refilled on every menu list, then handed to the new PageAdapter.
     */
    private List<RecipeFragment> fragments = new ArrayList<>();
    private TextView tv_temperature_unit;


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
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("FryerActivity", "onActivityCreated  MainMenuFragment");
        mViewModel = new ViewModelProvider(requireActivity())
                .get(ShareViewModel.class);
        observeData();

    }

    private void initView(View view) {
        tab_layout = view.findViewById(R.id.tab_layout);
        btn_schedule = view.findViewById(R.id.btn_schedule);
        tv_bake_time = view.findViewById(R.id.tv_bake_time);
        tv_temperature_unit = view.findViewById(R.id.tv_temperature_unit);
        // The unit text is set once per view creation.
        tv_temperature_unit.setText(Fryer.getInstance().getTemperatureUnit());

        tv_bake_temperature = view.findViewById(R.id.tv_bake_temperature);
        tv_bake_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the other taps here, this only posts true on the shared view model; the
                // fragment does nothing else on the click.
                mViewModel.getSetCookTemperature().postValue(true);
            }
        });
        tv_bake_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.getSetCookTime().postValue(true);
            }
        });
        btn_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.getSetSchedule().postValue(true);
            }
        });
        vp2_recipe = view.findViewById(R.id.vp2_recipe);
        // Keeps up to two pages on each side of the current one built, so their RecipeFragments
        // exist and observe cook mode even while off screen.
        vp2_recipe.setOffscreenPageLimit(2);
    }

    private void observeData() {


        mViewModel.getCurrentPage().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // Skips when the pager is already on that page, so a repeated post does not
                // restart the scroll; otherwise it scrolls there with animation.
                if (index == vp2_recipe.getCurrentItem()) {
                    return;
                }
                vp2_recipe.setCurrentItem(index, true);
            }
        });

        mViewModel.getCookMenuMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<CookMenu>>() {
            @Override
            public void onChanged(List<CookMenu> cookMenus) {
                // The old mediator is detached before the pages are replaced, because it is tied
                // to the previous adapter.
                fragments.clear();
                if (tabLayoutMediator != null) {
                    tabLayoutMediator.detach();
                }
                // The first menu is skipped; the rest is split into pages of six
                List<CookMenu> items = new ArrayList<>(cookMenus.subList(1, cookMenus.size()));
                // Ceiling division. For example, 14 menus leave 13 items, and 13 / 6 = 2 with
                // remainder 1, so there are 3 pages. The incoming list must hold at least one
                // entry, or subList(1, size) above throws.
                int numPage = items.size() / 6;
                if (items.size() % 6 != 0) {
                    ++numPage;
                }

                for (int i = 0; i < numPage; i++) {
                    RecipeFragment recipeFragment = RecipeFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // endIndex is clamped to the list size: with 13 items, pages 0 and 1 get six
                    // menus each and page 2 gets items 12 to 13, a single menu.
                    int endIndex = i * 6 + 6;
                    if (endIndex >= items.size()) {
                        endIndex = items.size();
                    }
                    ArrayList<CookMenu> newItems = new ArrayList<>(items.subList(i * 6, endIndex));
                    // Each page receives its own copy of its slice and its index, which
                    // RecipeFragment reads back in initData.
                    bundle.putParcelableArrayList(RecipeFragment.KEY_RECIPES, newItems);
                    bundle.putInt(RecipeFragment.KEY_PAGE_INDEX, i);
                    recipeFragment.setArguments(bundle);
                    fragments.add(recipeFragment);
                    tab_layout.addTab(tab_layout.newTab().setText(""));
                }
                PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager(), getLifecycle(), fragments);
                vp2_recipe.setAdapter(pageAdapter);
                // autoRefresh is false, so the mediator does not re-sync the tabs on later adapter
                // changes; for that reason it is rebuilt with each list. The empty strategy leaves
                // every tab without text.
                tabLayoutMediator = new TabLayoutMediator(tab_layout, vp2_recipe, false, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                    }
                });
                tabLayoutMediator.attach();
            }
        });


        mViewModel.getCookMode().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                CookMenu cookMenu = (CookMenu) liveDataMsgEvent.getExtraWithType();
                if (cookMenu != null) {
                    // An event without a menu leaves the last known menu in place.
                    curCookMenu = cookMenu;
                }
            }
        });
        mViewModel.getCookTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                tv_bake_time.setText(String.valueOf(liveDataMsgEvent.getValue()));
            }
        });
        mViewModel.getCookTemperature().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                tv_bake_temperature.setText(String.valueOf(liveDataMsgEvent.getValue()));
            }
        });
        // Bound to the view lifecycle, like the observers above. Because it is sticky, the last
        // posted device is delivered at once. String.valueOf shows "null" when dp "6" or "9" is
        // missing.
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(getViewLifecycleOwner(), new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                Map<String, Object> mapValue = deviceBean.getDps();
                tv_bake_temperature.setText(String.valueOf(mapValue.get("6")));
                tv_bake_time.setText(String.valueOf(mapValue.get("9")));
            }
        });
        // Called last so that any value it posts reaches the observers registered above.
        mViewModel.queryCookMenu(false, context);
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
