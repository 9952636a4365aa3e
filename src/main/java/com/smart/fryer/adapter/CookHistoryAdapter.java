/*
 * Renders past cooking sessions: each history bean yields an int array whose fixed slots hold
 * mode, time, temperature, date parts, finish state, booking flag and an optional unit. The mode
 * number maps to a display name through a menu list, which the first constructor parses with Gson
 * from a bundled JSON file chosen by product id. It also maps to one of three icons. updateData,
 * isHaveData and getItem guard against a missing backing list, while getCookMode relies on the
 * menu list loaded at construction.
 */
package com.smart.fryer.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.common.utils.Utils;
import com.smart.fryer.R;
import com.smart.fryer.bean.CookHistoryBean;
import com.smart.fryer.bean.CookMenu;
import com.smart.fryer.util.UiUtils;

import java.lang.reflect.Type;
import java.util.List;

public class CookHistoryAdapter extends BaseQuickAdapter<CookHistoryBean, BaseViewHolder> {

    private Context context;
    /**
     * Parsed once per adapter; getCookMode searches it linearly and falls back to its first entry.
     */
    private List<CookMenu> cookMenus;

    public CookHistoryAdapter(Context context, String productId, int layoutResId, List<CookHistoryBean> data) {
        super(layoutResId, data);
        this.context = context;
        Gson gson = new Gson();
        Type type = new TypeToken<List<CookMenu>>() {
        }.getType();
        // convert needs the context and cookMenus set here. The other two constructors leave both
        // null. The AF700 product has its own menu file.
        String menuFile = "lfvdq6dquwg2sdaq".equals(productId) ? "cook_menu_af700.json" : "cook_menu.json";
        cookMenus = gson.fromJson(Utils.getJson(menuFile, context), type);

    }

    public CookHistoryAdapter(int layoutResId, List<CookHistoryBean> data, SparseIntArray viewHolderCreators) {
        super(layoutResId, data, viewHolderCreators);
    }

    public CookHistoryAdapter(List<CookHistoryBean> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, int position) {
        CookHistoryBean historyBean = data.get(position);
        // Slot layout: 0 mode, 2 time, 3 temperature, 4 to 8 date parts, 10 finish state, 11
        // booking flag, 12 unit when present.
        int[] parameter = historyBean.getAllValues();
        int time = parameter[2];
        int temperature = parameter[3];
        String temperatureUnit = "";
        // Shorter arrays have no slot 12, so the unit stays blank instead of throwing; a code
        // other than the character values 'C' or 'F' also leaves it blank.
        if (parameter.length > 12) {
            int unit = parameter[12];
            if (unit == 'C') {
                temperatureUnit = "℃";
            } else if (unit == 'F') {
                temperatureUnit = "℉";
            }
        }
        // UiUtils.getString turns the menu's name tag into a resource id, which getResources then
        // resolves; with time 15, temperature 180 and unit 'C' the line ends in " 15min/180℃".
        baseViewHolder.setText(R.id.tv_cook_info, context.getResources().getString(UiUtils.getString(context,
                getCookMode(parameter[0]))) + " " + time + "min/" + temperature + temperatureUnit);

        int cookMode = parameter[0];
        // Modes 0x09 and 0x0A have their own icons, and every other mode shares the third one.
        if (cookMode == 0x09) {//在加热
            baseViewHolder.setImageResource(R.id.
                    iv_coon_mode, R.mipmap.zhaguo_zaijiare);
        } else if (cookMode == 0x0A) {//脱水
            baseViewHolder.setImageResource(R.id.
                    iv_coon_mode, R.mipmap.zhaguo_tuoshui);
        } else {
            baseViewHolder.setImageResource(R.id.
                    iv_coon_mode, R.mipmap.zhaguo_hongkao);
        }

        int cookState = parameter[10];//执行状态
        // States 0 and 2 both show the early-stop text on the yellow background and 1 shows the
        // finished text; any other value sets neither text nor background.
        if (cookState == 0) {
            baseViewHolder.setText(R.id.tv_cook_finish_msg, context.getResources().getString(R.string.device_control_early_stop));
            baseViewHolder.setBackgroundRes(R.id.tv_cook_finish_msg, R.drawable.btn_bg_all_round_yellow);
        } else if (cookState == 1) {
            baseViewHolder.setText(R.id.tv_cook_finish_msg, context.getResources().getString(R.string.device_control_finish_baking));
            baseViewHolder.setBackgroundRes(R.id.tv_cook_finish_msg, R.drawable.btn_bg_theme_color3);
        } else if (cookState == 2) {
            baseViewHolder.setText(R.id.tv_cook_finish_msg, context.getResources().getString(R.string.device_control_early_stop));
            baseViewHolder.setBackgroundRes(R.id.tv_cook_finish_msg, R.drawable.btn_bg_all_round_yellow);
        }

        int year = parameter[4];//年
        int month = parameter[5];//月
        int day = parameter[6];//日
        int hour = parameter[7];//时
        int min = parameter[8];//分
        // The year slot holds an offset from 2000, which is added back before formatting.
        String formatDate = Utils.formatDate(year + 2000, month, day, hour, min);
        baseViewHolder.setText(R.id.cook_date, formatDate);

        final boolean booking = parameter[11] == 1;
        // The label text is set only when booking, but visibility is set in both cases so a row
        // without booking hides it.
        if (booking) {
            baseViewHolder.setText(R.id.tv_cook_schedule_msg, context.getResources().getString(R.string.common_booking));
        }
        baseViewHolder.setVisible(R.id.
                tv_cook_schedule_msg, booking);

    }


    public void updateData(List<CookHistoryBean> data) {
        // With no backing list this does nothing, not even a redraw.
        if (this.data == null) {
            return;
        }
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public boolean isHaveData() {
        return data != null && !data.isEmpty();
    }

    public CookHistoryBean getItem(int position) {

        // Returns null instead of throwing when no list exists or position is at or past its end.
        if (data != null && data.size() > position) {
            return data.get(position);
        }

        return null;
    }

    private String getCookMode(int tag) {

        // An unknown tag falls back to the first menu's name, so a mode with no matching tag shows
        // entry 0's name.
        for (CookMenu cookMenu : cookMenus) {
            if (cookMenu.getTag() == tag) {
                return cookMenu.getNameTag();
            }
        }

        return cookMenus.get(0).getNameTag();

    }
}
