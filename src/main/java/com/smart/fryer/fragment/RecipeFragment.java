/*
 * Shows one page of fryer cook modes in a grid. It follows the same flow as the mode 1 page of
 * OvenModeFragment, but it is driven by Fryer and device data point "3". onCreateView builds the
 * adapter and fills it from the KEY_PAGE_INDEX and KEY_RECIPES arguments, then onViewCreated
 * subscribes to the activity's ShareViewModel. Taps send the mode to Fryer, and the selection
 * moves only when the resulting cook mode event comes back.
 */
package com.smart.fryer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.fryer.Fryer;
import com.smart.fryer.R;
import com.smart.fryer.adapter.BaseQuickAdapter;
import com.smart.fryer.adapter.CookMenuAdapter;
import com.smart.fryer.adapter.SpaceItemDecoration;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecipeFragment extends Fragment {
    /**
     * These are the same key strings as in OvenModeFragment, so one bundle format serves both
     * kinds of page.
     */
    public static String KEY_PAGE_INDEX = "page_index";
    public static String KEY_RECIPES = "key_recipes";
    private ShareViewModel mViewModel;
    private Context context;
    private CookMenuAdapter cookMenuAdapter;
    private RecyclerView rv_cook_menu;
    private int pageIndex;

    public static RecipeFragment newInstance() {
        return new RecipeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipe, container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(ShareViewModel.class);
        mViewModel.getCookMode().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                CookMenu cookMenu = event.getExtraWithType();
                if (cookMenu != null && cookMenuAdapter != null) {
                    // Only a page that holds the reported mode posts its pageIndex, but each page
                    // still updates its own highlight.
                    if (cookMenuAdapter.isContainsCookMenu(cookMenu.getAttribute())) {
                        mViewModel.getCurrentPage().postValue(pageIndex);
                    }
                    cookMenuAdapter.setSelectCookMenu(cookMenu.getAttribute());
                }
            }
        });
    }

    private void initData() {
        Bundle originBundle = getArguments();
        if (originBundle != null) {
            // Without arguments the adapter stays empty and pageIndex stays 0.
            pageIndex = originBundle.getInt(KEY_PAGE_INDEX, 0);
            List<CookMenu> menus = originBundle.getParcelableArrayList(KEY_RECIPES);
            menus = Collections.unmodifiableList(menus);
            cookMenuAdapter.updateData(menus);
        }
        // The initial highlight is read from data point "3" as a String, so the page shows the
        // device's current mode before any event arrives. initView must run first, since the
        // adapter is created there.
        String dpsModel = (String) Fryer.getInstance().getCurDevice().getDps().get("3");
        cookMenuAdapter.setSelectCookMenu(dpsModel);
    }

    private void initView(View view) {
        cookMenuAdapter = new CookMenuAdapter(context, R.layout.item_cook_menu, new ArrayList<>());
        rv_cook_menu = view.findViewById(R.id.rv_cook_menu);
        // One specific product id gets four columns; every other product gets three.
        if ("lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId())) {
            rv_cook_menu.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        } else {
            rv_cook_menu.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        }
        rv_cook_menu.addItemDecoration(new SpaceItemDecoration(18, 40));
        rv_cook_menu.setAdapter(cookMenuAdapter);
        cookMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item is skipped. Otherwise nothing in the adapter changes until the cook
                // mode observer runs.
                CookMenu item = cookMenuAdapter.getData(position);
                if (item == null) return;
                Fryer.getInstance().setCookMode(item.getAttribute());
            }
        });
    }
}
