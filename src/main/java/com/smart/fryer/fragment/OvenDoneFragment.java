/*
 * Shows the finished state of an oven cook: a full progress ring, the temperature unit, and the
 * final temperature, elapsed time and mode, all read once from the current device's data points.
 * Nothing is observed. observeData runs a single time from onActivityCreated, after onCreateView
 * has bound the views. The mode string is mapped to a string-resource name, which is then resolved
 * to a localized label.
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

import com.smart.common.utils.LogUtil;
import com.smart.common.widget.CircleProgressView;
import com.smart.fryer.OvenManager;
import com.smart.fryer.util.UiUtils;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.Arrays;

public class OvenDoneFragment extends Fragment {

    private TextView tv_bake_temperature;
    private TextView tv_bake_used_time;
    private TextView tv_cook_recipe;

    public static OvenDoneFragment newInstance() {
        return new OvenDoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.smart.fryer.R.layout.cook_done_fragment, container, false);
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
        observeData();
    }

    private void initView(View view) {
        tv_cook_recipe = view.findViewById(com.smart.fryer.R.id.tv_cook_recipe);
        CircleProgressView progress_circular = view.findViewById(com.smart.fryer.R.id.progress_circular);
        tv_bake_temperature = view.findViewById(com.smart.fryer.R.id.tv_bake_temperature);
        tv_bake_used_time = view.findViewById(com.smart.fryer.R.id.tv_bake_used_time);
        // Sets the ring to 100 to show the finished state.
        progress_circular.setCurrent(100);

        TextView tv_cooking_temperature_unit = view.findViewById(com.smart.fryer.R.id.tv_cooking_temperature_unit);
        tv_cooking_temperature_unit.setText(OvenManager.getInstance().getTemperatureUnit());

        // The layout is shared with another screen, and this screen hides its new-cook button.
        view.findViewById(com.smart.fryer.R.id.btn_start_new_cook).setVisibility(View.GONE);
    }

    private void observeData() {
        DeviceBean curDeviceBean = OvenManager.getInstance().getCurDevice();
        // When there is no device, nothing is read and every field keeps its layout text.
        if (curDeviceBean == null) return;
        LogUtil.logggerD("OvenDoneFragment", "tv_cook_recipe");

        Object bakeTemp = curDeviceBean.getDps().get("7");
        // Only Integer values are shown. A missing key or a value of another type leaves the text
        // unchanged.
        if (bakeTemp instanceof Integer) {
            int temperature = (int) bakeTemp;
            tv_bake_temperature.setText(String.valueOf(temperature));
        }
        Object cookedTimeO = curDeviceBean.getDps().get("102");
        if (cookedTimeO instanceof Integer) {
            int cookedTime = (int) cookedTimeO;
            tv_bake_used_time.setText(String.valueOf(cookedTime));
        }
        Object bakeRecipeName1 = curDeviceBean.getDps().get("4");
        // This first shows the raw mode string. The block below then replaces it with the
        // localized name for the same key.
        if (bakeRecipeName1 instanceof String) {
            tv_cook_recipe.setText((String) bakeRecipeName1);
        }
        Object bakeRecipeName2 = curDeviceBean.getDps().get("4");
        if (bakeRecipeName2 instanceof String) {
            String value = (String) bakeRecipeName2;
            String descriptionsKey = modeToDescription(value);
            // The resource id is looked up by name at runtime. The key returned by
            // modeToDescription must exist as a string resource for getString to succeed.
            int resId = UiUtils.getString(requireContext(), descriptionsKey);
            tv_cook_recipe.setText(getString(resId));
        }
    }

    /**
     * Uses parallel arrays: the mode at index i in modes maps to the key at index i in
     * descriptionsKey, so both arrays must keep the same order and length.
     */
    private String modeToDescription(String value) {
        String[] descriptionsKey = new String[]{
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
        String[] modes = new String[]{
                "Fires",
                "Seafood",
                "Chicken",
                "Steak",
                "Pork",
                "Vegetable",
                "Pizza",
                "Cookie",
                "Dehydrate",
                "Ferment",
        };
        // For example, "Steak" is at index 3 and maps to "oven140b_baking_steak". A mode not in
        // the list, including null, maps to "baking_mode_default".
        int index = Arrays.asList(modes).indexOf(value);
        if (index < 0) {
            return "baking_mode_default";
        }
        return descriptionsKey[index];
    }
}
