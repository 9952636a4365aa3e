/*
 * Shows a scheduled cook: the recipe name, temperature, cooking time and a formatted remaining
 * time, all read from the activity-scoped ShareViewModel that sibling fragments share.
 * onCreateView inflates and wires the widgets. onActivityCreated then gets the view model and
 * registers observers bound to the view lifecycle, so updates stop when the view is torn down.
 * Tapping the progress ring, the temperature or the time posts true to the view model's schedule,
 * temperature or time trigger. The cancel button asks for confirmation before it calls
 * Fryer.setSchedule(0, false).
 */
package com.melvotix.fryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.widget.CircleProgressView;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.bean.CookMenu;
import com.melvotix.fryer.util.Utils;
import com.melvotix.fryer.viewmodel.ShareViewModel;

public class AppointingFragment extends Fragment {

    private CircleProgressView progress_circular;
    private TextView tv_bake_temperature;
    private TextView tv_bake_used_time;
    private TextView tv_remain_time;
    private ShareViewModel mViewModel;
    private int maxTime;
    private Context context;
    private AppCompatButton btn_cancel_schedule;
    private TextView tv_cook_recipe;
    private TextView tv_temperature_unit_appointment;

    public static AppointingFragment newInstance() {
        return new AppointingFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.appointing_fragment, container, false);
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
        // Scoped to the activity, so this is the same ShareViewModel instance the other fragments
        // of the activity read and write. onActivityCreated runs after onCreateView, so the views
        // that observeData writes to already exist.
        mViewModel = new ViewModelProvider(requireActivity())
                .get(ShareViewModel.class);
        observeData();
    }


    private void initView(View view) {
        progress_circular = view.findViewById(R.id.progress_circular);
        tv_bake_temperature = view.findViewById(R.id.tv_bake_temperature);
        tv_remain_time = view.findViewById(R.id.tv_remain_time);
        tv_bake_used_time = view.findViewById(R.id.tv_bake_used_time);
        tv_cook_recipe = view.findViewById(R.id.tv_cook_recipe);
        tv_temperature_unit_appointment = view.findViewById(R.id.tv_temperature_unit_appointment);
        // Set once when the view is built; a later unit change in Fryer shows only after the view
        // is recreated.
        tv_temperature_unit_appointment.setText(Fryer.getInstance().getTemperatureUnit());
        btn_cancel_schedule = view.findViewById(R.id.btn_cancel_schedule);
        btn_cancel_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation comes first: only onConfirm touches the schedule, and dismissing
                // the dialog or tapping outside it (setCancelOutSide(true)) leaves the schedule as
                // it was.
                CommonConfirmDialog mCommonConfirmDialog = new CommonConfirmDialog.Builder().setType(1)
                        .setCancelOutSide(true).setContent(getResources().getString(R.string.common_cancel_booking_tips))
                        .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm() {
                                // Passes 0 and false to the device singleton; this fragment does
                                // not change its own screen here, which changes only through the
                                // observers below.
                                Fryer.getInstance().setSchedule(0, false);
                            }
                        })
                        .build();
                // Shown through the parent fragment manager under the tag "cancel_appoint".
                mCommonConfirmDialog.show(getParentFragmentManager(), "cancel_appoint");
            }
        });

        progress_circular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // postValue delivers the value on the main thread after the click returns, so any
                // observer of this trigger in the same activity reacts then; the temperature and
                // time taps below work the same way.
                mViewModel.getSetSchedule().postValue(true);
            }
        });
        tv_bake_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.getSetCookTemperature().postValue(true);
            }
        });
        tv_bake_used_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.getSetCookTime().postValue(true);
            }
        });
    }

    private void observeData() {
        mViewModel.getCookMode().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // The menu travels as the event's extra; an event without one is ignored and the
                // label keeps its previous text.
                CookMenu cookMenu = (CookMenu) liveDataMsgEvent.getExtraWithType();
                if (cookMenu != null) {
                    // In recipe mode a non-empty recipe name from the view model wins; otherwise,
                    // and for every other mode, the menu's localized name from getName2 is shown.
                    if (cookMenu.getAttribute().equals("recipe")) {
                        String name = mViewModel.getRecipeName().getValue();
                        if (!TextUtils.isEmpty(name)) {
                            tv_cook_recipe.setText(name);
                            Log.i("AppointingFragment", "getCookMode：  " + cookMenu.getName() + "---------------" + name);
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
        mViewModel.getRecipeName().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.i("AppointingFragment", "recipe name change:  " + s);
                // Updates the label only while device dp "3" reads "recipe"; the constant-first
                // equals tolerates a missing dp, and a null device skips the update.
                if (Fryer.getInstance().getCurDevice() != null
                        && "recipe".equals(Fryer.getInstance().getCurDevice().getDps().get("3")))
                    tv_cook_recipe.setText(s);
            }
        });
        mViewModel.getCookTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                tv_bake_used_time.setText(String.valueOf(liveDataMsgEvent.getValue()));
            }
        });
        mViewModel.getCookTemperature().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                tv_bake_temperature.setText(String.valueOf(liveDataMsgEvent.getValue()));
            }
        });
        mViewModel.getRemainTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // The event value must be an Integer or the cast throws; Utils.formatRemainTime
                // turns it into the displayed text.
                tv_remain_time.setText(Utils.formatRemainTime((Integer) liveDataMsgEvent.getValueWithType()));
            }
        });
    }
}
