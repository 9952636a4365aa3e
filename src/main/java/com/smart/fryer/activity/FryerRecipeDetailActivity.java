/*
 * Shows one recipe's details for the fryer and lets the user start it now, schedule it, or set or
 * clear it as the device's one-key recipe. The activity reads a RecipeBean from the intent, asks
 * the Fryer singleton for the full details, and fills its views when a "recipe__detail"
 * LiveEventBus event arrives. Only that event sets recipeDetailBean and temp, and the start,
 * schedule and one-key actions send nothing until both are present. Fryer's power flag and
 * work-status string decide whether an action runs at once or behind a confirmation dialog. That
 * dialog first powers on, stops cooking or cancels a schedule, then proceeds. Starting or
 * scheduling a recipe opens FryerActivity.
 */
package com.smart.fryer.activity;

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
import com.smart.app.BaseToolbarActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.StatusBarUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.smart.common.utils.WeakHandler;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.adapter.CookStepAdapter;
import com.smart.fryer.adapter.RecipeIngredientsAdapter;
import com.smart.fryer.bean.RecipeBean;
import com.smart.fryer.bean.RecipeDetailBean;
import com.smart.fryer.fragment.dialog.CookScheduleTimeSelectorFragment;
import com.smart.fryer.view.GlideRoundTransform;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class FryerRecipeDetailActivity extends BaseToolbarActivity {

    /**
     * Argument key for the schedule picker fragment; the picker gets the recipe name under it.
     */
    public static final String KEY_COOK_MODE = "cook_mode";
    /**
     * Intent extra key for the Parcelable RecipeBean that initData reads and whose id it uses
     * throughout.
     */
    public static final String KEY_RECIPE_BEAN = "recipe_bean";

    private FrameLayout fl_net_error;

    private ImageView iv_recipe_main_img;
    private TextView tv_pretime;
    private TextView tv_cook_tempreture;
    private TextView tv_cook_time;
    private TextView cook_copies;
    private CookStepAdapter cookStepAdapter;
    private RecipeIngredientsAdapter ingredientsAdapter;
    private TextView tv_one_step_recipe;
    private FrameLayout fl_one_key_recipe;

    /**
     * Together with haveRecipe this picks the one-key button label in updateOneStepRecipe and the
     * branch taken when the button is tapped.
     */
    private boolean isBeOneStepRecipe;//当前作为一键菜谱的标识
    private boolean haveRecipe;//一键菜谱是否存在相关菜谱信息

    /**
     * Summary passed in by the caller; its id keys the detail request and is compared with the
     * one-key recipe id stored on the device.
     */
    private RecipeBean recipeBean;

    /**
     * Stays null until a successful detail event, and every command path checks it before sending
     * anything.
     */
    private RecipeDetailBean recipeDetailBean;

    /**
     * Used only by cookNow to post the start command 300 ms later.
     */
    private WeakHandler weakHandler;

    /**
     * Temperature as text, taken from the detail's information field when isDegree is true and
     * from easyLevelDesc otherwise. Commands parse it with Integer.parseInt, and if it is empty
     * they are not sent.
     */
    private String temp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData hides fl_one_key_recipe and
        // updateOneStepRecipe writes to views that initView binds.
        setBaseContentView(R.layout.activity_fryer_recipe_detail);
        initView();
        initData();
    }

    private void initView() {
        mToolbar.setNavigationIcon(com.smart.app.R.mipmap.icu_returna);
        fl_net_error = findViewById(R.id.fl_net_error);
        iv_recipe_main_img = findViewById(R.id.iv_recipe_main_img);
        tv_pretime = findViewById(R.id.tv_pretime);
        tv_cook_tempreture = findViewById(R.id.tv_cook_tempreture);
        tv_cook_time = findViewById(R.id.tv_cook_time);
        cook_copies = findViewById(R.id.cook_copies);
        RecyclerView rv_cook_step = findViewById(R.id.rv_cook_step);
        // Both lists start with empty adapters; the detail event fills them through updateData.
        cookStepAdapter = new CookStepAdapter(this, R.layout.item_cook_step, new ArrayList<>());
        rv_cook_step.setLayoutManager(new LinearLayoutManager(this));
        rv_cook_step.setAdapter(cookStepAdapter);

        RecyclerView rc_ingredients = findViewById(R.id.rc_ingredients);
        rc_ingredients.setLayoutManager(new LinearLayoutManager(this));
        ingredientsAdapter = new RecipeIngredientsAdapter(R.layout.item_ingredients, new ArrayList<>());
        rc_ingredients.setAdapter(ingredientsAdapter);

        //预约时间
        findViewById(R.id.tv_schedule).setOnClickListener(v -> {
            CookScheduleTimeSelectorFragment fragment = CookScheduleTimeSelectorFragment.newInstance();
            fragment.setOnTimeSelect((hour, minute) -> {
                // Picker result turned into minutes, e.g. 2 h 30 min gives 2*60+30 = 150, which
                // goes to scheduleNow or the dialog.
                int time = hour * 60 + minute;
                //先判断是否开机
                if (!Fryer.getInstance().isPowerOn()) {
                    showScheduleTipDialog(getResources().getString(R.string.device_control_power_on_and_start_new_task_tips), time);
                } else {
                    //再判断是否待机，预约定时中，有无真正的运行
                    String nowWorkStatus = Fryer.getInstance().getNowWorkStatus();
                    // With no known status the tap does nothing, not even a dialog.
                    if (TextUtils.isEmpty(nowWorkStatus))
                        return;
                    // standby or done schedules at once; appointment and cooking each get a dialog
                    // with their own text; any other status string is ignored.
                    if (nowWorkStatus.equals("standby")
                            || nowWorkStatus.equals("done")) {
                        //设置预约
                        scheduleNow(time);
                    } else if (nowWorkStatus.equals("appointment")) {
                        showScheduleTipDialog(getResources().getString(R.string.device_control_has_scheduled_cooking_tips), time);
                    } else if (nowWorkStatus.equals("cooking")) {
                        showScheduleTipDialog(getResources().getString(R.string.device_control_stop_and_set_booking_tips), time);
                    }
                }
            });
            Bundle args = new Bundle();
            // Dereferences recipeBean, so this handler depends on the intent having carried
            // KEY_RECIPE_BEAN.
            args.putString(KEY_COOK_MODE, recipeBean.getName());
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(), "set_cook_schedule");
        });
        //开始烹饪
        findViewById(R.id.fl_start_recipe).setOnClickListener(v -> {
            //先判断是否开机
            if (!Fryer.getInstance().isPowerOn()) {
                // When powered off, confirming this dialog turns the device on and then starts the
                // recipe.
                showTipDialog(getResources().getString(R.string.device_control_power_on_and_start_new_task_tips));
            } else {
                //再判断是否待机，预约，运行中
                String nowWorkStatus = Fryer.getInstance().getNowWorkStatus();
                // An empty status returns silently; the status dispatch below matches the schedule
                // handler's but ends in cookNow.
                if (TextUtils.isEmpty(nowWorkStatus))
                    return;
                if (nowWorkStatus.equals("standby")
                        || nowWorkStatus.equals("done")) {
                    //执行菜谱
                    cookNow();
                } else if (nowWorkStatus.equals("appointment")) {
                    //已经预约过的情况
                    showTipDialog(getResources().getString(R.string.device_control_booking_start_new_task_tips));
                } else if (nowWorkStatus.equals("cooking")) {
                    showTipDialog(getResources().getString(R.string.device_control_stop_and_start_new_task_tips));
                }
            }
        });
        tv_one_step_recipe = findViewById(R.id.tv_one_step_recipe);
        fl_one_key_recipe = findViewById(R.id.fl_one_key_recipe);
        //一键菜谱
        fl_one_key_recipe.setOnClickListener(v -> {
            // The one-key slot can't be changed while the device is cooking or scheduled in
            // "recipe" mode; those cases only show a toast and leave both flags as they are.
            String workStatus = Fryer.getInstance().getNowWorkStatus();
            DeviceBean curDevice = Fryer.getInstance().getCurDevice();
            String mode = "";
            if (curDevice != null) {
                // Mode comes from the device's "3" data point; when there is no current device it
                // stays "", so neither toast case matches.
                mode = (String) curDevice.getDps().get("3");
            }
            if ("cooking".equals(workStatus) && "recipe".equals(mode)) {
                ToastUtil.showToast(this, getString(R.string.device_control_baking_tips));
            } else if ("appointment".equals(workStatus) && "recipe".equals(mode)) {
                ToastUtil.showToast(this, getString(R.string.device_control_booking_tips));
            } else {
                // Tapping while this recipe is the one-key recipe clears the slot both locally and
                // on the device.
                if (isBeOneStepRecipe) {
                    //目前是自身作为一键菜谱
                    haveRecipe = false;
                    isBeOneStepRecipe = false;
                    Fryer.getInstance().resetOneStepRecipe();
                    updateOneStepRecipe();
                } else {
                    // Another recipe already holds the slot, so replacing it goes through a
                    // confirmation dialog.
                    if (haveRecipe) {
                        //已经有一键菜谱了，需要弹窗二次确认
                        setAsOneStepRecipe();
                    } else {
                        //设置作为一键菜谱，不需要确认
                        if (recipeDetailBean != null && !TextUtils.isEmpty(temp)) {
                            isBeOneStepRecipe = true;
                            haveRecipe = true;
                            // Sends the recipe id, the constant 12, the parsed temperature and the
                            // cook minutes. The same call appears in setAsOneStepRecipe's confirm
                            // handler.
                            Fryer.getInstance().setAsOneStepRecipe(recipeDetailBean.getId(), 12, Integer.parseInt(temp), recipeDetailBean.getCookTimeMinute());
                        }
                        updateOneStepRecipe();
                    }
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent over the header image with light-mode icons, and gives
        // the base container a white background and the title a dark colour.
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(com.smart.app.R.color.white)));
        tv_title.setTextColor(getResources().getColor(com.smart.app.R.color.color_2C3335));
    }

    private void initData() {
        // Created here, before any click can reach cookNow, which posts to it.
        weakHandler = new WeakHandler();
        recipeBean = getIntent().getParcelableExtra(KEY_RECIPE_BEAN);
        //查看当前是否已经设置有一键菜谱
        DeviceBean deviceBean = Fryer.getInstance().getCurDeviceByTuya();
        String contentHex = null;
        if (deviceBean != null) {
            contentHex = deviceBean.getDps() == null ? null : (String) deviceBean.getDps().get("105");
            //该产品不支持一键菜谱
            if ("lfvdq6dquwg2sdaq".equals(deviceBean.getProductId())) {
                fl_one_key_recipe.setVisibility(View.GONE);
            }
        }
        // A missing or empty value means no one-key recipe is stored.
        if (TextUtils.isEmpty(contentHex) || contentHex == null) {
            haveRecipe = false;
            isBeOneStepRecipe = false;
        } else {
            byte[] content = Utils.hexToBytes(contentHex);
            // The first four decoded bytes make up the stored recipe id, so the hex needs at least
            // 8 characters. If that id equals this recipe's id, isBeOneStepRecipe becomes true.
            int storedRecipeId = Utils.bytesToInt(new byte[]{content[0], content[1], content[2], content[3]});
            // A stored id of 0 counts as an empty slot.
            haveRecipe = storedRecipeId != 0;
            isBeOneStepRecipe = storedRecipeId == recipeBean.getId();
        }
        updateOneStepRecipe();
        // The observer is tied to this activity's lifecycle and is registered before the request
        // at the end of initData is sent.
        LiveEventBus
                .get("recipe__detail", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent msgEvent) {
                        // The event's value is the success flag, and its extra carries the
                        // RecipeDetailBean.
                        boolean success = (boolean) msgEvent.getValueWithType();
                        if (success) {
                            recipeDetailBean = (RecipeDetailBean) msgEvent.getExtraWithType();
                            setActivityTitle(recipeDetailBean.getName());
                            // Main image is drawn with a rounded transform of radius 16.
                            GlideRoundTransform transform = new GlideRoundTransform(FryerRecipeDetailActivity.this, 16);
                            transform.setExceptCorner(false, false, false, false);
                            Glide.with(FryerRecipeDetailActivity.this)
                                    .load(recipeDetailBean.getMainImg())
                                    .transform(transform)
                                    .into(iv_recipe_main_img);
                            // One ingredient per line, e.g. "2 potatoes\nsalt" becomes two rows.
                            String[] foods = recipeDetailBean.getFoods().split("\n");
                            ingredientsAdapter.updateData(foods);
                            // Formats text as "label:value" plus a unit, e.g. a value of 15 gives
                            // "<prep label>:15<min>".
                            tv_pretime.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_prepare_time), recipeDetailBean.getAuthorMinute(), getResources().getString(com.smart.app.R.string.cloud_recipe_min)));
                            tv_cook_time.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_bake_time), recipeDetailBean.getCookTimeMinute(), getResources().getString(com.smart.app.R.string.cloud_recipe_min)));
                            boolean isDegree = Fryer.getInstance().isDegree();
                            if (isDegree) {
                                temp = recipeDetailBean.getInformation();
                            } else {
                                temp = recipeDetailBean.getEasyLevelDesc();
                            }
                            // The unit comes from Fryer, matching the field picked by isDegree
                            // above.
                            tv_cook_tempreture.setText(String.format("%s:%s%s", getResources().getString(R.string.device_control_baking_temperature), temp, Fryer.getInstance().getTemperatureUnit()));
                            cook_copies.setText(String.format("%s:%s", getResources().getString(R.string.cloud_recipe_servings), recipeDetailBean.getEatCount()));
                            cookStepAdapter.updateData(recipeDetailBean.getMenuStepInfoVOList());
                        } else {
                            // On failure only the error frame is shown; recipeDetailBean and temp
                            // stay unset, so every action is blocked.
                            fl_net_error.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Requests the details in the app's language for this recipe id. The answer comes back
        // through the event observed above.
        Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(this), recipeBean.getId());
    }

    /**
     * Both the selected state and the label follow isBeOneStepRecipe alone; haveRecipe is not
     * shown.
     */
    private void updateOneStepRecipe() {
        fl_one_key_recipe.setSelected(isBeOneStepRecipe);
        if (isBeOneStepRecipe) {
            tv_one_step_recipe.setText(R.string.common_cancel_config);
        } else {
            tv_one_step_recipe.setText(R.string.device_control_set_quick_recipe);
        }
    }

    /**
     * Confirms replacing the existing one-key recipe. The flags change only on confirm, and only
     * if the details are loaded.
     */
    private void setAsOneStepRecipe() {
        new CommonConfirmDialog.Builder()
                .setType(1)
                .setCancelOutSide(true)
                .setContent(getString(R.string.device_control_has_quick_recipe_tips))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        if (recipeDetailBean != null && !TextUtils.isEmpty(temp)) {
                            isBeOneStepRecipe = true;
                            haveRecipe = true;
                            Fryer.getInstance().setAsOneStepRecipe(recipeDetailBean.getId(), 12, Integer.parseInt(temp), recipeDetailBean.getCookTimeMinute());
                            updateOneStepRecipe();
                        }
                    }
                }).build().show(getSupportFragmentManager(), "power_off");
    }

    /**
     * On confirm: power on if off, cancel a pending schedule, then cookNow. Because cookNow sends
     * the start command 300 ms later, these earlier commands go out first.
     */
    private void showTipDialog(String message) {
        new CommonConfirmDialog.Builder()
                .setType(1)
                .setCancelOutSide(true)
                .setContent(message)
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        //先开机
                        if (!Fryer.getInstance().isPowerOn()) {
                            Fryer.getInstance().powerOn();
                        }
                        //再关闭预约
                        if (Fryer.getInstance().getNowWorkStatus().equals("appointment")) {
                            // For the product without one-key support the schedule is cleared with
                            // the one-argument setSchedule; every other product uses the
                            // two-argument form.
                            if (Fryer.getInstance().getCurDevice() != null && "lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId())) {
                                Fryer.getInstance().setSchedule(0);
                            } else {
                                Fryer.getInstance().setSchedule(0, false);
                            }
                        }

                        //开始执行菜谱
                        cookNow();
                    }
                }).build().show(getSupportFragmentManager(), "power_off");
    }

    /**
     * On confirm: power on if off, stop cooking if it is running, then schedule with the chosen
     * minutes. An existing appointment gets no separate cancel step here.
     */
    private void showScheduleTipDialog(String message, int time) {
        new CommonConfirmDialog.Builder()
                .setType(1)
                .setCancelOutSide(true)
                .setContent(message)
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        //先开机
                        if (!Fryer.getInstance().isPowerOn()) {
                            Fryer.getInstance().powerOn();
                        }
                        //再关闭运行
                        if (Fryer.getInstance().getNowWorkStatus().equals("cooking")) {
                            Fryer.getInstance().stopCook();
                        }
                        //再设置预约
                        scheduleNow(time);
                    }
                }).build().show(getSupportFragmentManager(), "power_off");
    }

    /**
     * Sends the delay in minutes, the cook minutes, the parsed temperature and the recipe id, then
     * opens FryerActivity.
     */
    private void scheduleNow(int scheduleTime) {
        if (recipeDetailBean != null && !TextUtils.isEmpty(temp)) {
            Fryer.getInstance().setScheduleRecipe(scheduleTime, recipeDetailBean.getCookTimeMinute(),
                    Integer.parseInt(temp), recipeDetailBean.getId());
            // Only once a command was sent: otherwise the recipe stays open.
            Intent intent = new Intent(this, FryerActivity.class);
            ActivityUtils.startActivity(this, intent, 0, false);
        }
    }

    /**
     * The details and temp are checked when the delayed task runs, not at tap time, so details
     * that arrive within the 300 ms still count.
     */
    private void cookNow() {
        //开始执行菜谱
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recipeDetailBean != null) {
                    if (!TextUtils.isEmpty(temp)) {
                        // Argument order here is cook minutes, temperature, id, which differs from
                        // setScheduleRecipe's order in scheduleNow.
                        Fryer.getInstance().startRecipe(recipeDetailBean.getCookTimeMinute(), Integer.parseInt(temp), recipeDetailBean.getId());
                        Intent intent = new Intent(FryerRecipeDetailActivity.this, FryerActivity.class);
                        ActivityUtils.startActivity(FryerRecipeDetailActivity.this, intent, 0, false);
                    }
                }
            }
        }, 300);
    }
}
