/*
 * Shows the finished-cook screen: a full progress ring, the final temperature, the cooked time and
 * the recipe or mode name, taken from the activity-scoped ShareViewModel. The starting values are
 * read once, 200 ms after observeData runs, and after that only cooked time is observed. Both the
 * start-new-cook button and a 30 s timer call setCloudRecipe on the Fryer singleton; only the
 * button also sets the cook mode to "default". With no current device, observeData returns early,
 * so the labels, the observer and the timer are never set up.
 */
package com.smart.fryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.viewmodel.ShareViewModel;

public class CookDoneFragment extends Fragment {
    private CircleProgressView progress_circular;
    private AppCompatButton btn_start_new_cook;
    private TextView tv_bake_temperature, tv_bake_used_time, tv_cook_recipe,tv_cooking_temperature_unit;
    private boolean isProgressAnimated;
    private ShareViewModel mViewModel;
    public static CookDoneFragment newInstance() {
        return new CookDoneFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cook_done_fragment, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        observeData();
    }

    private void initView(View v) {
        tv_cook_recipe = v.findViewById(R.id.tv_cook_recipe);
        progress_circular = v.findViewById(R.id.progress_circular);
        tv_bake_temperature = v.findViewById(R.id.tv_bake_temperature);
        tv_bake_used_time = v.findViewById(R.id.tv_bake_used_time);
        // The ring is drawn full from the start. The animation started in observeData also targets
        // 100.
        progress_circular.setCurrent(100);
        tv_cooking_temperature_unit = v.findViewById(R.id.tv_cooking_temperature_unit);
        tv_cooking_temperature_unit.setText(Fryer.getInstance().getTemperatureUnit());
        btn_start_new_cook = v.findViewById(R.id.btn_start_new_cook);
        btn_start_new_cook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCloudRecipe runs before setCookMode; it is the same call the 30 s timer
                // makes.
                Fryer.getInstance().setCloudRecipe();
                Fryer.getInstance().setCookMode("default");
            }
        });
    }

    private void observeData() {
        if(Fryer.getInstance().getCurDevice()==null){// no current device, nothing to show
           return;
        }
        // These values are read with getValue rather than observed, so only what the model holds
        // 200 ms later is shown. A null event leaves its label as the layout set it.
        tv_cook_recipe.postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveDataMsgEvent cookTemperatureEvent = mViewModel.getCookTemperature().getValue();
                if (cookTemperatureEvent != null) {
                    tv_bake_temperature.setText(String.valueOf(cookTemperatureEvent.getValue()));
                }
                // Used time comes from getCookedTime here, whereas the appointment screen uses
                // getCookTime.
                LiveDataMsgEvent cookedTimeEvent = mViewModel.getCookedTime().getValue();
                if (cookedTimeEvent != null) {
                    tv_bake_used_time.setText(String.valueOf(cookedTimeEvent.getValue()));
                }

                LiveDataMsgEvent cookModeEvent = mViewModel.getCookMode().getValue();
                if (cookModeEvent != null) {
                    CookMenu cookMenu = cookModeEvent.getExtraWithType();
                    if (cookMenu != null) {
                        // A recipe shows its name; a recipe with an empty name, like any other
                        // mode, falls back to the menu's localized name.
                        String recipeName = mViewModel.getRecipeName().getValue();
                        if (cookMenu.getAttribute().equals("recipe") && !TextUtils.isEmpty(recipeName)) {
                            tv_cook_recipe.setText(recipeName);
                        } else {
                            try{
                                tv_cook_recipe.setText(cookMenu.getName2(requireContext()));
                            }catch (Exception e){// fragment may no longer be attached to a context
                                Log.i("CDone", "postDelayed:"+e.getMessage());
                            }

                        }

                    }
                }
            }
        }, 200);

        mViewModel.getCookedTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // The cast expects the event to carry an Integer. The value is shown as-is and
                // also checked for 1 just below.
                int value = (int) event.getValue();
                tv_bake_used_time.setText(String.valueOf(value));
                // isProgressAnimated limits the animation to one run per fragment instance. It
                // starts only when cooked time is reported as exactly 1.
                if (value == 1 && !isProgressAnimated) {//烹饪时间改变有可能执行不到，不动画了就
                    isProgressAnimated = true;
                    progress_circular.startAnimProgress(100, 3000);
                    Log.i("CDone", "startAnimProgress:" + isProgressAnimated);
                }
            }
        });
        //烹炸完成，30s发送默认烹炸模式
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i("CDone", "\u70d8\u70e4\u5b8c\u6210\uff0c30s\u53d1\u9001\u9ed8\u8ba4\u70d8\u70e4\u6a21\u5f0f~~~~~~~~~~~~~~~~~~~");
                if(isAdded()){// fragment may already be detached, e.g. after going back
                    Fryer.getInstance().setCloudRecipe();
                }
            }
        }, 30 * 1000);
    }

}
