/*
 * Shows fryer recipes in a two-column grid, grouped under category tabs, with pull-to-refresh and
 * pull-up load-more. onCreate builds the views, then initData subscribes to two event-bus channels
 * and requests the category list. A successful category reply fills the tabs. Selecting a tab,
 * refreshing or loading more asks Fryer for recipes, passing 1, 2 or 3 as the last argument, and
 * the recipe observer reads a type with those same values. That observer replaces or appends to
 * recipeBeans, then filters it into filterData, which both the adapter and item clicks read;
 * currentCategoryId and currentPage are shared by the listeners and the observer.
 */
package com.smart.fryer.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.adapter.BaseQuickAdapter;
import com.smart.fryer.adapter.RecipeAdapter;
import com.smart.fryer.bean.RecipeBean;
import com.smart.fryer.bean.RecipeCategoryBean;
import com.smart.fryer.util.Utils;
import com.smart.fryer.view.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FryerRecipeActivity extends BaseToolbarActivity {

    /**
     * Passed as the first argument of every Fryer request made here.
     */
    private static final String ACCESS_KEY = "YOUR_ACCESS_KEY";

    private RecyclerView rv_recipe;

    private RecipeAdapter recipeAdapter;

    private LinearLayout ll_no_recipe;

    /**
     * Set only by a successful category reply; tab indexes map straight into it because tabs are
     * added in list order.
     */
    private List<RecipeCategoryBean> recipeCategoryBeans;

    /**
     * Id of the selected tab's category; stays 0 until a tab is selected.
     */
    private int currentCategoryId;

    /**
     * Zero-based page last requested for the current category: reset on tab change, raised before
     * load-more and lowered again if that load fails.
     */
    private int currentPage;

    private final int PAGE_SIZE = 20;

    private CustomTabLayout tab_layout_recipe;
    private SmartRefreshLayout refreshLayout;

    /**
     * Every recipe received for the current category, unfiltered and in arrival order.
     */
    private List<RecipeBean> recipeBeans = new ArrayList<>();

    /**
     * Filtered copy shown by the adapter, so grid positions index into this list, not recipeBeans;
     * null until the first successful recipe reply.
     */
    private List<RecipeBean>filterData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_fryer_recipe);
        setActivityTitle(getString(R.string.device_control_recipes));
        initView();
        initData();
    }

    private void initView() {
        ll_no_recipe = findViewById(R.id.ll_no_recipe);
        mToolbar.setNavigationIcon(com.smart.app.R.mipmap.icu_returna);
        rv_recipe = findViewById(R.id.rv_recipe);
        refreshLayout = findViewById(R.id.smf_recipe);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(true);
        // Load-more runs only on an explicit pull-up, not when scrolling reaches the end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        WaterDropHeader header = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; the failure branch of the recipe observer lowers it
                // again.
                currentPage++;
                Fryer.getInstance().getRecipeListByCategory(ACCESS_KEY,Fryer.getInstance().getLanguage(FryerRecipeActivity.this),0, currentCategoryId, currentPage, PAGE_SIZE,3);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads everything loaded so far in one request: page 0 with size (currentPage +
                // 1) * PAGE_SIZE, e.g. after two load-mores currentPage is 2, so 60 items are
                // requested and the list keeps its length.
                Fryer.getInstance().getRecipeListByCategory(ACCESS_KEY,Fryer.getInstance().getLanguage(FryerRecipeActivity.this), 0,currentCategoryId, 0, (currentPage + 1) * PAGE_SIZE,2);
            }
        });
        tab_layout_recipe = findViewById(R.id.tab_layout_recipe);
        tab_layout_recipe.enableSelectEffect();
        tab_layout_recipe.addTabSelectLister(new CustomTabLayout.TabSelectLister() {
            @Override
            public void onTabSelected(int index) {
                // The tab index equals the list position because initData adds each tab with its
                // loop index.
                RecipeCategoryBean categoryBean = recipeCategoryBeans.get(index);
                currentCategoryId = categoryBean.getId();
                currentPage = 0;
                Fryer.getInstance().getRecipeListByCategory(ACCESS_KEY,Fryer.getInstance().getLanguage(FryerRecipeActivity.this),0, currentCategoryId, currentPage, PAGE_SIZE,1);
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv_recipe.setLayoutManager(layoutManager);
        recipeAdapter = new RecipeAdapter(this, R.layout.item_recipe, new ArrayList<>());
        rv_recipe.setAdapter(recipeAdapter);
        recipeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks before any recipes arrive or on positions past the filtered list.
                if (filterData == null || filterData.size() <= position){
                    return;
                }
                // The cook mode this screen was started with is forwarded unchanged to the detail
                // screen.
                String cookMode = getIntent().getStringExtra("cook_mode");
                RecipeBean recipeBean = filterData.get(position);
                Intent intent = new Intent(FryerRecipeActivity.this, FryerRecipeDetailActivity.class);
                intent.putExtra("cook_mode", cookMode);
                intent.putExtra("recipe_bean", recipeBean);
                ActivityUtils.startActivity(FryerRecipeActivity.this, intent, 0, false);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        com.smart.app.utils.StatusBarUtil.setTransparentForImageView(this,mToolbar);
        com.smart.app.utils.StatusBarUtil.setLightMode(this);
        // White content background and dark title to suit the light status bar set above.
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(com.smart.app.R.color.white)));
        tv_title.setTextColor(getResources().getColor(com.smart.app.R.color.color_2C3335));
    }

    private void initData() {

        LiveEventBus.get("recipe__list", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent msgEvent) {
                        // The event carries the success flag as its value, the recipe list as its
                        // extra and the request type as extra2.
                        boolean success = (Boolean) msgEvent.getValueWithType();
                        if (success) {
                            int type = (Integer) msgEvent.getExtra2WithType();
                            List<RecipeBean> recipeList = msgEvent.getExtraWithType();
                            // Types 1 and 2 are handled identically: replace the whole list and
                            // end the refresh animation.
                            if (type == 1){
                                //初始化数据
                                recipeBeans.clear();
                                recipeBeans.addAll(recipeList);
                                refreshLayout.finishRefresh();
                            }
                            if (type == 2){
                                //刷新
                                recipeBeans.clear();
                                recipeBeans.addAll(recipeList);
                                refreshLayout.finishRefresh();
                            }
                            if (type == 3){
                                //加载更多
                                refreshLayout.finishLoadMore();
                                // An empty page ends here with a toast, leaving the list and its
                                // views as they were.
                                if (recipeList == null || recipeList.isEmpty()){
                                    ToastUtil.showToast(FryerRecipeActivity.this,getString(R.string.common_no_more_data));
                                    return;
                                }
                                recipeBeans.addAll(recipeList);
                            }
                            rv_recipe.setVisibility(View.VISIBLE);
                            ll_no_recipe.setVisibility(View.GONE);
                            // Filtering always starts from the full list, so filterData matches
                            // what the adapter shows.
                            filterData = filterList(recipeBeans);
                            recipeAdapter.updateData(filterData);
                        }else {
                            // A failed refresh or load-more ends it and keeps the list shown.
                            RefreshState state = refreshLayout.getState();
                            // Loading means a load-more was running; lowering currentPage lets the
                            // next pull-up request the same page again.
                            if (state == RefreshState.Loading) {
                                currentPage--;
                                refreshLayout.finishLoadMore();
                                return;
                            }
                            if (state == RefreshState.Refreshing) {
                                refreshLayout.finishRefresh();
                                return;
                            }
                            // Only a failure with no refresh or load-more running, such as a tab's
                            // first load, swaps the grid for the empty view.
                            rv_recipe.setVisibility(View.GONE);
                            ll_no_recipe.setVisibility(View.VISIBLE);
                        }
                    }
                });
        LiveEventBus.get("recipe_category_list", LiveDataMsgEvent.class)
                .observe(this, new Observer<LiveDataMsgEvent>() {
                    @Override
                    public void onChanged(LiveDataMsgEvent msgEvent) {
                        boolean success = (Boolean) msgEvent.getValueWithType();
                        // Hides the dialog shown just before the category request, whether it
                        // succeeded or not.
                        ProgressUtil.hideLoading();
                        if (success) {
                            int i = 0;
                            rv_recipe.setVisibility(View.VISIBLE);
                            List<RecipeCategoryBean> recipeCategoryList = msgEvent.getExtraWithType();
                            recipeCategoryBeans = recipeCategoryList;
                            for (RecipeCategoryBean categoryBean:recipeCategoryList) {
                                // Tab index i matches the category's position in
                                // recipeCategoryBeans, which onTabSelected depends on.
                                tab_layout_recipe.addTab(categoryBean.getName(),i);
                                i++;
                            }
                        }else {
                            // On failure no tabs are added, so no recipe request can follow from
                            // this screen.
                            ll_no_recipe.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Both observers are registered above before this first request is sent.
        ProgressUtil.showLoading(this, "");
        Fryer.getInstance().getFryerRecipeCategoryList(ACCESS_KEY);

    }

    /**
     * 过滤不合法的数据
     */
    private List<RecipeBean>filterList(List<RecipeBean>recipeBeans){
        // Builds a new list with the recipes Utils.isValidRecipe accepts, keeping their order; the
        // input list is not changed and an empty input gives an empty result.
        List<RecipeBean>validRecipes = new ArrayList<>();
        for (RecipeBean recipeBean:recipeBeans) {
            if (Utils.isValidRecipe(recipeBean)){
                validRecipes.add(recipeBean);
            }
        }
        return validRecipes;
    }

}
