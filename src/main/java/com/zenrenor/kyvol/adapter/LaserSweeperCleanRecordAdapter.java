/*
 * Binds cleaning-record entries into rows of a caller-supplied layout through BaseQuickAdapter,
 * showing area, duration and start time. The held Activity supplies the strings and the context
 * for Utils formatting. Each row registers its delete button id through holder.addOnClickListener
 * so the base adapter can report clicks on it. updateData replaces the inherited data list's
 * contents in place.
 */
package com.zenrenor.kyvol.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.Utils;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.device.model.LaserCleanRecordBean;
import com.zenrenor.kyvol.utils.UnicodeUtils;

import java.util.List;

/**
 * 清扫记录列表
 */
public class LaserSweeperCleanRecordAdapter extends BaseQuickAdapter<LaserCleanRecordBean, BaseViewHolder> {

    private Activity context;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    public LaserSweeperCleanRecordAdapter(int layoutResId, @Nullable List<LaserCleanRecordBean> data, Activity context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * A null list is ignored and leaves the current rows as they are.
     */
    public void updateData(List<LaserCleanRecordBean> list) {
        if (list != null) {
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, int position) {
        LaserCleanRecordBean laserCleanRecordBean = data.get(position);
        // Each line is the label, a full-width colon, then the formatted value.
        holder.setText(R.id.tv_clean_record_area, context.getResources().getString(R.string.device_clean_area) + "：" + Utils.formatArea(laserCleanRecordBean.getSweep(), context));
        // cleanTime is divided by 60 before formatting. For example, 150 becomes 2.5.
        holder.setText(R.id.tv_clean_time, context.getResources().getString(R.string.device_clean_time) + "：" + Utils.formatMinute((float) (laserCleanRecordBean.getCleanTime() / 60.0f), context));
        // recordTime is multiplied by 1000L to get milliseconds. The long literal makes the
        // multiplication use long arithmetic.
        String startTime = Utils.longTimeToStringLocale(context, laserCleanRecordBean.getRecordTime() * 1000L, "yyyy-MM-dd HH:mm");
        if (RegexUtil.isAr(context)) {
            // The format string holds the U+202A and U+202C escapes as literal text, because of
            // the doubled backslash. It is passed through UnicodeUtils.unicodeToStr so that the
            // date is wrapped in left-to-right embedding marks.
            holder.setText(R.id.tv_clean_start_time, UnicodeUtils.unicodeToStr(String.format("\\u202A%s\\u202C", startTime)));
        } else {
            holder.setText(R.id.tv_clean_start_time, Utils.longTimeToStringLocale(context, laserCleanRecordBean.getRecordTime() * 1000L, "yyyy-MM-dd HH:mm"));
        }
        holder.addOnClickListener(R.id.fl_schedule_delete);
    }

    /**
     * Returns null for a null list or a position at or past the end.
     */
    public LaserCleanRecordBean getDataByPosition(int position) {
        if (data == null)
            return null;
        if (data.size() <= position) {
            return null;
        }
        return data.get(position);
    }

}
