/*
 * Shows one recipe's details (image, ingredients, steps, times, temperature, servings) and can
 * send that recipe to one boiler of the connected device. initData reads the device id, boiler
 * number and RecipeBean from the intent, looks the device up in SmartDeviceHelper and asks Fryer
 * for the recipe details by id. The "recipe__detail" reply fills the views and also stores
 * recipeDetailBean and temp, which startWorkNow later reads, so starting a cook depends on that
 * reply having arrived. The start button powers the device on first (through a confirm dialog when
 * it is off), sends the recipe and then opens FryerDbBoilerActivity.
 */
package com.smart.dbboiler.activity;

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
import com.smart.app.R;
import com.smart.app.device.maincontrol.SmartDeviceHelper;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.StatusBarUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.device.maincontrol.SmartDevice;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.WeakHandler;
import com.smart.dbboiler.FryerDbBoilerDevice;
import com.smart.dbboiler.bean.BoilerStatusBean;
import com.smart.dbboiler.bean.BoilerStatusEnum;
import com.smart.dbboiler.bean.FryerAllStatusBean;
import com.smart.dbboiler.view.TipMessageDialog;
import com.smart.fryer.Fryer;
import com.smart.fryer.adapter.CookStepAdapter;
import com.smart.fryer.adapter.RecipeIngredientsAdapter;
import com.smart.fryer.bean.RecipeBean;
import com.smart.fryer.bean.RecipeDetailBean;
import com.smart.fryer.view.GlideRoundTransform;

import java.util.ArrayList;

public class FryerDbRecipeDetailActivity extends BaseToolbarActivity {

    /**
     * Intent extra keys; FryerDbRecipeActivity puts both when it opens this screen.
     */
    public static final String KEY_RECIPE_BEAN = "recipe_bean";
    public static final String KEY_COOK_MODE = "cook_mode";
    private ImageView iv_recipe_main_img;
    private TextView tv_pretime;
    private TextView tv_cook_tempreture;
    private TextView tv_cook_time;
    private TextView cook_copies;
    private RecipeDetailBean recipeDetailBean;
    private RecipeIngredientsAdapter ingredientsAdapter;
    private CookStepAdapter cookStepAdapter;
    private RecipeBean recipeBean;
    private FrameLayout fl_net_error;
    private FrameLayout fl_one_key_recipe;
    /**
     * Temperature text taken from the detail reply in the device's current unit; it stays null
     * unless the reply arrived while mFryerDev was known, and is parsed to an int when a cook is
     * started.
     */
    private String temp;
    private WeakHandler weakHandler;
    private String mDevId = "";
    private int boilerType = 1; //1 boiler 1, 2 boiler 2

    /**
     * Stays null when no device is registered under the intent's id; the start button then does
     * nothing.
     */
    private FryerDbBoilerDevice mFryerDev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_fryer_db_recipe_detail);
        initView();
        initData();
    }

    private void initView() {
        mToolbar.setNavigationIcon(R.mipmap.icu_returna);
        fl_net_error = findViewById(R.id.fl_net_error);
        iv_recipe_main_img = findViewById(R.id.iv_recipe_main_img);
        tv_pretime = findViewById(R.id.tv_pretime);
        tv_cook_tempreture = findViewById(R.id.tv_cook_tempreture);
        tv_cook_time = findViewById(R.id.tv_cook_time);
        cook_copies = findViewById(R.id.cook_copies);
        RecyclerView rv_cook_step = findViewById(R.id.rv_cook_step);
        cookStepAdapter = new CookStepAdapter(this, R.layout.item_cook_step, new ArrayList<>());
        rv_cook_step.setLayoutManager(new LinearLayoutManager(this));
        rv_cook_step.setAdapter(cookStepAdapter);

        RecyclerView rc_ingredients = findViewById(R.id.rc_ingredients);
        rc_ingredients.setLayoutManager(new LinearLayoutManager(this));
        ingredientsAdapter = new RecipeIngredientsAdapter(R.layout.item_ingredients, new ArrayList<String>());
        rc_ingredients.setAdapter(ingredientsAdapter);

        TextView tv_booking = findViewById(com.smart.fryer.R.id.tv_schedule);
        tv_booking.setOnClickListener(view -> {
            if (mFryerDev == null) {
                return;
            }
            // A powered-off device gets the confirm dialog instead, whose button powers on and
            // starts.
            if (!mFryerDev.getIsPower()) {
                showTipMessage(1);//1 power off
                return;
            }
            startWorkNow();
        });

        fl_one_key_recipe = findViewById(R.id.fl_one_key_recipe);
    }

    /**
     * True when the selected boiler's status is anything but STANDBY; && binds tighter than ||, so
     * each boilerType is paired with its own boiler and any other boilerType gives false.
     * mFryerDev must be non-null.
     */
    private boolean getWorkingStatues() {
        FryerAllStatusBean statusBean = mFryerDev.getFryerAllStatusBean();
        BoilerStatusBean boiler1 = statusBean.getBoiler1Bean();
        BoilerStatusBean boiler2 = statusBean.getBoiler2Bean();
        return boilerType == 1 && boiler1.getStatusEnum() != BoilerStatusEnum.STANDBY
                || boilerType == 2 && boiler2.getStatusEnum() != BoilerStatusEnum.STANDBY;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        tv_title.setTextColor(getResources().getColor(R.color.color_2C3335));
    }

    private void initData() {
        if (getIntent() != null) {
            mDevId = getIntent().getStringExtra("DID");
            boilerType = getIntent().getIntExtra("type", 1);
        }
        // The device registered under this id must be a FryerDbBoilerDevice, or the cast below
        // throws.
        SmartDevice device = SmartDeviceHelper.getInstance().getSmartDevice(mDevId);
        if (device != null) {
            mFryerDev = (FryerDbBoilerDevice) device;
        }
        weakHandler = new WeakHandler();
        // The RecipeBean must be in the intent, since its id is needed for the detail request at
        // the end of this method.
        recipeBean = getIntent().getParcelableExtra(KEY_RECIPE_BEAN);
        fl_one_key_recipe.setVisibility(View.GONE);
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {

                boolean status = (boolean) msgEvent.getValueWithType();
                if (status) {
                    recipeDetailBean = (RecipeDetailBean) msgEvent.getExtraWithType();
                    setActivityTitle(recipeDetailBean.getName());

                    GlideRoundTransform glideRoundTransform = new GlideRoundTransform(FryerDbRecipeDetailActivity.this, 16f);
                    glideRoundTransform.setExceptCorner(false, false, false, false);
                    Glide.with(FryerDbRecipeDetailActivity.this).
                            load(recipeDetailBean.getMainImg())
                            .transform(glideRoundTransform)
                            .into(iv_recipe_main_img);
                    // One ingredient per line of the foods text, e.g. "egg\nflour" fills two rows.
                    String[] foods = recipeDetailBean.getFoods().split("\n");
                    ingredientsAdapter.updateData(foods);

                    tv_pretime.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_prepare_time), recipeDetailBean.getAuthorMinute(), getResources().getString(R.string.cloud_recipe_min)));
                    tv_cook_time.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_bake_time), recipeDetailBean.getCookTimeMinute(), getResources().getString(R.string.cloud_recipe_min)));
                    if (mFryerDev != null) {
                        // getIsDegree chooses which field supplies the temperature text, and it is
                        // shown with the device's own unit; without a device the temperature row
                        // and temp stay unset.
                        temp = mFryerDev.getIsDegree() ? recipeDetailBean.getInformation() : recipeDetailBean.getEasyLevelDesc();
                        tv_cook_tempreture.setText(String.format("%s:%s%s", getResources().getString(R.string.device_control_baking_temperature), temp, mFryerDev.getTemperatureUnit()));
                    }

                    cook_copies.setText(String.format("%s:%s", getResources().getString(R.string.cloud_recipe_servings), recipeDetailBean.getEatCount()));
                    cookStepAdapter.updateData(recipeDetailBean.getMenuStepInfoVOList());
                } else {

                    // On failure only the network error overlay is shown; the detail fields stay
                    // empty and temp stays null.
                    fl_net_error.setVisibility(View.VISIBLE);
                }
            }
        });
        Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(this), recipeBean.getId());

    }

    /**
     * Every call shows the same power-on message; the dialog's button closes it and runs
     * startWorkNow, which switches the power on first.
     */
    private void showTipMessage(int code) {
        String message = getResources().getString(R.string.device_control_power_on_and_start_new_task_tips);
        TipMessageDialog tipMessageDialog = TipMessageDialog.Companion.newInstance();
        tipMessageDialog.setMessage(message);
        tipMessageDialog.setOnClick(view -> {
            tipMessageDialog.dismiss();
            startWorkNow();
        });
        tipMessageDialog.show(getSupportFragmentManager(), "TipMessageDialog");

    }

    private void startWorkNow() {
        // Power is switched on before the recipe is sent so the device can take the new task.
        if (!mFryerDev.getIsPower()){
            mFryerDev.switchPower(true);
        }

        // A missing detail, or temp that is not a plain integer (for example "180" works, null
        // does not), ends up here and is logged. Nothing was sent, so the screen stays open.
        try {
            // Sends the boiler number, cook minutes, the temperature as an integer and the recipe
            // id.
            mFryerDev.setCloudRecipes(boilerType, recipeDetailBean.getCookTimeMinute(), Integer.parseInt(temp), recipeDetailBean.getId());
        } catch (Exception e) {
            LogUtil.logggerE("startWorkNow", "FryerDbRecipeDetailActivity:::Exception:: " + e.getLocalizedMessage());
            return;
        }

        // Only reached when setCloudRecipes returned without throwing; then the boiler control
        // screen opens.
        ActivityUtils.startActivity(this, new Intent(this, FryerDbBoilerActivity.class), 0, true);
    }

    /**
     * Sends a scheduled recipe through Fryer with hasLeftOrRight as its first argument when
     * details exist, and opens the boiler screen either way.
     */
    private void scheduleNow(int hasLeftOrRight) {
        if (recipeDetailBean != null) {
            Fryer.getInstance().setScheduleRecipe(hasLeftOrRight, recipeDetailBean.getCookTimeMinute(), Integer.parseInt(temp), recipeDetailBean.getId());
        }
        ActivityUtils.startActivity(this, new Intent(this, FryerDbBoilerActivity.class), 0, false);
    }

    private void cookNow() {
        // After a 300 ms delay on weakHandler the recipe starts only when both details and temp
        // are present; the boiler screen opens in either case.
        weakHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recipeDetailBean != null && !TextUtils.isEmpty(temp)) {
                    Fryer.getInstance().startRecipe(recipeDetailBean.getCookTimeMinute(), Integer.parseInt(temp), recipeDetailBean.getId());
                }
                Intent intent = new Intent(FryerDbRecipeDetailActivity.this, FryerDbBoilerActivity.class);
                ActivityUtils.startActivity(FryerDbRecipeDetailActivity.this, intent, 0, false);
            }
        }, 300);
    }

}
