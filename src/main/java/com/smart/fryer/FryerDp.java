/*
 * Holds string constants for the air fryer: data point ids kept as decimal strings such as "1" or
 * "110", the work status values, and recipe and cook mode names. Values are plain strings, so any
 * lookup must use these exact texts, and a numeric id must first become its decimal string.
 */
package com.smart.fryer;

public class FryerDp {

    /**
     * 空气炸锅dp/id
     **/
    public final static String FRYER_SWITCH = "1";
    /**
     * Ids 1 to 15 run in order from here, and the higher ids are then grouped by meaning, not by
     * number. Each id appears only once in this class, so check the whole list before adding one.
     */
    public final static String FRYER_START = "2";
    public final static String FRYER_MODE = "3";
    public final static String FRYER_CLOUD_RECIPE = "4";
    public final static String FRYER_WORK_STATUS = "5";
    public final static String FRYER_COOK_TEMPERATURE = "6";
    public final static String FRYER_CURRENT_TEMPERATURE = "7";
    public final static String FRYER_APPOINTMENT_TIME = "8";
    public final static String FRYER_COOK_TIME = "9";
    public final static String FRYER_REMAIN_TIME = "10";
    public final static String FRYER_MULTI_STEP = "11";
    public final static String FRYER_FAULT = "12";
    public final static String FRYER_PAUSE = "13";
    public final static String FRYER_UNIT_CONVERT = "14";
    public final static String FRYER_PRE_HEAT = "15";
    public final static String FRYER_COOKING_HISTORY = "17";
    public final static String APPOINTMENT_MAX = "107";
    public final static String FRYER_HISTORY = "104";
    public final static String FRYER_quick_recipe = "105";
    // 已烹饪时间
    public final static String FRYER_COOKED_TIME = "106";
    // 风机
    public final static String FRYER_EXTRACTION = "108";
    public final static String FRYER_VOLUME = "101";
    // 提示音
    public final static String FRYER_SOUND = "109";
    public final static String FRYER_CONTROL_ALLOW = "110";
    // 空气炸锅状态
    public final static String STATUS_STAND_BY = "standby";
    public final static String STATUS_COOKING = "cooking";
    public final static String STATUS_APPOINTMENT = "appointment";
    public final static String STATUS_DONE = "done";

    public final static String FRYER_ROBOT_MODEL = "103";

    public final static String RECIPE_RECIPE = "recipe";
    // 烘干
    public final static String RECIPE_DEHYDRATE = "dehydrate";
    public final static String RECIPE_REHEAT = "reheat";

    public final static String COOK_MODE_DEFAULT = "default";
}
