/*
 * Shows one recipe's details: main image, ingredients, preparation and cooking times, temperature,
 * servings and steps. The RecipeBean passed in the launch intent gives the id, and that id and the
 * current language are sent to the Fryer singleton. The reply arrives on the LiveEventBus channel
 * "recipe__detail", which is observed before the request is sent. A successful reply fills the
 * title, texts and both adapters, and a failed one shows the error frame.
 */
package com.smart.app.activity.more;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.smart.app.utils.StatusBarUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.fryer.Fryer;
import com.smart.fryer.adapter.CookStepAdapter;
import com.smart.fryer.adapter.RecipeIngredientsAdapter;
import com.smart.fryer.bean.RecipeBean;
import com.smart.fryer.bean.RecipeDetailBean;
import com.smart.fryer.view.GlideRoundTransform;

import java.util.ArrayList;

public class RecipeDetailActivity extends BaseToolbarActivity {
    /**
     * RecipeActivity uses these keys for the intent extras it sets when it opens this screen.
     */
    public static final String KEY_RECIPE_BEAN = "recipe_bean";
    public static final String KEY_COOK_MODE = "cook_mode";
    private RecipeBean recipeBean;
    private ImageView iv_recipe_main_img;
    private RecyclerView rv_cook_step;
    private TextView tv_pretime, tv_cook_tempreture, tv_cook_time, cook_copies;
    private RecipeIngredientsAdapter ingredientsAdapter;
    private RecipeDetailBean recipeDetailBean;
    private CookStepAdapter cookStepAdapter;
    /**
     * Holds whichever temperature field the current unit setting selects, for display next to the
     * unit.
     */
    private String temperature;
    private RecyclerView rc_ingredients;
    private FrameLayout fl_net_error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_recipe_detail);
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
        rv_cook_step = findViewById(R.id.rv_cook_step);
        // Both lists start empty and are filled by updateData once the details arrive.
        cookStepAdapter = new CookStepAdapter(this, R.layout.item_cook_step, new ArrayList<>());
        rv_cook_step.setLayoutManager(new LinearLayoutManager(this));
        rv_cook_step.setAdapter(cookStepAdapter);
        rc_ingredients = findViewById(R.id.rc_ingredients);
        rc_ingredients.setLayoutManager(new LinearLayoutManager(this));
        ingredientsAdapter = new RecipeIngredientsAdapter(R.layout.item_ingredients, new ArrayList<>());
        rc_ingredients.setAdapter(ingredientsAdapter);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        tv_title.setTextColor(getResources().getColor(R.color.color_2C3335));
    }

    private void initData() {
        // The screen expects this extra, because its id is read when the details are requested.
        recipeBean = getIntent().getParcelableExtra(KEY_RECIPE_BEAN);
        LiveEventBus.get("recipe__detail", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                boolean valueWithType = (boolean) event.getValueWithType();
                if (valueWithType) {
                    recipeDetailBean = (RecipeDetailBean) event.getExtraWithType();
                    setActivityTitle(recipeDetailBean.getName());
                    // The main image is loaded through Glide with a GlideRoundTransform of radius
                    // 16.
                    GlideRoundTransform top = new GlideRoundTransform(RecipeDetailActivity.this, 16);
                    top.setExceptCorner(false, false, false, false);
                    Glide.with(RecipeDetailActivity.this).load(recipeDetailBean.getMainImg()).transform(top).into(iv_recipe_main_img);

                    // Each line of the foods text becomes one ingredient row. Example: "a\nb"
                    // gives two rows.
                    String[] ingredients = recipeDetailBean.getFoods().split("\n");
                    ingredientsAdapter.updateData(ingredients);
                    // Each text reads label, a colon, the value, then the minutes suffix. Example:
                    // label, ":", "15", then the suffix.
                    tv_pretime.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_prepare_time), recipeDetailBean.getAuthorMinute(), getResources().getString(R.string.cloud_recipe_min)));
                    tv_cook_time.setText(String.format("%s:%s%s", getResources().getString(R.string.cloud_recipe_bake_time), recipeDetailBean.getCookTimeMinute(), getResources().getString(R.string.cloud_recipe_min)));
                    // When Fryer reports isDegree, the temperature comes from getInformation, and
                    // otherwise from getEasyLevelDesc. Either way it is followed by the unit from
                    // getTemperatureUnit.
                    temperature = Fryer.getInstance().isDegree() ? recipeDetailBean.getInformation() : recipeDetailBean.getEasyLevelDesc();
                    tv_cook_tempreture.setText(String.format("%s:%s%s", getResources().getString(R.string.device_control_baking_temperature), temperature, Fryer.getInstance().getTemperatureUnit()));
                    cook_copies.setText(String.format("%s:%s", getResources().getString(R.string.cloud_recipe_servings), recipeDetailBean.getEatCount()));
                    cookStepAdapter.updateData(recipeDetailBean.getMenuStepInfoVOList());
                } else {
                    // A failed request shows the error frame, and the other views keep their empty
                    // state.
                    fl_net_error.setVisibility(View.VISIBLE);
                }
            }
        });
        // Sent after the observer is registered, using the id of the recipe taken from the intent.
        Fryer.getInstance().getRecipeDetails(Fryer.getInstance().getLanguage(this), recipeBean.getId());
    }
}
