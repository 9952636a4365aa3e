/*
 * Shows the running cook: the remaining time, the elapsed time, a progress ring, the temperature,
 * the recipe or mode name and the paused state. It does this by observing LiveData on the
 * activity-scoped ShareViewModel. The views are bound in onCreateView. The view model is only
 * obtained in onActivityCreated, so the observers and the click listeners that use mViewModel
 * depend on that later step. Taps on the temperature and on the ring post true to view-model flags
 * instead of opening editors here. The end button talks to the Fryer singleton directly. The
 * elapsed-time and remaining-time observers share cookedTime and remainTime to size the progress
 * ring.
 */
package com.melvotix.fryer.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.widget.CircleProgressView;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.bean.CookMenu;
import com.melvotix.fryer.util.Utils;
import com.melvotix.fryer.viewmodel.ShareViewModel;

/**
 * 烹饪中的页面
 */
public class WorkingFragment extends Fragment {

    /**
     * Activity-scoped, so this fragment reads the same LiveData that other fragments of the host
     * activity write. It is null until onActivityCreated runs.
     */
    private ShareViewModel mViewModel;
    private CircleProgressView progress_circular;
    private TextView tv_bake_temperature;
    private TextView tv_remain_time;
    private TextView tv_bake_used_time;
    private TextView tv_cook_recipe;
    private TextView tv_unit;
    private AppCompatButton btn_end_immediately;


    //剩余时间
    private volatile int remainTime;
    //最大时间
    private volatile int maxTime;
    private Context context;

    /**
     * Starts at 0, so a remaining-time event that arrives before any elapsed-time event sizes the
     * ring to the remaining time alone.
     */
    private int cookedTime = 0;

    public static WorkingFragment newInstance() {
        return new WorkingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.working_fragment, container, false);
        initView(root);
        return root;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to requireActivity() instead of this fragment is what makes the instance shared.
        // observeData must follow, because it dereferences mViewModel.
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        observeData();
    }

    private void initView(View root) {

        progress_circular = root.findViewById(R.id.progress_circular);
        tv_bake_temperature = root.findViewById(R.id.tv_bake_temperature);
        tv_remain_time = root.findViewById(R.id.tv_remain_time);
        tv_bake_used_time = root.findViewById(R.id.tv_bake_used_time);
        tv_cook_recipe = root.findViewById(R.id.tv_cook_recipe);
        tv_unit = root.findViewById(R.id.tv_unit);
        // The unit label is set once from the singleton when the view is built and is not
        // refreshed while this view exists.
        tv_unit.setText(Fryer.getInstance().getTemperatureUnit());
        btn_end_immediately = root.findViewById(R.id.btn_end_immediately);
        btn_end_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCloudRecipe is called first. stopCook then runs from a Runnable posted on the
                // button's view 200 ms later, so the two calls never run back to back in the same
                // click handling.
                Fryer.getInstance().setCloudRecipe();

                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Fryer.getInstance().stopCook();
                    }
                }, 200);
            }
        });
        //修改温度
        tv_bake_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts a request flag. Whatever observes getSetCookTemperature is
                // responsible for showing the editor.
                mViewModel.getSetCookTemperature().postValue(true);
            }
        });
        //修改时间
        root.findViewById(R.id.progress_circular).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.getSetCookTime().postValue(true);
            }
        });
    }


    private void observeData() {
        mViewModel.getCookMode().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                // The extra is cast to CookMenu. A null extra leaves the recipe label as it was.
                CookMenu cookMenu = (CookMenu) msgEvent.getExtraWithType();
                if (cookMenu != null) {
                    // For recipe menus, a non-empty recipe name already held by the view model
                    // wins over the menu's own name. Every other attribute always shows getName2.
                    if (cookMenu.getAttribute().equals("recipe")) {
                        String recipeName = mViewModel.getRecipeName().getValue();
                        if (!TextUtils.isEmpty(recipeName)) {
                            tv_cook_recipe.setText(recipeName);
                            Log.i("AppointingFragment", "getCookMode：  " + cookMenu.getName() + "---------------" + recipeName);
                        } else {
                            Log.i("AppointingFragment", "getCookMode：  " + cookMenu.getName());
                            tv_cook_recipe.setText(cookMenu.getName2(requireContext()));
                        }
                    } else {
                        Log.i("AppointingFragment", "getCookMode：  " + cookMenu.getName());
                        tv_cook_recipe.setText(cookMenu.getName2(requireContext()));
                    }
                }
            }
        });
        // Also writes tv_cook_recipe, so whichever of this observer and the cook-mode observer
        // fires last decides the label.
        mViewModel.getRecipeName().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String name) {
                // The device's dps map entry under key "3" is compared with "recipe". The name is
                // only shown when that entry and the name are both non-empty and the entry equals
                // "recipe".
                String mode = (String) Fryer.getInstance().getCurDevice().getDps().get("3");
                Log.i("WorkingFragment-Fryer","recipe name change:  "+name + "   "+mode);
                if (TextUtils.isEmpty(mode)) return;
                if (TextUtils.isEmpty(name)) return;
                if (mode.equals("recipe")) {
                    tv_cook_recipe.setText(name);
                }
            }
        });
        mViewModel.getCookTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                remainTime = (int) msgEvent.getValueWithType();
                // The total is recomputed from both shared fields on every update. For example,
                // cookedTime 10 and remainTime 15 give maxTime 25, and the ring shows 10 of 25, in
                // whatever units the events carry.
                maxTime = cookedTime + remainTime;
                progress_circular.setCurrent(cookedTime, maxTime);
                // The remaining value is formatted by Utils.formatRemainTime, while the elapsed
                // value further down is shown as a raw number.
                tv_remain_time.setText(Utils.formatRemainTime((int) msgEvent.getValueWithType()));
            }
        });
        mViewModel.getCookTemperature().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                // Uses getValue rather than getValueWithType, so the text is whatever
                // String.valueOf makes of that object.
                tv_bake_temperature.setText(String.valueOf(msgEvent.getValue()));
            }
        });

        //暂停和继续
        mViewModel.getPauseContinue().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                boolean isPaused = (boolean) msgEvent.getValueWithType();
                // The text and the ring background switch together between one color for paused
                // and another for running, so they always match.
                tv_remain_time.setTextColor(getResources().getColor(isPaused ? R.color.color_82878d : R.color.color_ff7b2a));
                progress_circular.setBgColor(isPaused ? getResources().getColor(R.color.color_82878d) : getResources().getColor(R.color.color_ff7b2a));
            }
        });

        //已经烹饪的时间
        mViewModel.getCookedTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                cookedTime = (int) msgEvent.getValueWithType();
                // Mirrors the remaining-time observer so that either event alone keeps maxTime
                // equal to cookedTime + remainTime. For example, cookedTime 12 with remainTime 13
                // keeps maxTime at 25.
                maxTime = cookedTime + remainTime;
                tv_bake_used_time.setText(String.valueOf(cookedTime));
                progress_circular.setCurrent(cookedTime, maxTime);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i("WorkingFragment-Fryer", "on resume");
    }
}
