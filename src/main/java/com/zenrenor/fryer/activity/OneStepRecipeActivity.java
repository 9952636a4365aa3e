/*
 * Shows the one-step recipe set on the fryer and lets the user cancel it. Both the detail scroll
 * view and the empty layout start hidden. A loader appears when the intent carries a non-zero
 * recipe id, and the first "recipe__detail" event chooses which view to show. The bottom button
 * refuses to act while the device is cooking or has an appointment in recipe mode. Otherwise a
 * confirm dialog resets the recipe through Fryer and switches the screen to the empty state.
 */
package com.zenrenor.fryer.activity;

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
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.adapter.CookStepAdapter;
import com.melvotix.fryer.adapter.RecipeIngredientsAdapter;
import com.melvotix.fryer.bean.RecipeDetailBean;
import com.melvotix.fryer.view.GlideRoundTransform;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.utils.ProgressUtil;

import java.util.ArrayList;

public class OneStepRecipeActivity extends BaseToolbarActivity {
    private TextView tv_one_step_recipe;
    private FrameLayout fl_one_key_recipe;
    public static final String KEY_RECIPE_BEAN = "recipe_bean";
    public static final String KEY_ONE_STEP_RECIPE_ID = "one_step_recipe_id";//一键食谱id
    public static final String KEY_COOK_MODE = "cook_mode";//烹饪模式

    private ScrollView sv_recipe_detail;
    private LinearLayout ll_empty;
    private ImageView iv_recipe_main_img;

    private TextView tv_pretime;
    private TextView tv_cook_time;
    private TextView tv_cook_tempreture;
    private TextView cook_copies;
    private RecyclerView rv_cook_step;
    private RecyclerView rc_ingredients;


    private CookStepAdapter cookStepAdapter;
    private RecipeIngredientsAdapter ingredientsAdapter;
    /**
     * Replaced by the bean in each successful "recipe__detail" event, including null.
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
        // Both adapters start with empty lists and are filled through updateData only once a
        // recipe with a non-zero id arrives.
        cookStepAdapter = new CookStepAdapter(this, R.layout.item_cook_step, new ArrayList<>());
        rv_cook_step.setLayoutManager(new LinearLayoutManager(this));
        rv_cook_step.setAdapter(cookStepAdapter);
        rc_ingredients = findViewById(R.id.rc_ingredients);
        rc_ingredients.setLayoutManager(new LinearLayoutManager(this));
        ingredientsAdapter = new RecipeIngredientsAdapter(R.layout.item_ingredients, new ArrayList<>());
        rc_ingredients.setAdapter(ingredientsAdapter);
        tv_one_step_recipe = findViewById(R.id.tv_one_step_recipe);
        fl_one_key_recipe = findViewById(R.id.fl_one_key_recipe);
        // The button starts in the selected state and shows the cancel text. Nothing in this class
        // changes either of them later.
        fl_one_key_recipe.setSelected(true);
        tv_one_step_recipe.setText(R.string.common_cancel_config);

        // Both views stay hidden until the event decides, so neither one flashes while the details
        // load.
        ll_empty.setVisibility(View.GONE);
        sv_recipe_detail.setVisibility(View.GONE);

        fl_one_key_recipe.setOnClickListener(v -> {
            String status = Fryer.getInstance().getNowWorkStatus();
            DeviceBean deviceBean = Fryer.getInstance().getCurDevice();
            String mode = "";
            // With no current device, mode stays "", so neither blocking branch matches and the
            // dialog opens.
            if (deviceBean != null) {
                mode = (String) deviceBean.getDps().get("3");
            }
            // For example, status "cooking" with mode "recipe" shows the baking toast and skips
            // the dialog, while status "cooking" with any other mode still opens it.
            if ("cooking".equals(status) && "recipe".equals(mode)) {
                ToastUtil.showToast(OneStepRecipeActivity.this, getString(R.string.device_control_baking_tips));
                return;
            } else if ("appointment".equals(status) && "recipe".equals(mode)) {
                ToastUtil.showToast(OneStepRecipeActivity.this, getString(R.string.device_control_booking_tips));
                return;
            }

            showCancelRecipeDialog();
        });
    }

    private void initData() {
        // The id defaults to 0 when the extra is missing, and then no loader is shown. Hiding the
        // loader in the observer is called either way.
        int oneStepRecipeId = getIntent().getIntExtra(KEY_ONE_STEP_RECIPE_ID, 0);
        if (oneStepRecipeId != 0) {
            // Recipe details arrive through the event bus
            ProgressUtil.showLoading(this, "");
        }

        // This is a non-sticky observe, so only events posted after this registration arrive, such
        // as the delayed post from the settings screen.
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                boolean isSuccess = (boolean) liveDataMsgEvent.getValueWithType();
                // The loader is hidden on every event, whether it succeeded or failed, before its
                // content is examined.
                ProgressUtil.hideLoading();
                if (isSuccess) {
                    recipeDetailBean = (RecipeDetailBean) liveDataMsgEvent.getExtraWithType();
                    if (recipeDetailBean != null) {
                        // An id of 0 is shown the same way as a null bean or a failed fetch: a
                        // generic title and the empty layout.
                        if (recipeDetailBean.getId() == 0) {
                            setActivityTitle(getResources().getString(R.string.device_control_quick_recipe));
                            sv_recipe_detail.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        } else {
                            setActivityTitle(recipeDetailBean.getName());
                            sv_recipe_detail.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            GlideRoundTransform glideRoundTransform = new GlideRoundTransform(OneStepRecipeActivity.this, 16f);
                            glideRoundTransform.setExceptCorner(false, false, false, false);
                            Glide.with(OneStepRecipeActivity.this).load(recipeDetailBean.getMainImg())
                                    .transform(glideRoundTransform)
                                    .into(iv_recipe_main_img);
                            // Each newline-separated line of foods becomes one ingredient row, so
                            // "a\nb" gives two rows.
                            String[] ingredientsStrArray = recipeDetailBean.getFoods().split("\n");
                            ingredientsAdapter.updateData(ingredientsStrArray);

                            // Each line reads as label, colon, value and unit with no spaces. For
                            // example, prepare time 10 shows as the prepare-time label, ":10",
                            // then the minute string.
                            tv_pretime.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_prepare_time), recipeDetailBean.getAuthorMinute(), getResources().getString(com.zenrenor.kyvol.R.string.cloud_recipe_min)));
                            tv_cook_time.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_bake_time), recipeDetailBean.getCookTimeMinute(), getResources().getString(com.zenrenor.kyvol.R.string.cloud_recipe_min)));
                            String degree;
                            // isDegree chooses which bean field supplies the temperature,
                            // getInformation when true and getEasyLevel otherwise. Both are
                            // followed by getTemperatureUnit.
                            if (Fryer.getInstance().isDegree()) {
                                degree = recipeDetailBean.getInformation();
                            } else {
                                degree = recipeDetailBean.getEasyLevel();
                            }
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
                    //获取recipe detail失败
                    setActivityTitle(getResources().getString(R.string.device_control_quick_recipe));
                    sv_recipe_detail.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showCancelRecipeDialog() {
        CommonConfirmDialog.Builder builder = new CommonConfirmDialog.Builder();
        builder.setType(1)
                .setCancelOutSide(true)
                .setContent(getString(R.string.common_cancel_quick_recipe_tips))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        // The screen switches to the empty state right after the reset call,
                        // without waiting for any result. recipeDetailBean is left as it was.
                        Fryer.getInstance().resetOneStepRecipe();
                        sv_recipe_detail.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                        setActivityTitle(getResources().getString(R.string.device_control_quick_recipe));
                    }
                })
                .build()
                .show(getSupportFragmentManager(), "cancel_one_step_recipe");
    }
}
