/*
 * Shows cooking menus as rows of icon and name, marking as selected each entry whose attribute
 * equals the stored selection string. setSelectCookMenu changes that string and redraws.
 * getSelectCookName and isContainsCookMenu search the current list by the same attribute match.
 */
package com.smart.fryer.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.smart.fryer.R;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.util.UiUtils;

import java.util.List;

/**
 * Describe: 烹饪菜单adapter
 */
public class CookMenuAdapter extends BaseQuickAdapter<CookMenu, BaseViewHolder> {

    private Context context;

    /**
     * Holds a menu attribute, not an index; it starts empty in the context constructor, so nothing
     * is selected until setSelectCookMenu is called.
     */
    private String selectCookMenu;

    public CookMenuAdapter(Context context, int layoutResId, List<CookMenu> data) {
        super(layoutResId, data);
        selectCookMenu = "";
        this.context = context;
    }

    public CookMenuAdapter(int layoutResId, List<CookMenu> data, SparseIntArray viewHolderCreators) {
        super(layoutResId, data, viewHolderCreators);
    }

    public CookMenuAdapter(List<CookMenu> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, int position) {
        CookMenu cookMenu = data.get(position);
        baseViewHolder.setText(R.id.tv_menu_name, cookMenu.getName2(context));
        baseViewHolder.setImageResource(R.id.iv_menu_icon, UiUtils.getDrawable(context, cookMenu.getIconSelector()));

        // Selection is by string equality with each item's attribute, so items that share an
        // attribute all show as selected.
        baseViewHolder.setSelect(R.id.iv_menu_icon, cookMenu.getAttribute().equals(selectCookMenu));
    }

    public void updateData(List<CookMenu> data) {
        // No redraw is triggered here; visible rows change only after a later notify call such as
        // the one in setSelectCookMenu.
        this.data.clear();
        this.data.addAll(data);
    }


    public CookMenu getData(int position) {

        if (data != null && data.size() > position) {
            return data.get(position);
        }

        return null;
    }

    public void setSelectCookMenu(String menuTag) {
        this.selectCookMenu = menuTag;
        notifyDataSetChanged();
    }

    public boolean isContainsCookMenu(String menuTag) {

        if (data == null || data.size() == 0) {
            return false;
        }

        for (CookMenu cookMenu : data) {
            if (cookMenu.getAttribute().equals(menuTag)) {
                return true;
            }
        }

        return false;
    }

    public CookMenu getSelectCookName() {
        if (data == null) {
            return null;
        }

        // Returns the first match in list order, or null when the selection matches no current
        // item.
        for (CookMenu cookMenu : data) {
            if (cookMenu.getAttribute().equals(selectCookMenu)) {
                return cookMenu;
            }
        }
        return null;
    }


}
