/*
 * Lists cleaning schedules, adding a trailing foot row when any schedule belongs to a map other
 * than the current one. Rows for the current map show the time, weekdays, a suction-and-areas
 * summary and an enabled switch. Rows for other maps are greyed, hide the summary and disable the
 * switch. Area names are looked up in the areaInfos list given at construction. setMapId changes
 * which map counts as current but does not redraw, so the caller must notify afterwards.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;

import com.melvotix.common.map.AutoAreaBean;
import com.melvotix.common.map.ScheduleInfoBean;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.UiUtils;

import java.util.List;

public class ScheduleListAdapter extends BaseQuickAdapter<ScheduleInfoBean, BaseViewHolder> {

    private final int TYPE_SCHEDULE = 1;
    private final int TYPE_FOOT = 2;
    /**
     * Id of the current map; each schedule's mapid is compared with it to decide the colors,
     * whether the summary is visible and whether the switch is enabled.
     */
    private int mapId;
    private Context context;
    private List<AutoAreaBean> areaInfos;

    public ScheduleListAdapter(int layoutId, int currentMapId, List<ScheduleInfoBean> data, List<AutoAreaBean> areaInfos, Context context) {
        super(data);
        addItemType(TYPE_SCHEDULE,layoutId);
        addItemType(TYPE_FOOT,R.layout.item_schedule_foot);
        this.mapId = currentMapId;
        this.areaInfos = areaInfos;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        // Only schedule rows get data; the foot row at position data.size() shows its layout with
        // nothing written into it.
        if (getItemViewType(position) == TYPE_SCHEDULE) {
            ScheduleInfoBean bean = data.get(position);
            // A null entry clears the row's views and leaves its switch off and disabled.
            if (bean == null) {
                helper.setText(R.id.tv_current_map, "");
                helper.setText(R.id.tv_schedule_duration, "");
                helper.setText(R.id.tv_schedule_time, "");
                helper.setText(R.id.tv_schedule_apm, "");
                helper.setVisibleGone(R.id.tv_schedule_suction_describe, false);
                helper.removeCheckedChangeListener(R.id.wb_schedule_switch);
                helper.setEnabled(R.id.wb_schedule_switch, false);
                helper.setChecked(R.id.wb_schedule_switch, false);
                return;
            }
            boolean isCurrentMap = mapId == bean.getMapid();
            helper.setText(R.id.tv_current_map,context.getResources().getString(isCurrentMap? R.string.device_current_map : R.string.device_not_current_map));
            helper.setTextColor(R.id.tv_current_map, UiUtils.getColor(isCurrentMap? R.color.app_bgcolor : R.color.text_gray));
            helper.setText(R.id.tv_schedule_duration,bean.getPeriodWek());
            helper.setText(R.id.tv_schedule_time,bean.getFormatStartTime(context));
            helper.setTextColor(R.id.tv_schedule_time, UiUtils.getColor(isCurrentMap? R.color.color_2C3335 : R.color.text_gray));
            // getStartTimeAMPM returning true selects the AM string, false the PM string.
            helper.setText(R.id.tv_schedule_apm,context.getResources().getString(bean.getStartTimeAMPM()? R.string.common_am : R.string.common_pm));
            helper.setTextColor(R.id.tv_schedule_apm, UiUtils.getColor(isCurrentMap? R.color.color_242628 : R.color.text_gray));
            StringBuilder sb = new StringBuilder();
            // A workNoisy value outside the four cases adds no suction text, so the summary then
            // starts with "/".
            switch (bean.getWorkNoisy()) {
                case "auto":
                    sb.append(context.getResources().getString(R.string.device_suction_type_standard));
                    break;
                case "quiet":
                    sb.append(context.getResources().getString(R.string.device_suction_type_gentle));
                    break;
                case "silence":
                    sb.append(context.getResources().getString(R.string.device_suction_type_silent));
                    break;
                case "max":
                    sb.append(context.getResources().getString(R.string.device_suction_type_strong));
                    break;
            }
            sb.append("/");
            // An empty tag list reads as automatic cleaning. Otherwise each tag id is compared as
            // a string with the area ids, and the first matching area's name is appended with a
            // trailing space; ids with no match add nothing. Example: tags ["3","7"] with only
            // area 3 present give the suction text, "/", then area 3's name and a space.
            if (bean.getSegmentTagIds().size() == 0) {
                sb.append(context.getResources().getString(R.string.device_auto_cleaning));
            } else {
                for (String id : bean.getSegmentTagIds()) {
                    for (AutoAreaBean area : areaInfos) {
                        if (String.valueOf(area.getId()).equals(id)) {
                            sb.append(area.getName()).append(" ");
                            break;
                        }
                    }
                }
            }
            // The summary is built for every row but shown only on current-map rows.
            helper.setVisibleGone(R.id.tv_schedule_suction_describe, isCurrentMap);
            if (isCurrentMap) {
                helper.setText(R.id.tv_schedule_suction_describe,sb.toString());
            }
            helper.addOnClickListener(R.id.fl_schedule_delete);
            // The listener is detached before the enabled and checked state are set and attached
            // again afterwards, so the programmatic setChecked runs with no listener on the
            // switch.
            helper.removeCheckedChangeListener(R.id.wb_schedule_switch);
            helper.setEnabled(R.id.wb_schedule_switch, isCurrentMap);
            // The switch is on only when the schedule is on the current map and unlocked.
            helper.setChecked(R.id.wb_schedule_switch, isCurrentMap && bean.isUnlock());
            helper.addCheckedChangeListener(R.id.wb_schedule_switch);
        }
    }

    @Override
    public int getItemCount() {
        // a footer row is added when any schedule belongs to another map
        boolean hasOtherMap = false;
        // Null entries are skipped, so they never add the foot row. Example: three schedules with
        // one on another map give 4 rows, with the foot at position 3; three on the current map
        // give 3 rows.
        for (ScheduleInfoBean bean : data) {
            if (bean != null && bean.getMapid() != mapId){
                hasOtherMap = true;
                break;
            }
        }
        return hasOtherMap ? data.size()+1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last entry is the foot; this holds because getItemCount
        // adds at most one extra row.
        return position == data.size()? TYPE_FOOT : TYPE_SCHEDULE;
    }

    public void setMapId(int id) {
        this.mapId = id;
    }
}
