/*
 * Shows the finished-cook screen. The progress ring starts full, and the temperature, cooked time
 * and recipe name are copied from the activity-scoped ShareViewModel once, 200 ms after setup;
 * only cooked time keeps being observed. The first cooked-time value of 1 replays the ring
 * animation once. Both the start-new-cook button and a 30-second timer call Fryer.setCloudRecipe,
 * and the button also sets cook mode "default".
 */
package com.melvotix.fryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.bean.CookMenu;
import com.melvotix.fryer.viewmodel.ShareViewModel;

public class CookDoneFragment extends Fragment {

    private TextView tv_cook_recipe;
    private CircleProgressView progress_circular;
    private TextView tv_bake_temperature;
    private TextView tv_bake_used_time;
    private ShareViewModel mViewModel;
    /**
     * Becomes true once the ring animation has started and is never cleared, so the animation runs
     * at most once per fragment instance.
     */
    private boolean flag;
    private TextView tv_cooking_temperature_unit;
    private AppCompatButton btn_start_new_cook;

    public static CookDoneFragment newInstance() {
        return new CookDoneFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cook_done_fragment, container, false);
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
        mViewModel = new ViewModelProvider(requireActivity())
                .get(ShareViewModel.class);
        observeData();
    }

    private void initView(View view) {
        tv_cook_recipe = view.findViewById(R.id.tv_cook_recipe);
        progress_circular = view.findViewById(R.id.progress_circular);
        tv_bake_temperature = view.findViewById(R.id.tv_bake_temperature);
        tv_bake_used_time = view.findViewById(R.id.tv_bake_used_time);
        // The ring starts full, so the screen reads as complete before any data arrives.
        progress_circular.setCurrent(100);
        tv_cooking_temperature_unit = view.findViewById(R.id.tv_cooking_temperature_unit);
        tv_cooking_temperature_unit.setText(Fryer.getInstance().getTemperatureUnit());
        btn_start_new_cook = view.findViewById(R.id.btn_start_new_cook);
        btn_start_new_cook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fryer.getInstance().setCloudRecipe();
                Fryer.getInstance().setCookMode("default");
            }
        });
    }

    private void observeData() {
        // With no current device nothing below runs: no values are copied, no cooked-time observer
        // is registered and the 30-second fallback is not scheduled.
        if (Fryer.getInstance().getCurDevice() == null) {
            return;
        }
        // A one-off snapshot rather than observers, so later changes to temperature, cook mode or
        // recipe name are not shown. Posting on the view runs the snapshot on the main thread
        // after the delay.
        tv_cook_recipe.postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveDataMsgEvent liveDataMsgEvent = mViewModel.getCookTemperature().getValue();
                if (liveDataMsgEvent != null)
                    tv_bake_temperature.setText(String.valueOf(liveDataMsgEvent.getValue()));
                LiveDataMsgEvent liveDataMsgEvent2 = mViewModel.getCookedTime().getValue();
                if (liveDataMsgEvent2 != null)
                    tv_bake_used_time.setText(String.valueOf(liveDataMsgEvent2.getValue()));
                LiveDataMsgEvent liveDataMsgEvent1 = mViewModel.getCookMode().getValue();
                if (liveDataMsgEvent1 != null) {
                    CookMenu cookMenu = (CookMenu) liveDataMsgEvent1.getExtraWithType();
                    if (cookMenu != null) {
                        // In recipe mode a non-empty recipe name from the view model wins;
                        // otherwise the menu's getName2 text is used.
                        if (cookMenu.getAttribute().equals("recipe")) {
                            String name = mViewModel.getRecipeName().getValue();
                            if (!TextUtils.isEmpty(name)) {
                                tv_cook_recipe.setText(name);
                            } else {
                                tv_cook_recipe.setText(cookMenu.getName2(requireContext()));
                            }
                        } else {
                            tv_cook_recipe.setText(cookMenu.getName2(requireContext()));
                        }
                    }
                }
            }
        }, 200);

        mViewModel.getCookedTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // The value is cast to int. For example, a first delivery of 1 starts a 3000 ms
                // animation to 100, while 0 or 2 only update the text.
                int used = (int) liveDataMsgEvent.getValue();
                tv_bake_used_time.setText(String.valueOf(used));
                if (used == 1 && !flag) {
                    flag = true;
                    progress_circular.startAnimProgress(100, 3000);
                    Log.i("zgy", "startAnimProgress:" + flag);
                }
            }
        });
        // After 30 s on the done screen, fall back to the default cooking mode
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i("Fryer", "烘烤完成，30s发送默认烘烤模式~~~~~~~~~~~~~~~~~~~");
                // The Handler is not cancelled when the fragment goes away, so this check is what
                // keeps a detached fragment from calling into Fryer.
                if (isAdded()) {
                    Fryer.getInstance().setCloudRecipe();
                }
            }
        }, 30000);
    }
}
