/*
 * Shows one page of oven options in a four-column grid, in one of two modes chosen by the
 * KEY_MODE_TYPE argument: mode 1 lists cook modes, and mode 2 lists bottom commands that toggle
 * boolean device values. onCreateView builds the chosen adapter and fills it from the arguments
 * and from the current device state in OvenManager. onViewCreated then subscribes to the
 * activity-scoped ShareViewModel so that device updates refresh the grid. Taps go straight to
 * OvenManager rather than changing the adapter, and the new state comes back through the view
 * model observers. The mode is read in onCreateView before onViewCreated, since both branch on the
 * same modeType field.
 */
package com.smart.fryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.common.utils.ToastUtil;
import com.smart.fryer.OvenManager;
import com.smart.fryer.R;
import com.smart.fryer.adapter.CookMenuAdapter;
import com.smart.fryer.adapter.OvenBottomCommandAdapter;
import com.smart.fryer.adapter.SpaceItemDecoration;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.viewmodel.ShareViewModel;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OvenModeFragment extends Fragment {
    /**
     * Argument keys shared with whoever builds the bundle. KEY_PAGE_INDEX and KEY_RECIPES hold the
     * same strings as RecipeFragment's keys.
     */
    public static String KEY_PAGE_INDEX = "page_index";
    public static String KEY_RECIPES = "key_recipes";
    public static String KEY_MODE_TYPE = "oven_mode_type";
    private ShareViewModel mViewModel;
    private Context context;
    private CookMenuAdapter cookMenuAdapter;
    private OvenBottomCommandAdapter ovenBottomCommandAdapter;
    private int pageIndex;

    /**
     * Stays 0 when no arguments are set, and then neither mode branch runs and the grid gets no
     * adapter. When arguments exist but have no mode key, getInt falls back to 1.
     */
    private int modeType = 0;

    public static OvenModeFragment newInstance() {
        return new OvenModeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipe, container, false);
        Bundle originBundle = getArguments();
        if (originBundle != null) {
            modeType = originBundle.getInt(KEY_MODE_TYPE, 1);
        }
        if (modeType == 1) {
            initModeView(view);
            initModeData();
        } else if (modeType == 2) {
            initBottomCommandView(view);
            initBottomCommandData();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        if (modeType == 1) {
            mViewModel.getCookMode().observe(getViewLifecycleOwner(), event -> {
                CookMenu cookMenu = event.getExtraWithType();
                // Only the page whose list contains the reported mode posts its pageIndex, so the
                // observer of getCurrentPage can bring that page forward. The selection is still
                // updated on every page, whether or not it holds the mode.
                if (cookMenu != null && cookMenuAdapter != null) {
                    if (cookMenuAdapter.isContainsCookMenu(cookMenu.getAttribute())) {
                        mViewModel.getCurrentPage().postValue(pageIndex);
                    }
                    cookMenuAdapter.setSelectCookMenu(cookMenu.getAttribute());
                }
            });
        } else if (modeType == 2) {
            // There is no per-item payload to read here: any bottom-command event redraws every
            // cell, and each cell takes its state from the DeviceBean handed over in
            // initBottomCommandData.
            mViewModel.getBottomCommand().observe(getViewLifecycleOwner(), event -> {
                if (ovenBottomCommandAdapter != null) {
                    ovenBottomCommandAdapter.setNotifyDataSetChanged();
                }
            });
        }
    }

    private void initModeData() {
        Bundle originBundle = getArguments();
        if (originBundle != null) {
            // pageIndex is only set when arguments exist; without them it stays 0.
            pageIndex = originBundle.getInt(KEY_PAGE_INDEX, 0);
            List<CookMenu> menus = originBundle.getParcelableArrayList(KEY_RECIPES);
            menus = Collections.unmodifiableList(menus);
            cookMenuAdapter.updateData(menus);
        }
        // The initial highlight comes from the device's data point "4", read as a String, before
        // any view model event arrives.
        String dpsModel = (String) OvenManager.getInstance().getCurDevice().getDps().get("4");
        cookMenuAdapter.setSelectCookMenu(dpsModel);
    }

    private void initModeView(View view) {
        cookMenuAdapter = new CookMenuAdapter(context, R.layout.item_cook_menu, new ArrayList<>());
        RecyclerView rv_cook_menu = view.findViewById(R.id.rv_cook_menu);
        rv_cook_menu.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        rv_cook_menu.addItemDecoration(new SpaceItemDecoration(18, 40));
        rv_cook_menu.setAdapter(cookMenuAdapter);
        // The click only sends the mode to the device. The highlight changes later, when the
        // resulting cook mode event reaches the observer in onViewCreated.
        cookMenuAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CookMenu item = cookMenuAdapter.getData(position);
            if (item == null) return;
            OvenManager.getInstance().setCookMode(item.getAttribute());
        });
    }

    private void initBottomCommandView(View view) {
        ovenBottomCommandAdapter = new OvenBottomCommandAdapter(context, R.layout.item_cook_menu, new ArrayList<>());
        RecyclerView rv_cook_menu = view.findViewById(R.id.rv_cook_menu);
        rv_cook_menu.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        rv_cook_menu.addItemDecoration(new SpaceItemDecoration(18, 40));
        rv_cook_menu.setAdapter(ovenBottomCommandAdapter);
        ovenBottomCommandAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CookMenu item = ovenBottomCommandAdapter.getData(position);
            if (item == null) return;
            DeviceBean deviceBean = OvenManager.getInstance().getCurDeviceTyBean();
            if (deviceBean != null && deviceBean.getDps() != null) {
                String key = item.getAttribute();
                Object flagO = deviceBean.getDps().get(key);
                // Only boolean data points are toggled; a missing key or a value of any other type
                // makes the tap do nothing.
                if (flagO instanceof Boolean) {
                    // 切换上/下加热管时，需要判断另一个加热管的状态
                    boolean flag = (boolean) flagO;
                    // Example: tapping key "21" while it is true and "22" is false shows the tip,
                    // then sends "21" = false. The tip check uses the value from before the
                    // toggle, so it has to run before setBaseCommand.
                    if ("21".equals(key)) {
                        handleToastTopAndDown(flag, "22", deviceBean);
                    } else if ("22".equals(key)) {
                        handleToastTopAndDown(flag, "21", deviceBean);
                    }
                    // Sends the inverse of the current value. The cell's look is refreshed when
                    // the bottom command event arrives, not here.
                    OvenManager.getInstance().setBaseCommand(key, !flag);
                }
            }
        });
    }

    /**
     * 关闭一个加热管时，如果另一个加热管也处于关闭状态，弹出一次提示
     */
    private void handleToastTopAndDown(boolean currFlag, String otherKey, DeviceBean deviceBean) {
        // currFlag true means the tapped element is on and about to be switched off. The tip
        // appears only when the other key also holds a Boolean and it is false. Nothing is sent
        // from here, because the caller issues the command afterwards.
        Object otherFlag = deviceBean.getDps().get(otherKey);
        if (otherFlag instanceof Boolean && currFlag && !(boolean) otherFlag) {
            ToastUtil.showToast(requireContext(), getResources().getString(R.string.oven140b_mode_heating_tips));
        }
    }

    private void initBottomCommandData() {
        Bundle originBundle = getArguments();
        if (originBundle != null) {
            List<CookMenu> menus = originBundle.getParcelableArrayList(KEY_RECIPES);
            menus = Collections.unmodifiableList(menus);
            ovenBottomCommandAdapter.updateData(menus);
        }
        // The adapter gets the live DeviceBean so each cell can draw its on/off state. The
        // explicit refresh redraws the grid after both the data and the bean are set.
        ovenBottomCommandAdapter.setDeviceBean(OvenManager.getInstance().getCurDeviceTyBean());
        ovenBottomCommandAdapter.setNotifyDataSetChanged();
    }
}
