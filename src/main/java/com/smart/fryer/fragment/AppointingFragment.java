/*
 * Shows a fryer's pending appointment: the cook temperature, cook time, remaining time and recipe
 * or mode name, all read from a ShareViewModel shared with the host activity. onCreateView finds
 * the views and sets the click handlers. mViewModel is only obtained in onActivityCreated, where
 * the observers are also registered, and the handlers read it when tapped. Tapping the ring, the
 * temperature or the used time only posts true to the matching model flag; whoever observes that
 * flag decides what happens. Cancelling goes through a confirm dialog and then calls
 * setSchedule(0) on the Fryer singleton, with the overload chosen by product id.
 */
package com.smart.fryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.widget.CircleProgressView;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.util.Utils;
import com.smart.fryer.viewmodel.ShareViewModel;

public class AppointingFragment extends Fragment {

    private AppCompatButton btn_cancel_schedule;
    private CircleProgressView progress_circular;
    private TextView tv_bake_temperature, tv_remain_time, tv_bake_used_time, tv_cook_recipe, tv_temperature_unit_appointment;

    private ShareViewModel mViewModel;
    private Context context;
    private int maxTime;

    public static AppointingFragment newInstance() {
        return new AppointingFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.appointing_fragment, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to requireActivity() gives this fragment the same ShareViewModel instance as its
        // activity and that activity's other fragments, so values set there show up here.
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        observeData();
    }


    private void initView(View v) {
        progress_circular = v.findViewById(R.id.progress_circular);
        tv_bake_temperature = v.findViewById(R.id.tv_bake_temperature);
        tv_remain_time = v.findViewById(R.id.tv_remain_time);
        tv_bake_used_time = v.findViewById(R.id.tv_bake_used_time);
        tv_cook_recipe = v.findViewById(R.id.tv_cook_recipe);
        tv_temperature_unit_appointment = v.findViewById(R.id.tv_temperature_unit_appointment);
        // The unit label is read once, when the view is built. A later unit change does not show
        // until the view is created again.
        tv_temperature_unit_appointment.setText(Fryer.getInstance().getTemperatureUnit());

        btn_cancel_schedule = v.findViewById(R.id.btn_cancel_schedule);
        btn_cancel_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog itself changes no state; only onConfirm sends anything to the device.
                new CommonConfirmDialog.Builder()
                        .setType(1)
                        .setCancelOutSide(true)
                        .setContent(getResources().getString(R.string.common_cancel_booking_tips))//确定要取消预约吗？
                        .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                // The null check guards the product-id lookup. With no current
                                // device, the else branch runs and the two-argument setSchedule is
                                // used.
                                if (Fryer.getInstance().getCurDevice() != null
                                        && "lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId())) {
                                    Fryer.getInstance().setSchedule(0);
                                } else {
                                    Fryer.getInstance().setSchedule(0, false);
                                }
                            }
                        })
                        .build()
                        .show(getParentFragmentManager(), "cancel_appoint");
            }
        });
        progress_circular.setOnClickListener(new View.OnClickListener() {//预约时间
            @Override
            public void onClick(View v) {
                // postValue delivers the flag later on the main thread, and the observer of
                // getSetSchedule decides what to open.
                mViewModel.getSetSchedule().postValue(true);

            }
        });
        tv_bake_temperature.setOnClickListener(new View.OnClickListener() {//设置烹饪温度
            @Override
            public void onClick(View v) {
                mViewModel.getSetCookTemperature().postValue(true);
            }
        });
        tv_bake_used_time.setOnClickListener(new View.OnClickListener() {//设置烹饪时长
            @Override
            public void onClick(View v) {
                mViewModel.getSetCookTime().postValue(true);
            }
        });
    }

    private void observeData() {
        // Update the UI
        mViewModel.getCookMode().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // A null CookMenu leaves the recipe label as it was.
                CookMenu cookMenu = event.getExtraWithType();
                if (cookMenu != null) {
                    // For a recipe, a non-empty stored recipe name wins. A null or empty name
                    // falls through to getName2, just as any other mode does.
                    if (cookMenu.getAttribute().equals("recipe")) {
                        String recipeName = mViewModel.getRecipeName().getValue();
                        if (!TextUtils.isEmpty(recipeName)) {
                            tv_cook_recipe.setText(recipeName);
                            Log.i("AppointingFragment", "getCookMode：  " + cookMenu.getName() + "---------------" + recipeName);
                            return;
                        }
                    }
                    Log.i("AppointingFragment", "getCookMode：  " + cookMenu.getName());
                    tv_cook_recipe.setText(cookMenu.getName2(requireContext()));
                }
            }
        });
        mViewModel.getRecipeName().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String recipeName) {
                Log.i("AppointingFragment", "recipe name change:  " + recipeName);
                // The label is only replaced while dp "3" of the current device is "recipe". A new
                // recipe name that arrives in another mode therefore does not overwrite the mode
                // name.
                if (Fryer.getInstance().getCurDevice() != null
                        && "recipe".equals(Fryer.getInstance().getCurDevice().getDps().get("3"))) {
                    tv_cook_recipe.setText(recipeName);
                }
            }
        });
        mViewModel.getCookTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // Cook time and, below, cook temperature are shown as the raw event value, with no
                // formatting or unit.
                tv_bake_used_time.setText(String.valueOf(event.getValue()));
            }
        });
        mViewModel.getCookTemperature().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                tv_bake_temperature.setText(String.valueOf(event.getValue()));
            }
        });


        mViewModel.getRemainTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // The value is cast to int and formatted by Utils.formatRemainTime; a value that
                // is not an Integer would throw at this cast.
                int remainTimeSecond = (int) event.getValueWithType();
                tv_remain_time.setText(Utils.formatRemainTime(remainTimeSecond));
            }
        });


    }

}
