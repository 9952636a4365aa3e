/*
 * Shows the one-step recipe set on the fryer and lets the user cancel it. It does not load the
 * detail itself: it waits for a "recipe__detail" event, shows a loading indicator only when the
 * intent carried a non-zero id, and then shows either the detail scroll view or the empty view.
 * The bottom button either warns that the device is busy with the recipe or confirms, resets the
 * one-step recipe through Fryer and switches to the empty view.
 */
package com.smart.fryer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.utils.ProgressUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.utils.ToastUtil;
import com.smart.common.widget.CommonConfirmDialog;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.adapter.CookStepAdapter;
import com.smart.fryer.adapter.RecipeIngredientsAdapter;
import com.smart.fryer.bean.RecipeDetailBean;
import com.smart.fryer.view.GlideRoundTransform;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class OneStepRecipeActivity extends BaseToolbarActivity {
    public static final String KEY_RECIPE_BEAN = "recipe_bean";
    public static final String KEY_COOK_MODE = "cook_mode";
    /**
     * Int extra; missing or 0 means no loading indicator is shown while waiting for the first
     * event.
     */
    public static final String KEY_ONE_STEP_RECIPE_ID = "one_step_recipe_id";
    private FrameLayout fl_one_key_recipe;
    private TextView tv_one_step_recipe, tv_pretime, cook_copies,
            tv_cook_time, tv_cook_tempreture;
    private ImageView iv_recipe_main_img;
    private LinearLayout ll_empty;
    private ScrollView sv_recipe_detail;
    private RecipeIngredientsAdapter ingredientsAdapter;
    private CookStepAdapter cookStepAdapter;
    private RecyclerView rv_cook_step, rc_ingredients;
    /**
     * Last detail received from the bus; the cancel dialog does not clear it.
     */
    private RecipeDetailBean recipeDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_one_step_recipe);
        initView();
        initData();
    }

    private void initView() {
        sv_recipe_detail = findViewById(R.id.sv_recipe_detail);
        ll_empty = findViewById(R.id.ll_empty);
        iv_recipe_main_img = findViewById(R.id.iv_recipe_main_img);
        tv_pretime = findViewById(R.id.tv_pretime);
        tv_cook_tempreture = findViewById(R.id.tv_cook_tempreture);
        tv_cook_time = findViewById(R.id.tv_cook_time);
        cook_copies = findViewById(R.id.cook_copies);
        rv_cook_step = findViewById(R.id.rv_cook_step);
        // Both adapters start empty and are refilled through updateData when a detail event
        // arrives.
        cookStepAdapter = new CookStepAdapter(this, R.layout.item_cook_step, new ArrayList<>());
        rv_cook_step.setLayoutManager(new LinearLayoutManager(this));
        rv_cook_step.setAdapter(cookStepAdapter);

        rc_ingredients = findViewById(R.id.rc_ingredients);
        rc_ingredients.setLayoutManager(new LinearLayoutManager(this));
        ingredientsAdapter = new RecipeIngredientsAdapter(R.layout.item_ingredients, new ArrayList<>());
        rc_ingredients.setAdapter(ingredientsAdapter);

        tv_one_step_recipe = findViewById(R.id.tv_one_step_recipe);
        fl_one_key_recipe = findViewById(R.id.fl_one_key_recipe);
        // The button is fixed as selected with a cancel label. Both content views stay hidden
        // until the first event picks one, so neither the detail nor the empty view appears first.
        fl_one_key_recipe.setSelected(true);
        tv_one_step_recipe.setText(R.string.common_cancel_config);
        ll_empty.setVisibility(View.GONE);
        sv_recipe_detail.setVisibility(View.GONE);
        fl_one_key_recipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is refused with a tip only when dp "3" equals "recipe" and the work
                // status is "cooking" or "appointment". With no current device setStatus stays ""
                // and the dialog opens.
                String status = Fryer.getInstance().getNowWorkStatus();
                String setStatus = "";
                DeviceBean deviceBean = Fryer.getInstance().getCurDevice();
                if (deviceBean != null) {
                    setStatus = (String) deviceBean.getDps().get("3");
                }
                if ("cooking".equals(status) && "recipe".equals(setStatus)) {
                    ToastUtil.showToast(OneStepRecipeActivity.this, getString(R.string.device_control_baking_tips));
                } else if ("appointment".equals(status) && "recipe".equals(setStatus)) {
                    ToastUtil.showToast(OneStepRecipeActivity.this, getString(R.string.device_control_booking_tips));
                } else {
                    showCancelRecipeDialog();
                }
            }
        });
    }

    private void initData() {
        // Loading starts only for a non-zero id; the first event hides it whatever its outcome.
        int id = getIntent().getIntExtra(OneStepRecipeActivity.KEY_ONE_STEP_RECIPE_ID, 0);
        if (id != 0) {
            ProgressUtil.showLoading(this,"");
        }
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // Value is the success flag and extra the RecipeDetailBean. A failure, a null
                // bean, or a bean with id 0 all show the empty view under the generic quick-recipe
                // title.
                boolean isSuccess = (boolean) liveDataMsgEvent.getValueWithType();
                ProgressUtil.hideLoading();
                if (isSuccess) {
                    recipeDetailBean = (RecipeDetailBean) liveDataMsgEvent.getExtraWithType();
                    if (recipeDetailBean != null) {
                        if (recipeDetailBean.getId() == 0) {
                            setActivityTitle(getResources().getString(R.string.device_control_quick_recipe));
                            sv_recipe_detail.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            setActivityTitle(recipeDetailBean.getName());
                            sv_recipe_detail.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            final GlideRoundTransform transform = new GlideRoundTransform(OneStepRecipeActivity.this, 16);
                            transform.setExceptCorner(false, false, false, false);
                            Glide.with(OneStepRecipeActivity.this).load(recipeDetailBean.getMainImg()).transform(transform).into(iv_recipe_main_img);
                            // One ingredient row per line of the foods string, e.g. "egg\nflour"
                            // gives two rows.
                            String[] foods = recipeDetailBean.getFoods().split("\n");
                            ingredientsAdapter.updateData(foods);
                            // Each line reads label, colon, value, then the minutes string, e.g. a
                            // prep value of 15 gives label ":15" followed by that unit.
                            tv_pretime.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_prepare_time), recipeDetailBean.getAuthorMinute(),getResources().getString(com.smart.app.R.string.cloud_recipe_min)));
                            tv_cook_time.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_bake_time), recipeDetailBean.getCookTimeMinute(),getResources().getString(com.smart.app.R.string.cloud_recipe_min)));
                            // isDegree picks getInformation, otherwise getEasyLevel, as the
                            // temperature value; the unit from getTemperatureUnit is appended.
                            String degree = Fryer.getInstance().isDegree() ? recipeDetailBean.getInformation() : recipeDetailBean.getEasyLevel();
                            tv_cook_tempreture.setText(String.format("%s:%s%s", getResources().getString(R.string.device_control_baking_temperature), degree, Fryer.getInstance().getTemperatureUnit()));
                            cook_copies.setText(String.format("%s:%s", getResources().getString(R.string.cloud_recipe_servings), recipeDetailBean.getEatCount()));
                            cookStepAdapter.updateData(recipeDetailBean.getMenuStepInfoVOList());
                        }
                    } else {
                        setActivityTitle(getResources().getString(R.string.device_control_quick_recipe));
                        sv_recipe_detail.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    setActivityTitle(getResources().getString(R.string.device_control_quick_recipe));
                    sv_recipe_detail.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * The dialog can be dismissed by touching outside. Confirm sends the reset, then switches to
     * the empty view and generic title at once, without waiting for a device response.
     */
    private void showCancelRecipeDialog() {
        new CommonConfirmDialog.Builder().setType(1)
                .setCancelOutSide(true)
                .setContent(getString(R.string.common_cancel_quick_recipe_tips))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        Fryer.getInstance().resetOneStepRecipe();
                        sv_recipe_detail.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                        setActivityTitle(getResources().getString(R.string.device_control_quick_recipe));
                    }
                }).build().show(getSupportFragmentManager(), "cancel_one_step_recipe");
    }
}
