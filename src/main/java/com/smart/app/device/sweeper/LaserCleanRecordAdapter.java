/*
 * Binds each cleaning-history record to a row showing cleaned area, cleaning time and start time,
 * and registers the row's delete view so the activity's child-click listener receives taps on it.
 */
package com.smart.app.device.sweeper;

import android.app.Activity;

import com.smart.app.R;
import com.smart.app.adapter.BaseQuickAdapter;
import com.smart.app.adapter.BaseViewHolder;
import com.smart.app.utils.UnicodeUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;

import java.util.List;

public class LaserCleanRecordAdapter extends BaseQuickAdapter<SweeperHistoryBean, BaseViewHolder> {

    private Activity context;
    public LaserCleanRecordAdapter(int layoutResId, List<SweeperHistoryBean> data, Activity context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        SweeperHistoryBean bean = data.get(position);
        if (bean.getExtend() != null) {
            // The extend string is split on "_": for "a_b_c_45_30", field 3 (45) goes to
            // formatMinute and field 4 (30) to formatArea. Fewer than five fields leave both texts
            // unset, and non-integer fields make parseInt throw.
            String[] extend = bean.getExtend().split("_");
            if (extend.length > 4) {
                helper.setText(R.id.tv_clean_record_area,context.getResources().getString(R.string.device_clean_area) + "：" + Utils.formatArea(Integer.parseInt(extend[4]), context));
                helper.setText(R.id.tv_clean_time, context.getResources().getString(R.string.device_clean_time) + "：" + Utils.formatMinute(Integer.parseInt(extend[3]), context));
            }
        }
        // The record time is in seconds, so it is multiplied by 1000 to get milliseconds.
        String time = Utils.longTimeToStringLocale(context,bean.getTime() * 1000L,"yyyy-MM-dd HH:mm");
        if(RegexUtil.isAr(context)){
            // When isAr is true, the time is wrapped in U+202A and U+202C, the Unicode
            // left-to-right embedding marks, so the date keeps its order inside right-to-left
            // text.
            helper.setText(R.id.tv_clean_start_time,UnicodeUtils.unicodeToStr(String.format("\\u202A%s\\u202C",time)));
        }else {
            helper.setText(R.id.tv_clean_start_time, Utils.longTimeToStringLocale(context,bean.getTime() * 1000L,"yyyy-MM-dd HH:mm"));
        }
        helper.addOnClickListener(R.id.fl_schedule_delete);
    }
}
