/*
 * Lists the dishwasher states, each pairing the string the device reports in its status data point
 * with a string resource used for display. getDishwasherStateWithDP turns a reported string into a
 * constant, and DishwasherDPUtil shows that constant's resource.
 */
package com.smart.dishwasher.impl;

import com.smart.app.R;

public enum DishwasherState {
    standby("standby", R.string.device_dishwasher_state_standby), // 待机
    done("done", R.string.device_dishwasher_state_completed), // 完成
    xidi("xidi", R.string.device_dishwasher_state_washing), // 洗涤
    piaoxi("piaoxi", R.string.device_dishwasher_state_rinsing), // 漂洗
    honggan("honggan", R.string.device_dishwasher_state_drying), // 烘干
    zanting("zanting", R.string.device_dishwasher_state_pause), // 暂停
    paishui("paishui", R.string.device_dishwasher_state_draining), // 排水
    baoguan("baoguan", R.string.device_dishwasher_state_storing); // 保管

    private final String dpValue;
    private final int resId;

    DishwasherState(String dpValue, int idStringRes) {
        this.dpValue = dpValue;
        this.resId = idStringRes;
    }

    public String getDpValue() {
        return dpValue;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Matches dpValue exactly and case-sensitively; any string that matches nothing returns
     * standby rather than null, so callers need no null check.
     */
    public static DishwasherState getDishwasherStateWithDP(String state){
        for(DishwasherState dss : values()){
            if(state.equals(dss.getDpValue())){
                return dss;
            }
        }
        return standby;
    }
}
