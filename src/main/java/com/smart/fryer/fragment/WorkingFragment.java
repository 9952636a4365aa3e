/*
 * Shows a running cook: the recipe or mode name, the set temperature, the remaining and elapsed
 * time, and a circular progress ring, all fed by LiveData from the activity-scoped ShareViewModel.
 * initView binds the views and click handlers during onCreateView, but observeData runs only after
 * onActivityCreated has fetched mViewModel, so every use of the ViewModel depends on that order.
 * Elapsed and remaining time arrive on separate streams and are kept in cookedTime and remainTime,
 * whose sum is the ring's maximum. Tapping the temperature or the ring only posts a true flag for
 * the host to open a selector, while the end button sends two device commands in sequence.
 */
package com.smart.fryer.fragment;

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

import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.widget.CircleProgressView;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.util.Utils;
import com.smart.fryer.viewmodel.ShareViewModel;

public class WorkingFragment extends Fragment {

    private Context context;
    private CircleProgressView progress_circular;
    private TextView tv_bake_temperature,tv_remain_time,tv_bake_used_time,tv_cook_recipe;
    //已经工作的时间
    private int cookedTime = 0;
    //剩余的时间
    private volatile int remainTime;
    /**
     * Ring maximum, rebuilt as cookedTime + remainTime whenever either value arrives, so it
     * follows the device's reports rather than a fixed total.
     */
    private volatile int maxTime;
    /**
     * Last pause state received; true switches the remaining-time text and the ring to the grey
     * colour.
     */
    private boolean isPause;
    private ShareViewModel mViewModel;
    private AppCompatButton btn_end_immediately;
    private TextView tv_unit;

    public static WorkingFragment newInstance() {
        return new WorkingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.working_fragment, container, false);
        initView(mView);
        return mView;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        observeData();
    }

    private void initView(View mView) {
        progress_circular = mView.findViewById(R.id.progress_circular);
        tv_bake_temperature = mView.findViewById(R.id.tv_bake_temperature);
        tv_remain_time = mView.findViewById(R.id.tv_remain_time);
        tv_bake_used_time = mView.findViewById(R.id.tv_bake_used_time);
        tv_cook_recipe = mView.findViewById(R.id.tv_cook_recipe);
        tv_unit = mView.findViewById(R.id.tv_unit);
        // The unit label is read once when the view is built, so a unit change while this screen
        // stays open does not show here.
        tv_unit.setText(Fryer.getInstance().getTemperatureUnit());
        btn_end_immediately = mView.findViewById(R.id.btn_end_immediately);

        btn_end_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cloud recipe call goes first, and stopCook is posted 200 ms later on the
                // button's own view, so it runs on the main thread after the first call has
                // returned.
                Fryer.getInstance().setCloudRecipe();
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Fryer.getInstance().stopCook();
                    }
                }, 200L);
            }
        });
        tv_bake_temperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a flag is sent; opening the temperature selector is left to whatever
                // observes getSetCookTemperature, and postValue delivers it on the main thread
                // later.
                mViewModel.getSetCookTemperature().postValue(true);
            }
        });
        mView.findViewById(R.id.progress_circular).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the temperature label: the ring tap asks the observer of
                // getSetCookTime to open the time selector.
                mViewModel.getSetCookTime().postValue(true);
            }
        });
    }

    /**
     * All observers are tied to the view lifecycle, so they stop when the view is destroyed and
     * are registered again on the next onActivityCreated.
     */
    private void observeData() {
        mViewModel.getCookMode().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(@Nullable LiveDataMsgEvent liveDataMsgEvent) {
                // For a "recipe" menu the name held in getRecipeName wins if it is non-empty;
                // otherwise, or for any other attribute, the menu's localized getName2 text is
                // shown, and a null menu leaves the label unchanged.
                CookMenu cookMenu = liveDataMsgEvent.getExtraWithType();
                if (cookMenu != null) {
                    if (cookMenu.getAttribute().equals("recipe")) {
                        String value = mViewModel.getRecipeName().getValue();
                        if (!TextUtils.isEmpty(value)) {
                            tv_cook_recipe.setText(value);
                            Log.i("AppointingFragment", "getCookMode：  " + cookMenu.getName() + "---------------" + value);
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
            public void onChanged(String value) {
                // The name is applied only while the device's data point "3" holds "recipe"; an
                // empty mode or an empty name leaves the label as it was.
                String cookMode = (String) Fryer.getInstance().getCurDevice().getDps().get("3");
                Log.i("WorkingFragment-Fryer", "recipe name change:  " + value + "   " + cookMode);
                if (TextUtils.isEmpty(cookMode))
                    return;
                if (TextUtils.isEmpty(value))
                    return;
                if (cookMode.equals("recipe")) {
                    tv_cook_recipe.setText(value);
                }
            }
        });
        mViewModel.getCookTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // The new remaining time replaces the old one and the maximum is rebuilt, e.g.
                // cookedTime 5 and remainTime 10 give setCurrent(5, 15).
                remainTime = (int) liveDataMsgEvent.getValueWithType();
                maxTime = cookedTime + remainTime;
                progress_circular.setCurrent(cookedTime, maxTime);
                tv_remain_time.setText(Utils.formatRemainTime((int) liveDataMsgEvent.getValueWithType()));
            }
        });
        mViewModel.getCookTemperature().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // The raw value is shown as-is; the unit sits in the separate tv_unit label.
                tv_bake_temperature.setText(String.valueOf(liveDataMsgEvent.getValue()));
            }
        });

        mViewModel.getPauseContinue().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // One colour pair drives both text and ring: color_82878d while paused,
                // color_ff7b2a while running.
                isPause = (boolean) liveDataMsgEvent.getValueWithType();
                tv_remain_time.setTextColor(isPause ? getResources().getColor(R.color.color_82878d) : getResources().getColor(R.color.color_ff7b2a));
                progress_circular.setBgColor(isPause ? getResources().getColor(R.color.color_82878d) : getResources().getColor(R.color.color_ff7b2a));
            }
        });
        mViewModel.getCookedTime().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // An elapsed-time update keeps the previous remainTime, so with remainTime 10 a
                // new cookedTime of 6 redraws the ring as 6 of 16.
                cookedTime = (int) liveDataMsgEvent.getValueWithType();
                maxTime = cookedTime + remainTime;
                tv_bake_used_time.setText(String.valueOf(cookedTime));
                progress_circular.setCurrent(cookedTime, maxTime);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the ring is drawn at 0 against the last known maximum, and the next
        // cooked-time update redraws it.
        progress_circular.setCurrent(0,maxTime);
    }
}
