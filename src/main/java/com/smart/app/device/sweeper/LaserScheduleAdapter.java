/*
 * Binds schedule entries to list rows and adds a single footer row after them only while at least
 * one entry is invalid. Each row's validity sets its colours, the enabled state of its switch and
 * whether its describe line is shown. The period value is a weekday bitmask turned into labels
 * from the array_week resource. The switch listener is detached before the checked state is set
 * and attached again afterwards.
 */
package com.smart.app.device.sweeper;

import android.content.Context;
import android.text.TextUtils;

import com.smart.app.R;
import com.smart.app.adapter.BaseQuickAdapter;
import com.smart.app.adapter.BaseViewHolder;
import com.smart.app.utils.UiUtils;
import com.smart.common.utils.Utils;

import java.util.List;

public class LaserScheduleAdapter extends BaseQuickAdapter<LaserScheduleInfoBean, BaseViewHolder> {
    /**
     * View-type ids registered in the constructor; getItemViewType returns TYPE_FOOT only for the
     * position just past the data.
     */
    private final int TYPE_SCHEDULE = 1;
    private final int TYPE_FOOT = 2;
    private Context context;
    private String[] weeks ;

    public LaserScheduleAdapter(int layoutResId, List<LaserScheduleInfoBean> data,Context context) {
        super(data);
        addItemType(TYPE_SCHEDULE, layoutResId);
        addItemType(TYPE_FOOT, R.layout.item_schedule_foot);
        this.context = context;
        // With a seven-entry array, index 0 is the label used for bit 6, and indexes 1 to 6 are
        // used for bits 0 to 5.
        weeks =  context.getResources().getStringArray(R.array.array_week);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        if (getItemViewType(position) == TYPE_SCHEDULE) {
            LaserScheduleInfoBean scheduleInfoBean = data.get(position);
            if (scheduleInfoBean == null) {
                return;
            }
            helper.setText(R.id.tv_current_map, context.getResources().getString(scheduleInfoBean.isValid() ? R.string.device_current_map : R.string.device_not_current_map));
            helper.setTextColor(R.id.tv_current_map, UiUtils.getColor(scheduleInfoBean.isValid() ? R.color.color_theme : R.color.text_gray));
            helper.setTextColor(R.id.tv_schedule_time, UiUtils.getColor(scheduleInfoBean.isValid() ? R.color.color_2C3335 : R.color.text_gray));
            helper.setTextColor(R.id.tv_schedule_apm, UiUtils.getColor(scheduleInfoBean.isValid() ? R.color.color_242628 : R.color.text_gray));

            // Bit i marks a weekday: 127 has all seven bits set, 31 has bits 0 to 4, and 0 has
            // none.
            int group = scheduleInfoBean.getPeriod();
            if (group == 0) {
                helper.setText(R.id.tv_schedule_duration, context.getResources().getString(R.string.common_never));
            } else if (group == 127) {
                helper.setText(R.id.tv_schedule_duration, context.getResources().getString(R.string.common_everyday));
            } else if (group == 31) {
                helper.setText(R.id.tv_schedule_duration, context.getResources().getString(R.string.common_workday));
            } else {
                StringBuilder reStr = new StringBuilder();
                for (int i = 0; i < 7; i++) {
                    // For example, a period of 5 sets bits 0 and 2 and gives "weeks[1] weeks[3] ",
                    // while bit 6 falls through to weeks[0].
                    if ((group >> i) % 2 != 0) {
                        if (i + 1 < weeks.length) {
                            reStr.append(weeks[i + 1]);
                        } else {
                            reStr.append(weeks[0]);
                        }
                        reStr.append(" ");
                    }
                }
                helper.setText(R.id.tv_schedule_duration, reStr.toString());
            }

            helper.setText(R.id.tv_schedule_time, Utils.formatTimeNumber(scheduleInfoBean.getTimeHour(),scheduleInfoBean.getTimeMin(),context));
            helper.setText(R.id.tv_schedule_apm,
                    context.getResources().getString(Utils.isAm(scheduleInfoBean.getTimeHour()) ? R.string.common_am : R.string.common_pm));
            // Invalid rows hide the describe line, and its text is only filled for valid rows.
            helper.setVisibleGone(R.id.tv_schedule_suction_describe, scheduleInfoBean.isValid());
            if (scheduleInfoBean.isValid()) {
                // An empty room list means automatic cleaning. Otherwise, the room names from
                // isValidSchedule are appended when they are not empty.
                if (scheduleInfoBean.getRoomIDList().size() == 0) {
                    helper.setText(R.id.tv_schedule_suction_describe, context.getString(R.string.device_btn_frequency) + scheduleInfoBean.getSweepCount() + "/" + context.getResources().getString(R.string.device_auto_cleaning));
                } else {
                    helper.setText(R.id.tv_schedule_suction_describe, context.getString(R.string.device_btn_frequency) + scheduleInfoBean.getSweepCount() + (TextUtils.isEmpty(scheduleInfoBean.getRoomNames()) ? "" : "/" + scheduleInfoBean.getRoomNames()));
                }
            }
            helper.addOnClickListener(R.id.fl_schedule_delete);
            // Without removing the listener first, setting the checked state on a recycled row
            // would report a toggle. Invalid rows are disabled and shown off whatever their active
            // flag.
            helper.removeCheckedChangeListener(R.id.wb_schedule_switch);
            helper.setEnabled(R.id.wb_schedule_switch, scheduleInfoBean.isValid());
            helper.setChecked(R.id.wb_schedule_switch, scheduleInfoBean.isValid() && scheduleInfoBean.isActive());
            helper.addCheckedChangeListener(R.id.wb_schedule_switch);
        }
    }

    @Override
    public int getItemCount() {
        // Stops at the first invalid entry; null entries are skipped.
        boolean isInValidSchedule = false;
        for (LaserScheduleInfoBean scheduleInfoBean : data) {
            if (scheduleInfoBean != null && !scheduleInfoBean.isValid()) {
                isInValidSchedule = true;
                break;
            }
        }
        // The extra slot is the footer.
        return isInValidSchedule ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to data.size() exists only when getItemCount added the footer.
        return (position == data.size() ? TYPE_FOOT : TYPE_SCHEDULE);
    }
}
