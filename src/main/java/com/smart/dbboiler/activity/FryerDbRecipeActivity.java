/*
 * Shows recipes of one category in a two-column grid, with category tabs, pull-to-refresh and
 * load-more. Requests go out through the Fryer singleton, and results come back later on the
 * LiveEventBus channels "recipe_category_list" and "recipe__list". An action code is sent with
 * each list request (1 tab select, 2 refresh, 3 load more) and returns in the reply, where it
 * decides whether the list is replaced or extended. The full list is filtered into filterData,
 * which is both what the grid shows and what item clicks index into. Tapping a recipe opens
 * FryerDbRecipeDetailActivity with the device id, boiler number and cook mode forwarded.
 */
package com.smart.dbboiler.activity;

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

public class FryerDbRecipeActivity extends BaseToolbarActivity {
    private CustomTabLayout tab_layout_recipe;
    private RecyclerView rv_recipe;
    private LinearLayout ll_no_recipe;
    private SmartRefreshLayout refreshLayout;
    private RecipeAdapter recipeAdapter;
    /**
     * Every recipe loaded so far for the current category, before filtering: cleared on tab select
     * or refresh, extended on load more.
     */
    private List<RecipeBean> recipeBeans = new ArrayList<>();
    private List<RecipeCategoryBean> recipeCategoryBeans;
    private int currentCategoryId;
    /**
     * Zero-based index of the last page asked for; load more raises it before the request and a
     * failed load more lowers it again.
     */
    private int currentPage;
    private final int PAGE_SIZE = 20;
    private String mDevId = "";
    private int boilerType = 1; //1 boiler 1, 2 boiler 2
    /**
     * Adapter positions refer to this list, not to recipeBeans; it stays null until the first
     * successful list reply, so earlier clicks do nothing.
     */
    private List<RecipeBean> filterData;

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
        mToolbar.setNavigationIcon(R.mipmap.icu_returna);
        rv_recipe = findViewById(R.id.rv_recipe);
        refreshLayout = findViewById(R.id.smf_recipe);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(true);
        // With auto load more off, the next page is only fetched when the user pulls up.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        // The listener below and the tab listener pass their action code as the last argument,
        // which comes back as the reply's extra2.
        refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        // action types: 1 = category selected, 2 = refresh, 3 = load more
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised first so the request asks for the next page, e.g. with page 0 shown
                // currentPage becomes 1 and page 1 of 20 items is fetched.
                currentPage++;
                Fryer.getInstance().getRecipeListByCategory("cgajqrvmix3mkli1", Fryer.getInstance().getLanguage(FryerDbRecipeActivity.this)
                        , 0, currentCategoryId, currentPage, PAGE_SIZE, 3);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads everything shown as one page from 0, sized (currentPage + 1) *
                // PAGE_SIZE, e.g. after two load-mores currentPage is 2, so 60 items are asked for
                // and the list keeps its length.
                Fryer.getInstance().getRecipeListByCategory("cgajqrvmix3mkli1", Fryer.getInstance().getLanguage(FryerDbRecipeActivity.this)
                        , 0, currentCategoryId, 0, (currentPage + 1) * PAGE_SIZE, 2);
            }
        });

        tab_layout_recipe = findViewById(R.id.tab_layout_recipe);
        tab_layout_recipe.enableSelectEffect();
        tab_layout_recipe.addTabSelectLister(new CustomTabLayout.TabSelectLister() {
            @Override
            public void onTabSelected(int position) {
                // The tab position indexes recipeCategoryBeans because tabs were added in that
                // list's order with matching indices.
                RecipeCategoryBean categoryBean = recipeCategoryBeans.get(position);
                currentCategoryId = categoryBean.getId();
                // Reset so a later load more asks for page 1 of the new category.
                currentPage=0;
                Fryer.getInstance().getRecipeListByCategory("cgajqrvmix3mkli1", Fryer.getInstance().getLanguage(FryerDbRecipeActivity.this)
                        , 0, currentCategoryId, currentPage, PAGE_SIZE, 1);
            }
        });

        rv_recipe.setLayoutManager(new GridLayoutManager(this, 2));
        recipeAdapter = new RecipeAdapter(this, R.layout.item_recipe, new ArrayList<>());
        rv_recipe.setAdapter(recipeAdapter);
        recipeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds are checked against filterData because that is the list the adapter
                // displays.
                if (filterData != null && filterData.size() > position) {
                    // The cook mode this screen was started with is passed on unchanged to the
                    // detail screen.
                    String cookMode = getIntent().getStringExtra(FryerDbRecipeDetailActivity.KEY_COOK_MODE);
                    RecipeBean recipeBean = filterData.get(position);
                    Intent intent = new Intent(FryerDbRecipeActivity.this, FryerDbRecipeDetailActivity.class);
                    intent.putExtra("DID", mDevId);
                    intent.putExtra("type", boilerType);
                    intent.putExtra(FryerDbRecipeDetailActivity.KEY_COOK_MODE, cookMode);
                    intent.putExtra(FryerDbRecipeDetailActivity.KEY_RECIPE_BEAN, recipeBean);
                    ActivityUtils.startActivity(FryerDbRecipeActivity.this, intent, 0, false);
                }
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
        if (getIntent() != null) {
            // Read once here and only forwarded on item click; "type" defaults to boiler 1 when
            // absent.
            mDevId = getIntent().getStringExtra("DID");
            boilerType = getIntent().getIntExtra("type", 1);
        }

        LiveEventBus.get("recipe__list", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                // The event's value is the success flag, extra2 is the action code and extra is
                // the page of recipes.
                boolean status = (boolean) msgEvent.getValueWithType();
                if (status) {
                    int type = (int) msgEvent.getExtra2WithType();
                    List<RecipeBean> list = msgEvent.getExtraWithType();

                    // Tab select and refresh both replace the list with the reply, so switching
                    // category drops the old category's items.
                    if (type == 1) {
                        recipeBeans.clear();
                        recipeBeans.addAll(list);
                        refreshLayout.finishRefresh();
                    }

                    if (type==2){
                        recipeBeans.clear();
                        recipeBeans.addAll(list);
                        refreshLayout.finishRefresh();
                    }

                    if (type == 3) {
                        // The loading indicator is closed before the empty check so it stops even
                        // when nothing more comes back; an empty page only shows a toast and
                        // leaves the grid as it is.
                        refreshLayout.finishLoadMore();
                        if (list == null || list.isEmpty()) {
                            ToastUtil.showToast(FryerDbRecipeActivity.this, getString(R.string.common_no_more_data));
                            return;
                        }
                        recipeBeans.addAll(list);
                    }

                    rv_recipe.setVisibility(View.VISIBLE);
                    ll_no_recipe.setVisibility(View.GONE);
                    // The filter is rerun over the whole accumulated list, so filterData positions
                    // always match the adapter after updateData.
                    filterData = filterList(recipeBeans);
                    recipeAdapter.updateData(filterData);
                } else {
                    // On failure the refresh layout's state shows which request failed: a failed
                    // load more rolls currentPage back so the same page is fetched next time, and
                    // a failed refresh keeps the old list. Any other failure, such as one after a
                    // tab select, hides the grid and shows the empty view.
                    RefreshState state = refreshLayout.getState();
                    if (state == RefreshState.Loading) {
                        currentPage--;
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    if (state == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                        return;
                    }
                    rv_recipe.setVisibility(View.GONE);
                    ll_no_recipe.setVisibility(View.VISIBLE);
                }
            }
        });

        LiveEventBus.get("recipe_category_list", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent msgEvent) {
                boolean status = (boolean) msgEvent.getValueWithType();
                // Hides the loader shown before the category request, whether or not it succeeded.
                ProgressUtil.hideLoading();
                if (status) {
                    rv_recipe.setVisibility(View.VISIBLE);
                    recipeCategoryBeans = (List<RecipeCategoryBean>) msgEvent.getExtraWithType();
                    int index = 0;
                    // Tabs are added in list order with index equal to position, which
                    // onTabSelected relies on.
                    for (RecipeCategoryBean recipeCategoryBean : recipeCategoryBeans) {
                        tab_layout_recipe.addTab(recipeCategoryBean.getName(), index);
                        index++;
                    }
                } else {
                    ll_no_recipe.setVisibility(View.VISIBLE);
                }
            }
        });
        // Both observers are registered above before this request is sent; the loader stays up
        // until the category reply arrives.
        ProgressUtil.showLoading(this, "");
        Fryer.getInstance().getFryerRecipeCategoryList("cgajqrvmix3mkli1");
    }

    /**
     * Returns a new list of only the beans Utils.isValidRecipe accepts, in their original order;
     * the input is not changed and an empty input gives an empty list.
     */
    private List<RecipeBean> filterList(List<RecipeBean> recipeBeans) {
        List<RecipeBean> result = new ArrayList<>();
        for (RecipeBean bean : recipeBeans) {
            if (Utils.isValidRecipe(bean)) {
                result.add(bean);
            }
        }
        return result;
    }
}
