/*
 * Static helpers that turn dishwasher data into display text and flags. getDeviceStatus picks a
 * label in priority order: offline first, then powered off, then the state's own resource.
 * isShowEnvStatus decides whether environment values are shown, and getFaultText and getFaultTitle
 * turn a fault code into popup text.
 */
package com.smart.dishwasher.util;

import android.content.Context;

import com.smart.app.R;
import com.smart.dishwasher.impl.DishwasherState;

public class DishwasherDPUtil {

    /**
     * The offline check comes first, so a device that is offline but powered on still shows the
     * offline text.
     */
    public static String getDeviceStatus(DishwasherState dishwasherState, Context context, boolean isPowerOn, boolean isOnline){
        if(!isOnline){
            return context.getString(com.smart.app.R.string.device_offline);
        }
        if(!isPowerOn){
            return context.getString(com.smart.app.R.string.device_dishwasher_state_off);
        }
        return context.getString(dishwasherState.getResId());
    }

    /**
     * 是否显示环境状态，待机和排水不显示
     */
    public static boolean isShowEnvStatus(DishwasherState dishwasherState, boolean isLocalDataAvailable){
        // All three conditions must hold; for example, state xidi with isLocalDataAvailable false
        // returns false.
        return dishwasherState != DishwasherState.standby && dishwasherState != DishwasherState.paishui && isLocalDataAvailable;
    }

    /**
     * 获取故障信息
     */
    public static String getFaultText(int fault, Context context){

        switch (fault){
            case 128:
            case 64:
            case 32:
            case 16:
                return context.getString(com.smart.app.R.string.device_dishwasher_temp_sensor_issue_popup);
            case 8:
                return context.getString(com.smart.app.R.string.device_dishwasher_overflow_popup);
            case 4:
                return context.getString(com.smart.app.R.string.device_dishwasher_water_drain_popup);
            case 2:
                return context.getString(com.smart.app.R.string.device_dishwasher_no_water_popup);
            case 1:
                return context.getString(R.string.device_dishwasher_door_open_popup);
        }
        return "";
    }

    /**
     * 获取故障弹框标题
     */
    public static String getFaultTitle(int fault, Context context){
        switch (fault) {
            case 128:
                return context.getString(com.smart.app.R.string.device_dishwasher_pressure_switch_issue_popup_title);
            case 64:
                return context.getString(com.smart.app.R.string.device_dishwasher_heating_issue_popup_title);
            case 32:
                return context.getString(com.smart.app.R.string.device_dishwasher_communication_popup_title);
            case 16:
                return context.getString(com.smart.app.R.string.device_dishwasher_temp_sensor_issue_popup_title);
            case 8:
                return context.getString(com.smart.app.R.string.device_dishwasher_overflow_popup_title);
            case 4:
                return context.getString(com.smart.app.R.string.device_dishwasher_water_drain_popup_title);
            case 2:
                return context.getString(com.smart.app.R.string.device_dishwasher_no_water_popup_title);
            case 1:
                return context.getString(com.smart.app.R.string.device_dishwasher_door_open_popup_title);
        }
        return "";
    }


}
