/*
 * Lists recipes in a two-column grid, with a tab for each recipe category, and loads them from the
 * Fryer singleton one page at a time. Requests are sent through Fryer and their replies arrive
 * later on the LiveEventBus channels "recipe_category_list" and "recipe__list", so both observers
 * are registered before the first request. Each list request carries a type tag (1 for a tab
 * change, 2 for a pull-to-refresh, 3 for loading more), and the list observer uses it to decide
 * whether to replace or append. Every recipe loaded so far is kept in recipeBeans. Only the items
 * that pass Utils.isValidRecipe are shown, and a tap opens RecipeDetailActivity.
 */
package com.smart.app.activity.more;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.StatusBarUtil;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.utils.ToastUtil;
import com.smart.fryer.Fryer;
import com.smart.fryer.adapter.BaseQuickAdapter;
import com.smart.fryer.adapter.RecipeAdapter;
import com.smart.fryer.bean.RecipeBean;
import com.smart.fryer.bean.RecipeCategoryBean;
import com.smart.fryer.util.Utils;
import com.smart.fryer.view.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class RecipeActivity extends BaseToolbarActivity {
    private RecyclerView rv_recipe;
    private RecipeAdapter recipeAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Stays 0 until a tab is selected and then holds the id of the selected category. Every list
     * request sends it.
     */
    private int currentCategoryId;
    /**
     * Zero-based index of the last page asked for. Loading more raises it, and it drops back by
     * one if that load fails.
     */
    private int currentPage;
    private final int PAGE_SIZE = 20;
    private CustomTabLayout tab_layout_recipe;
    /**
     * Every recipe fetched for the current category across pages, before filtering. filterData
     * holds the filtered copy the adapter shows, so item click positions index filterData.
     */
    private List<RecipeBean> recipeBeans = new ArrayList<>();
    private List<RecipeBean> filterData;
    private List<RecipeCategoryBean> recipeCategoryBeans;
    private LinearLayout ll_no_recipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_recipe);
        setActivityTitle(getString(R.string.device_control_recipes));
        initView();
        initData();
    }

    private void initView() {
        ll_no_recipe = findViewById(R.id.ll_no_recipe);
        mToolbar.setNavigationIcon(R.mipmap.icu_returna);
        rv_recipe = findViewById(R.id.rv_recipe);
        refreshLayout = findViewById(R.id.smf_recipe);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(true);
        // More items load only when the user pulls up at the end of the list, not automatically on
        // reaching it.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        WaterDropHeader waterDropHeader = new WaterDropHeader(this);
        refreshLayout.setRefreshHeader(waterDropHeader);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page index is raised before the request. If the reply reports failure while
                // the layout is still Loading, the observer lowers it again.
                currentPage++;
                Fryer.getInstance().getRecipeListByCategory("cgajqrvmix3mkli1", Fryer.getInstance().getLanguage(RecipeActivity.this), 0, currentCategoryId, currentPage, PAGE_SIZE, 3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh fetches every page loaded so far in one request, so the list keeps its
                // length. Example: with currentPage 2 it asks for page 0 with size 20 * 3 = 60.
                Fryer.getInstance().getRecipeListByCategory("cgajqrvmix3mkli1", Fryer.getInstance().getLanguage(RecipeActivity.this), 0, currentCategoryId, 0, PAGE_SIZE * (currentPage + 1), 2);
            }
        });
        tab_layout_recipe = findViewById(R.id.tab_layout_recipe);
        tab_layout_recipe.enableSelectEffect();
        tab_layout_recipe.addTabSelectLister(new CustomTabLayout.TabSelectLister() {
            @Override
            public void onTabSelected(int position) {
                // The position matches the list index, because the tabs were added in the same
                // order as recipeCategoryBeans.
                RecipeCategoryBean categoryBean = recipeCategoryBeans.get(position);
                currentCategoryId = categoryBean.getId();
                // A new category starts again from page 0. Type 1 makes the observer replace the
                // list rather than append to it.
                currentPage = 0;
                Fryer.getInstance().getRecipeListByCategory("cgajqrvmix3mkli1", Fryer.getInstance().getLanguage(RecipeActivity.this), 0, currentCategoryId, currentPage, PAGE_SIZE, 1);
            }
        });

        rv_recipe.setLayoutManager(new GridLayoutManager(this, 2));
        recipeAdapter = new RecipeAdapter(this, R.layout.item_recipe, new ArrayList<>());
        rv_recipe.setAdapter(recipeAdapter);
        recipeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps whose position is not in the list currently shown.
                if (filterData == null || filterData.size() <= position) {
                    return;
                }
                // The cook mode this screen was started with is passed on unchanged to the detail
                // screen.
                String cookMode = getIntent().getStringExtra(RecipeDetailActivity.KEY_COOK_MODE);
                RecipeBean recipeBean = filterData.get(position);
                Intent intent = new Intent(RecipeActivity.this, RecipeDetailActivity.class);
                intent.putExtra(RecipeDetailActivity.KEY_COOK_MODE, cookMode);
                intent.putExtra(RecipeDetailActivity.KEY_RECIPE_BEAN, recipeBean);
                ActivityUtils.startActivity(RecipeActivity.this, intent, 0, false);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        StatusBarUtil.setLightMode(this);
        ctl_base_container.setBackground(new ColorDrawable(getResources().getColor(R.color.white)));
        tv_title.setTextColor(getResources().getColor(R.color.color_2C3335));
    }

    private void initData() {
        LiveEventBus.get("recipe__list", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // The boolean value tells whether the request succeeded. On success, the second
                // extra is the request type and the first is the list of recipes.
                boolean valueWithType = (boolean) event.getValueWithType();
                if (valueWithType) {
                    int type = (int) event.getExtra2WithType();
                    List<RecipeBean> noEnergyRecipe = (List<RecipeBean>) event.getExtraWithType();
                    // A tab change (type 1) and a refresh (type 2) both replace the list with the
                    // reply and end the refresh animation.
                    if (type == 1) {
                        recipeBeans.clear();
                        recipeBeans.addAll(noEnergyRecipe);
                        refreshLayout.finishRefresh();
                    }
                    if (type == 2) {
                        recipeBeans.clear();
                        recipeBeans.addAll(noEnergyRecipe);
                        refreshLayout.finishRefresh();
                    }
                    // Type 3 ends the load-more animation and appends the new page to the end of
                    // the list.
                    if (type == 3) {
                        refreshLayout.finishLoadMore();
                        // No further pages: keep the current list as it is
                        if (noEnergyRecipe == null || noEnergyRecipe.isEmpty()) {
                            ToastUtil.showToast(RecipeActivity.this, getString(R.string.common_no_more_data));
                            return;
                        }
                        recipeBeans.addAll(noEnergyRecipe);
                    }
                    rv_recipe.setVisibility(View.VISIBLE);
                    ll_no_recipe.setVisibility(View.GONE);
                    // The whole collected list is filtered again, so recipes that fail
                    // Utils.isValidRecipe are left out of the grid and of click lookup.
                    filterData = filterList(recipeBeans);
                    recipeAdapter.updateData(filterData);
                } else {
                    // When a request fails, the layout's current state shows which request it was.
                    RefreshState state = refreshLayout.getState();
                    if (state == RefreshState.Loading) {
                        // Lowers the page index again so the next pull-up asks for the same page.
                        currentPage--;
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    if (state == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                        return;
                    }
                    // Any other failure, such as one after a tab change, hides the grid and shows
                    // the empty view.
                    rv_recipe.setVisibility(View.GONE);
                    ll_no_recipe.setVisibility(View.VISIBLE);
                }
            }
        });
        LiveEventBus.get("recipe_category_list", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                boolean valueWithType = (boolean) event.getValueWithType();
                // The loading indicator started in initData is hidden whether the request
                // succeeded or failed.
                ProgressUtil.hideLoading();
                if (valueWithType) {
                    rv_recipe.setVisibility(View.VISIBLE);
                    recipeCategoryBeans = (List<RecipeCategoryBean>) event.getExtraWithType();
                    // Tabs get indices 0, 1, 2 and so on, in list order, which onTabSelected
                    // relies on.
                    int index = 0;
                    for (RecipeCategoryBean bean : recipeCategoryBeans) {
                        tab_layout_recipe.addTab(bean.getName(), index++);
                    }
                } else {
                    ll_no_recipe.setVisibility(View.VISIBLE);
                }
            }
        });
        // The loading indicator is started and the category list requested only after both
        // observers are registered.
        ProgressUtil.showLoading(RecipeActivity.this, "");
        Fryer.getInstance().getFryerRecipeCategoryList("cgajqrvmix3mkli1");
    }

    /**
     * Builds a new list holding the items of originList that pass Utils.isValidRecipe, in their
     * original order, without changing originList. An empty input gives an empty list.
     */
    private List<RecipeBean> filterList(List<RecipeBean> originList) {
        List<RecipeBean> result = new ArrayList<>();
        for (RecipeBean item : originList) {
            if (Utils.isValidRecipe(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
