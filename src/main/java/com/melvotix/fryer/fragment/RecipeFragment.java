/*
 * Shows one page of cook menus in a three-column grid and highlights the menu that matches the
 * current cook mode. MainMenuFragment creates each page with its slice of menus and its page index
 * in the arguments. Tapping an item sends that menu's attribute to Fryer.setCookMode. When the
 * cook mode changes, the page whose adapter holds the new attribute posts its index as the current
 * page, and every page passes the attribute to its adapter's selection.
 */
package com.melvotix.fryer.fragment;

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

import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.fryer.Fryer;
import com.melvotix.fryer.R;
import com.melvotix.fryer.adapter.BaseQuickAdapter;
import com.melvotix.fryer.adapter.CookMenuAdapter;
import com.melvotix.fryer.adapter.SpaceItemDecoration;
import com.melvotix.fryer.bean.CookMenu;
import com.melvotix.fryer.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecipeFragment extends Fragment {

    public static String KEY_PAGE_INDEX = "page_index";
    public static String KEY_RECIPES = "key_recipes";
    private RecyclerView rv_cook_menu;
    private CookMenuAdapter cookMenuAdapter;
    private ShareViewModel mViewModel;
    private Context context;
    /**
     * Zero-based position of this page in the pager, read from the arguments; it defaults to 0
     * when absent.
     */
    private int pageIndex;

    public static RecipeFragment newInstance() {
        return new RecipeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipe, container, false);
        // initView must run before initData, because initData fills the adapter that initView
        // creates.
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity())
                .get(ShareViewModel.class);
        mViewModel.getCookMode().observe(getViewLifecycleOwner(), new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                CookMenu cookMenu = (CookMenu) liveDataMsgEvent.getExtraWithType();
                if (cookMenu != null && cookMenuAdapter != null) {
                    // Only the page that holds the attribute posts its index; every page still
                    // calls setSelectCookMenu, whether or not it holds the attribute.
                    if (cookMenuAdapter.isContainsCookMenu(cookMenu.getAttribute())) {
                        mViewModel.getCurrentPage().postValue(pageIndex);
                    }
                    cookMenuAdapter.setSelectCookMenu(cookMenu.getAttribute());
                }
            }
        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageIndex = bundle.getInt(KEY_PAGE_INDEX, 0);
            // The list is wrapped read-only before it reaches the adapter. A missing recipes key
            // gives null here, which Collections.unmodifiableList rejects with a
            // NullPointerException.
            List<CookMenu> lists = Collections.unmodifiableList(bundle.getParcelableArrayList(KEY_RECIPES));
            cookMenuAdapter.updateData(lists);
        }
    }

    private void initView(View view) {
        cookMenuAdapter = new CookMenuAdapter(context, R.layout.item_cook_menu, new ArrayList<>());
        rv_cook_menu = view.findViewById(R.id.rv_cook_menu);
        // Three columns, so a full page of six menus fills two rows.
        rv_cook_menu.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        rv_cook_menu.addItemDecoration(new SpaceItemDecoration(18, 40));
        rv_cook_menu.setAdapter(cookMenuAdapter);
        cookMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CookMenu cookMenu = cookMenuAdapter.getData(position);
                // A position for which the adapter returns no menu is ignored.
                if (cookMenu == null) {
                    return;
                }
                // Only the menu's attribute is sent to the device singleton.
                Fryer.getInstance().setCookMode(cookMenu.getAttribute());
            }
        });
    }
}
