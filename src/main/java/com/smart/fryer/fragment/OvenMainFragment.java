/*
 * Builds the oven's main screen: a paged grid of ten cooking modes, a fixed bottom row of four
 * function buttons, and the bake time and temperature fields. The modes come from the parallel
 * arrays in this class. initOvenModeList publishes them to the activity-scoped ShareViewModel and
 * builds the pages, then initOvenBaseCommandList fills the bottom pager. Taps on time and
 * temperature post true to the view model for another observer to handle, while page, time and
 * temperature LiveData update this screen. observeData runs from onActivityCreated, after the view
 * model has been fetched.
 */
package com.smart.fryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.smart.common.utils.LogUtil;
import com.smart.fryer.OvenManager;
import com.smart.fryer.R;
import com.smart.fryer.adapter.PageAdapter;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.viewmodel.ShareViewModel;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class OvenMainFragment extends Fragment {

    private ShareViewModel mViewModel;

    /**
     * The first of four parallel arrays. Entry i of each array describes one mode, so all four
     * must keep the same length and order, and initOvenModeList indexes the others by
     * nameTags.length.
     */
    private final String[] nameTags = new String[]{
            "oven140b_baking_friedfood",
            "baking_mode_seafood",
            "oven140b_baking_roastchicken",
            "oven140b_baking_steak",
            "oven140b_baking_porkchop",
            "baking_mode_vegetable",
            "oven140b_baking_pizza",
            "oven140b_baking_cookies",
            "oven140b_baking_dehydrate",
            "oven140b_baking_fermentation",
    };
    private final String[] selectorList = {
            "selector_fires",
            "selector_sea_food",
            "selector_chicken",
            "selector_steak_hover",
            "selector_pork_hover",
            "selector_vegetable_hover",
            "selector_pizza_hover",
            "selector_cookie_hover",
            "selector_dehydrate_hover",
            "selector_ferment_hover",

    };
    private final String[] drawableList = {
            "ao140b_fires_hover",
            "af_home_seafood",
            "af_home_chicken",
            "ao140b_steak_hover",
            "ao140b_pork_hover",
            "ao140b_vegetables_hover",
            "ao140b_pizza_hover",
            "ao140b_cookie_hover",
            "ao140b_dehydrate_hover",
            "ao140b_frement_hover"

    };
    /**
     * These attribute strings are the same mode strings that OvenDoneFragment maps back to labels.
     */
    private final String[] attributeList = {
            "Fires",
            "Seafood",
            "Chicken",
            "Steak",
            "Pork",
            "Vegetable",
            "Pizza",
            "Cookie",
            "Dehydrate",
            "Ferment"
    };

    /**
     * Pages of the mode grid. toOvenModeList rebuilds the list and hands the same instance to the
     * PageAdapter.
     */
    private final List<OvenModeFragment> fragments = new ArrayList<>();

    private TabLayout tab_layout;

    private ViewPager2 vp2_recipe;

    private ViewPager2 vp_bottom_recipe;

    private TextView tv_bake_time;

    private TextView tv_bake_temperature;

    public static OvenMainFragment newInstance() {
        return new OvenMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.oven_menu_fragment, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be assigned before observeData, which publishes the mode list through the view
        // model.
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        observeData();

    }

    private void initView(View view) {
        tab_layout = view.findViewById(R.id.tab_layout);
        tv_bake_time = view.findViewById(R.id.tv_bake_time);
        TextView tv_temperature_unit = view.findViewById(R.id.tv_temperature_unit);
        tv_temperature_unit.setText(OvenManager.getInstance().getTemperatureUnit());
        tv_bake_temperature = view.findViewById(R.id.tv_bake_temperature);
        tv_bake_temperature.setOnClickListener(view1 -> mViewModel.getSetCookTemperature().postValue(true));
        tv_bake_time.setOnClickListener(view1 -> mViewModel.getSetCookTime().postValue(true));
        vp2_recipe = view.findViewById(R.id.vp2_recipe);
        // The top pager keeps two neighbouring pages alive. The bottom pager only ever holds one
        // page.
        vp2_recipe.setOffscreenPageLimit(2);
        vp_bottom_recipe = view.findViewById(R.id.vp_bottom_recipe);
        vp_bottom_recipe.setOffscreenPageLimit(1);
    }

    private void observeData() {
        //set default mode list
        initOvenModeList();
        //set oven command list
        initOvenBaseCommandList();
        mViewModel.getCurrentPage().observe(getViewLifecycleOwner(), integer -> {
            // Scrolls only when the requested page differs from the current one, so a request for
            // the page already shown is ignored.
            if (integer == vp2_recipe.getCurrentItem()) {
                return;
            }
            LogUtil.logggerD("OvenActivity", "getCurrentPage -- ");
            vp2_recipe.setCurrentItem(integer, true);
        });
        mViewModel.getCookTime().observe(getViewLifecycleOwner(), event -> {
            tv_bake_time.setText(String.valueOf(event.getValue()));
        });
        mViewModel.getCookTemperature().observe(getViewLifecycleOwner(), event -> {
            tv_bake_temperature.setText(String.valueOf(event.getValue()));
        });
        // Seeds both fields from the cached data points under keys "7" and "10" before any event
        // arrives. String.valueOf shows "null" for a missing key.
        DeviceBean curDevice = OvenManager.getInstance().getCurDeviceTyBean();
        if (curDevice != null) {
            tv_bake_temperature.setText(String.valueOf(curDevice.getDps().get("7")));
            tv_bake_time.setText(String.valueOf(curDevice.getDps().get("10")));
        }
    }

    private void initOvenModeList() {
        List<CookMenu> menuList = new ArrayList<>();
        //set default mode list
        for (int i = 0; i < nameTags.length; i++) {
            CookMenu menu = new CookMenu();
            menu.setNameTag(nameTags[i]);
            menu.setIconRecord(drawableList[i]);
            menu.setIconSelector(selectorList[i]);
            menu.setAttribute(attributeList[i]);
            menuList.add(menu);
        }
        // setValue delivers the list to active observers at once. It must run on the main thread,
        // which holds here because the call chain starts in onActivityCreated.
        mViewModel.getCookMenuMutableLiveData().setValue(menuList);
        toOvenModeList(menuList);
    }

    private void toOvenModeList(List<CookMenu> data) {
        fragments.clear();
        int size = data.size();
        // eight modes per page
        int pageSize;
        // Ceiling division. Ten modes give 10 % 8 = 2, so pageSize is 10/8 + 1 = 2: one page of 8
        // and one page of 2.
        if (size % 8 == 0) {
            pageSize = size / 8;
        } else {
            pageSize = size / 8 + 1;
        }
        for (int i = 0; i < pageSize; i++) {
            OvenModeFragment fragment = OvenModeFragment.newInstance();
            Bundle args = new Bundle();
            //切割每页的数据 left~right
            int left = i * 8;
            int right = (i + 1) * 8;
            // Clamps the final page, so page 1 spans indices 8 to 10.
            right = Math.min(right, size);
            List<CookMenu> split = data.subList(left, right);
            //构造每页的数据和当前的页码
            ArrayList<CookMenu> copyList = new ArrayList<>(split);
            args.putParcelableArrayList(OvenModeFragment.KEY_RECIPES, copyList);
            args.putInt(OvenModeFragment.KEY_PAGE_INDEX, i);
            // Grid pages pass mode type 1, and the bottom row passes 2.
            args.putInt(OvenModeFragment.KEY_MODE_TYPE, 1);
            fragment.setArguments(args);

            fragments.add(fragment);
            //添加TAP
            if (pageSize > 1) {
                tab_layout.addTab(tab_layout.newTab().setText(""));
            }
        }
        PageAdapter adapter = new PageAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        vp2_recipe.setAdapter(adapter);
        //将TAP和ViewPager2进行关联
        if (pageSize > 1) {
            // attach() links tab selection to the pager, and the empty strategy gives the tabs no
            // text or icon.
            new TabLayoutMediator(tab_layout, vp2_recipe, false, (tab, position) -> {

            }).attach();
        }
    }

    private void initOvenBaseCommandList() {
        //bottom row of buttons: whirling, lamp, upper heating, lower heating
        String[] nameTags = new String[]{
                "oven140b_baking_whirling",
                "oven140b_baking_lamp",
                "oven140b_baking_upperheating",
                "oven140b_baking_lowerheating",
        };
        String[] selectorList = {
                "selector_spin_hover",
                "selector_light_hover",
                "selector_heatop_hover",
                "selector_heatdwon_hover",

        };
        String[] drawableList = {
                "ao140b_spin_hover",
                "ao140b_light_hover",
                "ao140b_heating_top",
                "ao140b_heating_down",

        };
        // The attributes here are the strings 19, 18, 21 and 22 in button order, unlike the mode
        // names used by the grid.
        String[] attributeList = {
                "19",
                "18",
                "21",
                "22"
        };
        List<CookMenu> menuList = new ArrayList<>();
        for (int i = 0; i < nameTags.length; i++) {
            CookMenu menu = new CookMenu();
            menu.setNameTag(nameTags[i]);
            menu.setIconRecord(drawableList[i]);
            menu.setIconSelector(selectorList[i]);
            menu.setAttribute(attributeList[i]);
            menuList.add(menu);
        }
        // All four buttons go on a single page, with no KEY_PAGE_INDEX.
        OvenModeFragment fragment = OvenModeFragment.newInstance();
        Bundle args = new Bundle();
        args.putParcelableArrayList(OvenModeFragment.KEY_RECIPES, new ArrayList<>(menuList));
        args.putInt(OvenModeFragment.KEY_MODE_TYPE, 2);
        fragment.setArguments(args);
        List<OvenModeFragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragment);
        PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        vp_bottom_recipe.setAdapter(pageAdapter);
        // Swiping is turned off, so the one-page bottom row cannot be dragged.
        vp_bottom_recipe.setUserInputEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
