/*
 * Shows a list of scheduled cleaning tasks for one map, plus an optional footer row. getItemCount
 * adds the footer only when some task belongs to a different map, and getItemViewType marks the
 * position just past the data as that footer. convert fills only schedule rows. Each row compares
 * its task's map id with mapId, and every colour, the suction and area text, and the switch state
 * depend on that comparison. The suction wording is picked from two different string tables,
 * depending on the robot mode that LaserSweeper reports. setMapId changes the comparison used by
 * later binds.
 */
package com.smart.app.adapter;

import android.content.Context;

import com.smart.app.R;
import com.smart.app.utils.UiUtils;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.map.AutoAreaBean;
import com.smart.common.map.ScheduleInfoBean;

import java.util.List;

public class ScheduleListAdapter extends BaseQuickAdapter<ScheduleInfoBean, BaseViewHolder> {
    /**
     * Id of the map being shown; tasks whose getMapid differs are drawn greyed out and with their
     * switch disabled.
     */
    private int mapId;//地图id
    /**
     * Rooms used to turn a task's segment tag ids into room names; it is searched linearly for
     * every tag.
     */
    private List<AutoAreaBean> areaInfos;//房间信息
    private Context context;
    private final int TYPE_SCHEDULE = 1;
    private final int TYPE_FOOT = 2;

    /**
     * @param layoutResId 条目布局
     * @param data        定时任务列表
     * @param areaInfos   房间信息
     */
    public ScheduleListAdapter(int layoutResId, int mapId, List<ScheduleInfoBean> data, List<AutoAreaBean> areaInfos, Context context) {
        // Passes only the data to the base class; the two addItemType calls that follow register a
        // layout for each view type.
        super(data);
        addItemType(TYPE_SCHEDULE, layoutResId);
        addItemType(TYPE_FOOT, R.layout.item_schedule_foot);
        this.mapId = mapId;
        this.areaInfos = areaInfos;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        // Footer rows fall through with nothing bound, so the footer layout shows its static
        // content.
        if (getItemViewType(position) == TYPE_SCHEDULE) {
            ScheduleInfoBean item = data.get(position);
            if (item != null) {
                boolean isCurrentMap = mapId == item.getMapid();
                //当前地图
                helper.setText(R.id.tv_current_map, context.getResources().getString(isCurrentMap ? R.string.device_current_map : R.string.device_not_current_map));
                helper.setTextColor(R.id.tv_current_map, UiUtils.getColor(isCurrentMap ? R.color.color_theme : R.color.text_gray));
                //日期
                helper.setText(R.id.tv_schedule_duration, item.getPeriodWek());
                //时间
                helper.setText(R.id.tv_schedule_time, item.getFormatStartTime(context));
                helper.setTextColor(R.id.tv_schedule_time, UiUtils.getColor(isCurrentMap ? R.color.color_2C3335 : R.color.text_gray));
                //上午下午
                helper.setText(R.id.tv_schedule_apm, context.getResources().
                        getString(item.getStartTimeAMPM() ?
                                R.string.common_am : R.string.common_pm));
                helper.setTextColor(R.id.tv_schedule_apm, UiUtils.getColor(isCurrentMap ? R.color.color_242628 : R.color.text_gray));
                //组装吸力和房间描述
                StringBuilder suctionAreaDescribe = new StringBuilder();
                // The suction label is skipped when getWorkNoisy is null, and also when the value
                // is not a case listed below; the text then starts directly with "/".
                if (item.getWorkNoisy() != null) {
                    // The same raw values mean different labels here: for mode "S60", "strong" is
                    // standard, "quiet" is silent and "auto" is gentle. In the other branch,
                    // "auto" is standard, "quiet" is gentle and "silence" is silent. getRobotBean
                    // and getMode must be non-null at bind time for this call to succeed.
                    if (LaserSweeper.getInstance().getRobotBean().getMode().equals("S60")) {
                        switch (item.getWorkNoisy()) {
                            case "strong"://标准
                                suctionAreaDescribe.append(context.getResources().getString(R.string.device_suction_type_standard));
                                break;
                            case "max"://强劲
                                suctionAreaDescribe.append(context.getResources().getString(R.string.device_suction_type_strong));
                                break;
                            case "quiet"://安静
                                suctionAreaDescribe.append(context.getResources().getString(R.string.device_suction_type_silent));
                                break;
                            case "auto"://温柔
                                suctionAreaDescribe.append(context.getResources().getString(R.string.device_suction_type_gentle));
                                break;

                        }
                    } else {
                        switch (item.getWorkNoisy()) {
                            case "max"://强劲
                                suctionAreaDescribe.append(context.getResources().getString(R.string.device_suction_type_strong));
                                break;
                            case "auto"://标准
                                suctionAreaDescribe.append(context.getResources().getString(R.string.device_suction_type_standard));
                                break;
                            case "quiet"://温柔
                                suctionAreaDescribe.append(context.getResources().getString(R.string.device_suction_type_gentle));
                                break;
                            case "silence"://静音
                                suctionAreaDescribe.append(context.getResources().getString(R.string.device_suction_type_silent));
                                break;
                        }
                    }
                }
                suctionAreaDescribe.append("/");
                // An empty tag list means the whole map is cleaned, so the generic auto-cleaning
                // text is used instead of room names.
                if (item.getSegmentTagIds().size() == 0) {
                    suctionAreaDescribe.append(context.getResources().getString(R.string.device_auto_cleaning));
                } else {
                    // Each tag is matched against the room ids in string form. Tags with no
                    // matching room are skipped, and each name found is followed by a space. For
                    // example, tags ["3","9"] with only room 3 "Kitchen" known give
                    // "<suction>/Kitchen ", trailing space included.
                    for (String s : item.getSegmentTagIds()) {
                        for (AutoAreaBean autoAreaBean : areaInfos) {
                            if (String.valueOf(autoAreaBean.getId()).equals(s)) {
                                suctionAreaDescribe.append(autoAreaBean.getName()).append(" ");
                                break;
                            }
                        }
                    }
                }
                // The description is built for every row but shown only for tasks on the current
                // map; other rows hide the view (gone).
                helper.setVisibleGone(R.id.tv_schedule_suction_describe, isCurrentMap);
                if (isCurrentMap) {
                    helper.setText(R.id.tv_schedule_suction_describe, suctionAreaDescribe.toString());
                }
                //删除按钮
                helper.addOnClickListener(R.id.fl_schedule_delete);
                //开关按钮
                helper.removeCheckedChangeListener(R.id.wb_schedule_switch);
                helper.setEnabled(R.id.wb_schedule_switch, isCurrentMap);
                // A task on another map always shows as off, whatever its isUnlock value.
                helper.setChecked(R.id.wb_schedule_switch, isCurrentMap && item.isUnlock());
                helper.addCheckedChangeListener(R.id.wb_schedule_switch);

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to data.size() is the footer, and that index exists only when
        // getItemCount added the extra row.
        return position == data.size() ? TYPE_FOOT : TYPE_SCHEDULE;
    }

    @Override
    public int getItemCount() {
        // The scan stops at the first non-null task whose map id differs from mapId. For example,
        // with mapId 5 and task maps [5, 5, 8] the count becomes 4, and position 3 is the footer.
        // With [5, 5] the count stays 2 and no footer is shown.
        boolean hasOtherMap = false;
        for (ScheduleInfoBean bean : data) {
            if (bean != null && bean.getMapid() != mapId) {
                hasOtherMap = true;
                break;
            }
        }
        // 存在其他地图的定时任务时显示底部条目
        if (hasOtherMap) {
            return data.size() + 1;
        } else {
            return data.size();
        }
    }

    public void setMapId(int mapId) {
        // Only the field is assigned and no notify call is made here, so rows already bound keep
        // their old colours and switch states until they are bound again.
        this.mapId = mapId;
    }
}
