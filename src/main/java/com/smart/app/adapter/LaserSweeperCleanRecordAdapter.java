/*
 * Shows cleaning records, each row with cleaned area, cleaning duration and start time, plus a
 * delete control registered as a clickable child. convert builds each row from the shared data
 * list, using the Activity for strings and formatting. updateData swaps the list's contents, and
 * getDataByPosition reads it with a bounds check.
 */
package com.smart.app.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.smart.app.R;
import com.smart.app.device.model.LaserCleanRecordBean;
import com.smart.app.utils.UnicodeUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.Utils;

import java.util.List;

public class LaserSweeperCleanRecordAdapter extends BaseQuickAdapter<LaserCleanRecordBean, BaseViewHolder> {

    private  Activity context;

    public LaserSweeperCleanRecordAdapter(int layoutResId, List<LaserCleanRecordBean> data, Activity context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        final LaserCleanRecordBean laserCleanRecordBean = data.get(position);
        helper.setText(R.id.tv_clean_record_area  ,context.getResources().getString(R.string.device_clean_area)+ "：" +  Utils.formatArea(laserCleanRecordBean.getSweep(),context));
      // cleanTime is divided by 60 before formatting; e.g. 150 becomes 2.5 for Utils.formatMinute.
      helper.setText(R.id.tv_clean_time ,context.getResources().getString(R.string.device_clean_time)+ "：" +  Utils.formatMinute(((float) laserCleanRecordBean.getCleanTime()) /60.0f,context));
        // recordTime is multiplied by 1000 to give milliseconds; e.g. 1700000000 becomes
        // 1700000000000.
        String cleanStartTime = Utils.longTimeToStringLocale(context, laserCleanRecordBean.getRecordTime()*1000L, "yyyy-MM-dd HH:mm");
        if(RegexUtil.isAr(context)) {
            // Under RegexUtil.isAr the time is wrapped in the escapes for U+202A (left-to-right
            // embedding) and U+202C (pop directional formatting), which UnicodeUtils.unicodeToStr
            // converts, so the digits keep left-to-right order.
            helper.setText(R.id.tv_clean_start_time,  UnicodeUtils.unicodeToStr(String.format("\\u202A%s\\u202C", cleanStartTime)));
        }else {
            helper.setText(R.id.tv_clean_start_time, Utils.longTimeToStringLocale(context, laserCleanRecordBean.getRecordTime() * 1000L, "yyyy-MM-dd HH:mm"));

        }
        helper.addOnClickListener(R.id.fl_schedule_delete);
    }


    public void updateData(List<LaserCleanRecordBean> list) {
        // A null list is ignored and the current rows stay. Otherwise the existing data list is
        // cleared and refilled in place, then every row is redrawn.
        if (list != null) {
            this.data.clear();
            this.data.addAll(list);
            this.notifyDataSetChanged();
        }
    }
    public LaserCleanRecordBean getDataByPosition(int position){
        // Returns null when position is past the end; a negative position still reaches data.get
        // and throws.
        if(data!=null&&data.size()>position){
            return  data.get(position);
        }else {
            return null;
        }
    }
}
