/*
 * Shows a running cook: the mode or recipe name, the temperature, the remaining and elapsed time,
 * and a circular progress whose total is elapsed plus remaining. Values come from LiveData in the
 * activity-scoped ShareViewModel, seeded once from the current DeviceBean data points so the
 * screen is filled before the first event. Taps do not change values here. The stop button calls
 * OvenManager, and tapping the temperature or the progress posts a request flag to the view model
 * for another component to handle. Views are bound in onCreateView, and observers are registered
 * in onActivityCreated, which runs after it.
 */
package com.smart.fryer.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.smart.common.utils.LogUtil;
import com.smart.common.widget.CircleProgressView;
import com.smart.fryer.OvenManager;
import com.smart.fryer.R;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.util.Utils;
import com.smart.fryer.viewmodel.ShareViewModel;
import com.calverex.smart.sdk.bean.DeviceBean;

public class OvenWorkingFragment extends Fragment {

    private ShareViewModel mViewModel;
    private CircleProgressView progress_circular;
    private TextView tv_bake_temperature;
    private TextView tv_cook_recipe;
    private TextView tv_remain_time;
    private TextView tv_bake_used_time;
    private boolean isPause;
    private volatile int remainTime; // 工作需要剩余的时间
    private volatile int maxTime; // 工作需要最大的时间
    private int cookedTime = 0; // 已经工作的时间

    public static OvenWorkingFragment newInstance() {
        return new OvenWorkingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.working_fragment, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity scope gives the same ShareViewModel instance to any fragment that asks this
        // activity for it, so events posted elsewhere reach this screen.
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        observeData();
    }

    private void initView(View view) {
        progress_circular = view.findViewById(R.id.progress_circular);
        tv_bake_temperature = view.findViewById(R.id.tv_bake_temperature);
        tv_cook_recipe = view.findViewById(R.id.tv_cook_recipe);
        tv_remain_time = view.findViewById(R.id.tv_remain_time);
        tv_bake_used_time = view.findViewById(R.id.tv_bake_used_time);
        TextView tv_unit = view.findViewById(R.id.tv_unit);
        tv_unit.setText(OvenManager.getInstance().getTemperatureUnit());
        AppCompatButton btn_end_immediately = view.findViewById(R.id.btn_end_immediately);
        btn_end_immediately.setOnClickListener(v -> {
            OvenManager.getInstance().stopCook();
        });
        btn_end_immediately.setTextColor(Color.BLACK);

        tv_bake_temperature.setOnClickListener(v -> {
            // mViewModel is assigned in onActivityCreated, which runs before the view can receive
            // taps.
            mViewModel.getSetCookTemperature().postValue(true);
        });
        view.findViewById(R.id.progress_circular).setOnClickListener(v -> {
            mViewModel.getSetCookTime().postValue(true);
        });
    }

    private void observeData() {
        // A mode without a name tag falls back to the default baking title. A tagged mode whose
        // localized name is empty leaves the previous text in place.
        mViewModel.getCookMode().observe(getViewLifecycleOwner(), event -> {
            final CookMenu cookMenu = event.getExtraWithType();
            if (cookMenu != null) {
                if (TextUtils.isEmpty(cookMenu.getNameTag())) {
                    String unknownTitle = getResources().getString(R.string.baking_mode_default);
                    tv_cook_recipe.setText(unknownTitle);
                } else {
                    String title = cookMenu.getName2(requireContext());
                    if (!TextUtils.isEmpty(title)) {
                        tv_cook_recipe.setText(title);
                    }
                }
            }
        });
        // Recipe name and cook mode both write tv_cook_recipe, so whichever event is delivered
        // last decides the title; empty names are ignored.
        mViewModel.getRecipeName().observe(getViewLifecycleOwner(), s -> {
            if (!TextUtils.isEmpty(s)) {
                tv_cook_recipe.setText(s);
            }
        });
        mViewModel.getCookTime().observe(getViewLifecycleOwner(), event -> {
            remainTime = (int) event.getValueWithType();
            LogUtil.logggerD("OvenActivity", "remainTime -- " + remainTime + "cookedTime -- " + cookedTime);
            // The total is recomputed from both parts on every update: with cookedTime 5 and
            // remainTime 15, the circle shows 5 of 20. The same formula runs when cookedTime
            // changes, which is why remainTime is kept as a field.
            maxTime = cookedTime + remainTime;
            progress_circular.setCurrent(cookedTime, maxTime);
            tv_remain_time.setText(Utils.formatRemainTime((int) event.getValueWithType()));
        });
        mViewModel.getCookTemperature().observe(getViewLifecycleOwner(), event -> {
            tv_bake_temperature.setText(String.valueOf(event.getValue()));
        });
        mViewModel.getPauseContinue().observe(getViewLifecycleOwner(), event -> {
            isPause = (boolean) event.getValueWithType();
            // The paused state greys out the remaining time and the circle; the running state uses
            // the accent colour.
            tv_remain_time.setTextColor(getResources().getColor(isPause ? R.color.color_82878d : R.color.color_ff7b2a));
            progress_circular.setBgColor(getResources().getColor(isPause ? R.color.color_82878d : R.color.color_ff7b2a));
        });

        mViewModel.getCookedTime().observe(getViewLifecycleOwner(), event -> {
            cookedTime = (int) event.getValueWithType();
            maxTime = cookedTime + remainTime;
            tv_bake_used_time.setText(String.valueOf(cookedTime));
            progress_circular.setCurrent(cookedTime, maxTime);
        });
        // This seed runs before the lifecycle reaches STARTED, so LiveData has not delivered yet,
        // and any values held by the view model replace these once the fragment starts. Keys "10"
        // and "102" are taken only when they hold Integers; otherwise the field keeps its previous
        // value.
        DeviceBean deviceBean = OvenManager.getInstance().getCurDeviceTyBean();
        if (deviceBean != null) {
            tv_bake_temperature.setText(String.valueOf(deviceBean.getDps().get("7")));
            Object remainTimeO = deviceBean.getDps().get("10");
            if (remainTimeO instanceof Integer) {
                remainTime = (int) remainTimeO;
            }
            Object cookedTimeO = deviceBean.getDps().get("102");
            if (cookedTimeO instanceof Integer) {
                cookedTime = (int) cookedTimeO;
            }
            maxTime = cookedTime + remainTime;
            tv_bake_used_time.setText(String.valueOf(cookedTime));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume draws the progress as zero against the last known total. The circle moves
        // again on the next cook time or cooked time update.
        progress_circular.setCurrent(0, maxTime);
    }
}
