/*
 * Shows one cloud recipe's details and lets the user cook it now, schedule it, or store or clear
 * it as the fryer's one-step recipe. On create it reads the recipe from the intent and reads a
 * device data point to learn whether any one-step recipe is stored and whether it is this one. It
 * then listens for the "recipe__detail" bus event and asks Fryer to fetch the details. That
 * callback fills the views and sets recipeDetailBean and temp, which cooking, scheduling and the
 * one-step toggle all read, so those actions do nothing until it succeeds. The start and schedule
 * buttons branch on power state and work status, and in some states they confirm through a dialog
 * first.
 */
package com.zenrenor.fryer.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.utils.WeakHandler;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.adapter.CookStepAdapter;
import com.melvotix.fryer.adapter.RecipeIngredientsAdapter;
import com.melvotix.fryer.bean.RecipeBean;
import com.melvotix.fryer.bean.RecipeDetailBean;
import com.melvotix.fryer.fragment.dialog.CookScheduleTimeSelectorFragment;
import com.melvotix.fryer.view.GlideRoundTransform;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.StatusBarUtil;

import java.util.ArrayList;

public class FryerRecipeDetailActivity extends BaseToolbarActivity {
    private ImageView iv_recipe_main_img;
    private TextView tv_pretime;
    private TextView tv_cook_time;
    private TextView cook_copies;
    private RecyclerView rv_cook_step;
    private RecyclerView rc_ingredients;
    private CookStepAdapter cookStepAdapter;
    private RecipeIngredientsAdapter ingredientsAdapter;

    private FrameLayout fl_one_key_recipe;
    private TextView tv_one_step_recipe;
    private TextView tv_cook_tempreture;
    /**
     * Temperature text shown in the view and later parsed with Integer.parseInt when sending
     * commands; it stays null until the detail callback succeeds.
     */
    private String temp;
    private String cookMode = "";

    /**
     * True when the stored one-step recipe id equals this recipe's id; it drives the toggle
     * button's selected state and label.
     */
    private boolean isBeOneStepRecipe;
    /**
     * True when any one-step recipe is stored on the device, meaning a non-zero id; with
     * isBeOneStepRecipe false it means a different recipe is stored.
     */
    private boolean haveRecipe;
    private WeakHandler weakHandler;
    private RecipeBean recipeBean;
    private RecipeDetailBean recipeDetailBean;
    private FrameLayout fl_net_error;
    /**
     * Intent extra key; it is also reused as the argument key that passes the recipe name to the
     * schedule picker.
     */
    public static final String KEY_COOK_MODE = "cook_mode";
    public static final String KEY_RECIPE_BEAN = "recipe_bean";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setBaseContentView must run before initView looks up views, and initView must run before
        // initData, whose updateOneStepRecipe call touches fl_one_key_recipe and
        // tv_one_step_recipe.
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_recipe_detail);
        initView();
        initData();
    }

    private void initView() {
        mToolbar.setNavigationIcon(R.mipmap.back_black);
        fl_net_error = findViewById(R.id.fl_net_error);
        iv_recipe_main_img = findViewById(R.id.iv_recipe_main_img);
        tv_pretime = findViewById(R.id.tv_pretime);
        tv_cook_tempreture = findViewById(R.id.tv_cook_tempreture);
        tv_cook_time = findViewById(R.id.tv_cook_time);
        cook_copies = findViewById(R.id.cook_copies);
        rv_cook_step = findViewById(R.id.rv_cook_step);
        // Both adapters start empty and are filled only by the recipe-detail callback in initData.
        cookStepAdapter = new CookStepAdapter(this, R.layout.item_cook_step, new ArrayList<>());
        rv_cook_step.setLayoutManager(new LinearLayoutManager(this));
        rv_cook_step.setAdapter(cookStepAdapter);

        rc_ingredients = findViewById(R.id.rc_ingredients);
        rc_ingredients.setLayoutManager(new LinearLayoutManager(this));
        ingredientsAdapter = new RecipeIngredientsAdapter(R.layout.item_ingredients, new ArrayList<>());
        rc_ingredients.setAdapter(ingredientsAdapter);
        findViewById(R.id.tv_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CookScheduleTimeSelectorFragment 	cookScheduleTimeSelectorFragment = CookScheduleTimeSelectorFragment.newInstance();
                cookScheduleTimeSelectorFragment.setOnTimeSelect((hour, minute) -> {
                    // Converts the picked hour and minute into total minutes, e.g. 2 h 30 min
                    // gives 2*60+30 = 150, which scheduleNow checks against its 1 to 360 range.
                    final int timeS = hour * 60 + minute;
                    // When powered off, a confirm dialog powers on and then schedules; in the
                    // "appointment" and "cooking" states it confirms first, and any other status
                    // does nothing.
                    if (!Fryer.getInstance().isPowerOn()) {
                        showScheduleTipDialog(getResources().getString(R.string.device_control_power_on_and_start_new_task_tips), timeS);
                    } else {
                        String status = Fryer.getInstance().getNowWorkStatus();
                        if (status.equals("standby") || status.equals("done")) {
                            scheduleNow(timeS);
                        } else if (status.equals("appointment")) {
                            showScheduleTipDialog(getResources().getString(R.string.device_control_has_scheduled_cooking_tips), timeS);
                        } else if (status.equals("cooking")) {
                            showScheduleTipDialog(getResources().getString(R.string.device_control_stop_and_set_booking_tips), timeS);
                        }

                    }
                });
                Bundle bundle = new Bundle();
                // Passes the recipe name to the picker, and it reads recipeBean, which comes from
                // the intent extra.
                bundle.putString(KEY_COOK_MODE, recipeBean.getName());
                cookScheduleTimeSelectorFragment.setArguments(bundle);
                cookScheduleTimeSelectorFragment.show(getSupportFragmentManager(), "set_cook_schedule");
            }
        });
        findViewById(R.id.fl_start_recipe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the schedule flow: in "standby" or "done" it cooks straight away,
                // power-off, booked or cooking states go through showTipDialog, and any other
                // status does nothing.
                if (!Fryer.getInstance().isPowerOn()) {
                    showTipDialog(getResources().getString(R.string.device_control_power_on_and_start_new_task_tips));
                } else {
                    String status = Fryer.getInstance().getNowWorkStatus();
                    if (status.equals("standby") || status.equals("done")) {
                        cookNow();
                    } else if (status.equals("appointment")) {
                        showTipDialog(getResources().getString(R.string.device_control_booking_start_new_task_tips));
                    } else if (status.equals("cooking")) {
                        showTipDialog(getResources().getString(R.string.device_control_stop_and_start_new_task_tips));
                    }
                }
            }
        });
        tv_one_step_recipe = findViewById(R.id.tv_one_step_recipe);
        fl_one_key_recipe = findViewById(R.id.fl_one_key_recipe);
        fl_one_key_recipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nowWorkStatus = Fryer.getInstance().getNowWorkStatus();
                DeviceBean device = Fryer.getInstance().getCurDevice();
                // Work mode comes from data point "3" of the current device; with no device it
                // stays empty, so neither of the first two "recipe" checks can match.
                String workMode = "";
                if (device != null) {
                    workMode = (String) device.getDps().get("3");
                }
                // While the fryer is cooking or booked in recipe mode, the stored recipe cannot be
                // changed and only a toast is shown.
                if ("cooking".equals(nowWorkStatus)
                        && "recipe".equals(workMode)) {
                    ToastUtil.showToast(FryerRecipeDetailActivity.this, getString(R.string.device_control_baking_tips));
                } else if ("appointment".equals(nowWorkStatus)
                        && "recipe".equals(workMode)) {
                    ToastUtil.showToast(FryerRecipeDetailActivity.this, getString(R.string.device_control_booking_tips));
                } else if (!isBeOneStepRecipe) {
                    // A different recipe is already stored, so the overwrite goes through a
                    // confirmation dialog; if none is stored it is set directly, but only once
                    // details have loaded.
                    if (haveRecipe) {
                        setAsOneStepRecipe();
                    } else if (recipeDetailBean != null) {
                        isBeOneStepRecipe = true;
                        haveRecipe = true;
                        // Flags are set before the command so that updateOneStepRecipe shows the
                        // stored state; temp must hold an integer string here.
                        Fryer.getInstance().setAsOneStepRecipe(recipeDetailBean.getId(), 12,
                                Integer.parseInt(temp), recipeDetailBean.getCookTimeMinute());
                        updateOneStepRecipe();
                    }
                } else {
                    // This recipe is the stored one, so the tap clears it on the device and resets
                    // both flags.
                    isBeOneStepRecipe = false;
                    haveRecipe = false;
                    Fryer.getInstance().resetOneStepRecipe();
                    updateOneStepRecipe();
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent over the header image with dark icons, and styles the
        // container and title for a white background.
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(com.zenrenor.kyvol.R.color.white)));
        tv_title.setTextColor(getResources().getColor(com.zenrenor.kyvol.R.color.color_2C3335));
    }

    private void initData() {
        weakHandler = new WeakHandler();
        Intent intent = getIntent();
        cookMode = intent.getStringExtra(KEY_COOK_MODE);
        recipeBean = intent.getParcelableExtra(KEY_RECIPE_BEAN);
        // Data point "105" holds a hex string; null or empty means no one-step recipe is stored.
        String hexEight = (String) Fryer.getInstance().getCurDeviceByTuya().getDps().get("105");
        if (TextUtils.isEmpty(hexEight)) {
            haveRecipe = false;
            isBeOneStepRecipe = false;
        } else {
            // The first four bytes hold the id of the stored one-step recipe
            byte bt1 = Utils.hexToBytes(hexEight)[0];
            byte bt2 = Utils.hexToBytes(hexEight)[1];
            byte bt3 = Utils.hexToBytes(hexEight)[2];
            byte bt4 = Utils.hexToBytes(hexEight)[3];
            int n = Utils.bytesToInt(new byte[]{bt1, bt2, bt3, bt4});
            // An id of zero counts as no stored recipe; comparing it with the intent recipe's id
            // decides whether this page shows the cancel state.
            haveRecipe = n != 0;
            isBeOneStepRecipe = (n == recipeBean.getId());
        }
        // Brings the toggle button in line with the flags just computed, before the details
        // arrive.
        updateOneStepRecipe();

        // The observer is tied to this activity's lifecycle and is registered before the request
        // below, so the reply reaches it.
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // The event value is the success flag, and on success its extra carries the
                // RecipeDetailBean.
                boolean isGetRecipeDetailSuccess = (boolean) liveDataMsgEvent.getValueWithType();
                if (isGetRecipeDetailSuccess) {
                    recipeDetailBean = (RecipeDetailBean) liveDataMsgEvent.getExtraWithType();
                    setActivityTitle(recipeDetailBean.getName());
                    GlideRoundTransform transform = new GlideRoundTransform(FryerRecipeDetailActivity.this, 16);
                    transform.setExceptCorner(false, false, false, false);
                    Glide.with(FryerRecipeDetailActivity.this)
                            .load(recipeDetailBean.getMainImg())
                            .transform(transform)
                            .into(iv_recipe_main_img);
                    //食材
                    String[] s = recipeDetailBean.getFoods().split("\n");
                    ingredientsAdapter.updateData(s);
                    // Each info line is built as label, colon, value, then unit, e.g. a label, 10
                    // and the minute unit give "label:10" followed by the unit text.
                    tv_pretime.setText(String.format("%s:%s%s",
                            getResources().getString(R.string.cloud_recipe_prepare_time),
                            recipeDetailBean.getAuthorMinute(),
                            getResources().getString(com.zenrenor.kyvol.R.string.cloud_recipe_min)));
                    tv_cook_time.setText(String.format("%s:%s%s",
                            getResources().getString(R.string.cloud_recipe_bake_time),
                            recipeDetailBean.getCookTimeMinute(),
                            getResources().getString(com.zenrenor.kyvol.R.string.cloud_recipe_min)));

                    // Picks which detail field supplies the temperature by the device's unit
                    // setting; the same string is displayed here and later parsed for commands.
                    temp = Fryer.getInstance().isDegree() ? recipeDetailBean.getInformation() : recipeDetailBean.getEasyLevelDesc();
                    tv_cook_tempreture.setText(String.format("%s:%s%s",
                            getResources().getString(R.string.device_control_baking_temperature),
                            temp,
                            Fryer.getInstance().getTemperatureUnit()));
                    cook_copies.setText(String.format("%s:%s",
                            getResources().getString(R.string.cloud_recipe_servings),
                            recipeDetailBean.getEatCount()));
                    cookStepAdapter.updateData(recipeDetailBean.getMenuStepInfoVOList());
                } else {
                    // On failure only the error layout is shown; recipeDetailBean and temp stay
                    // null, so start, schedule and the one-step setting stay inert.
                    fl_net_error.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starts the fetch by the recipe's language description and id; the result arrives only
        // through the "recipe__detail" event.
        Fryer.getInstance().getRecipeDetails(recipeBean.getLangDesc(), recipeBean.getId());
    }

    private void updateOneStepRecipe() {
        // The selected state and the label both follow isBeOneStepRecipe: selected shows the
        // cancel text, otherwise the set-quick-recipe text.
        fl_one_key_recipe.setSelected(isBeOneStepRecipe);
        if (isBeOneStepRecipe) {
            tv_one_step_recipe.setText(R.string.common_cancel_config);
        } else {
            tv_one_step_recipe.setText(R.string.device_control_set_quick_recipe);
        }
    }

    /**
     * Asks before replacing another stored one-step recipe; on confirm it stores this one with the
     * same arguments as the direct path.
     */
    private void setAsOneStepRecipe() {
        CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog.Builder()
                .setType(1)
                .setCancelOutSide(true)
                .setContent(getString(R.string.device_control_has_quick_recipe_tips))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // Guards against confirming before details loaded, since the id, cook time
                        // and temp all come from the callback.
                        if (recipeDetailBean != null) {
                            isBeOneStepRecipe = true;
                            haveRecipe = true;
                            Fryer.getInstance().setAsOneStepRecipe(recipeDetailBean.getId(), 12,
                                    Integer.parseInt(temp), recipeDetailBean.getCookTimeMinute());
                            updateOneStepRecipe();
                        }
                    }
                })
                .build();
        commonConfirmDialog.show(getSupportFragmentManager(), "power_off");
    }

    /**
     * On confirm it powers on if needed and cancels an existing booking with setSchedule(0,
     * false), then starts this recipe through cookNow.
     */
    private void showTipDialog(String msg) {
        CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog.Builder()
                .setType(1)
                .setCancelOutSide(true)
                .setContent(msg)
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        if (!Fryer.getInstance().isPowerOn()) {
                            Fryer.getInstance().powerOn();
                        }
                        if (Fryer.getInstance().getNowWorkStatus().equals("appointment")) {
                            Fryer.getInstance().setSchedule(0, false);
                        }
                        cookNow();
                    }
                })
                .build();
        commonConfirmDialog.show(getSupportFragmentManager(), "power_off");
    }

    /**
     * On confirm it powers on if needed and stops a running cook, then books this recipe for the
     * chosen minutes.
     */
    private void showScheduleTipDialog(String msg, int timeMinute) {
        CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog.Builder()
                .setType(1)
                .setCancelOutSide(true)
                .setContent(msg)
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        if (!Fryer.getInstance().isPowerOn()) {
                            Fryer.getInstance().powerOn();
                        }
                        if (Fryer.getInstance().getNowWorkStatus().equals("cooking")) {
                            Fryer.getInstance().stopCook();
                        }
                        scheduleNow(timeMinute);
                    }
                })
                .build();
        commonConfirmDialog.show(getSupportFragmentManager(), "power_off");
    }

    private void scheduleNow(int timeMinute) {
        // Only 1 to 360 minutes are accepted: 6 h 0 min = 360 passes, 6 h 1 min = 361 and 0 h 0
        // min = 0 show the limit toast instead.
        if (timeMinute >= 1 && timeMinute <= 360) {
            // Does nothing until the details have loaded, since recipeDetailBean and temp are set
            // only by the success callback.
            if (recipeDetailBean == null) {
                return;
            }
            Fryer.getInstance().setScheduleRecipe(timeMinute, recipeDetailBean.getCookTimeMinute(),
                    Integer.parseInt(temp), recipeDetailBean.getId());
            // After the booking command is sent, it opens the main fryer screen through
            // ActivityUtils.
            Intent intent = new Intent(FryerRecipeDetailActivity.this, FryerActivity.class);
            ActivityUtils.startActivity(FryerRecipeDetailActivity.this, intent, 0, false);
        } else {
            ToastUtil.showToast(FryerRecipeDetailActivity.this, getString(R.string.device_control_select_time_360_tips));
        }
    }

    private void cookNow() {
        // The start runs 300 ms later on weakHandler; the null check sits inside the runnable, so
        // it tests whether details have loaded at run time.
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recipeDetailBean == null) {
                    return;
                }
                // Sends cook time, the parsed temperature and the recipe id, then opens the main
                // fryer screen the same way scheduling does.
                Fryer.getInstance().startRecipe(recipeDetailBean.getCookTimeMinute(), Integer.parseInt(temp), recipeDetailBean.getId());
                Intent intent = new Intent(FryerRecipeDetailActivity.this, FryerActivity.class);
                ActivityUtils.startActivity(FryerRecipeDetailActivity.this, intent, 0, false);
            }
        }, 300);
    }
}
