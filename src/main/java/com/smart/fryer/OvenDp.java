/*
 * Holds the oven's string constants in the same form as FryerDp and reuses many of its constant
 * names with different ids. FRYER_PAUSE is "3" here but "13" in FryerDp, and FRYER_MODE is "4"
 * here but "3" there, so the class a caller imports decides which id it gets.
 */
package com.smart.fryer;

/**
 * 烤箱
 */
public class OvenDp {
    /**
     * Recipe names here start with a capital letter, unlike those in FryerDp. RECIPE_DIY and
     * COOK_MODE_DEFAULT share the value "DIY", so both compare equal to the same mode string.
     */
    public final static String RECIPE_DIY = "DIY";
    public final static String RECIPE_FERMENT = "Ferment";
    public final static String RECIPE_DEHYDRATE = "Dehydrate";

    /**
     * 烤箱
     **/
    // 电源开关
    public final static String FRYER_SWITCH = "1";
    // 开始
    public final static String FRYER_START = "2";
    // 暂停
    public final static String FRYER_PAUSE = "3";
    // 模式
    public final static String FRYER_MODE = "4";
    // 工作状态
    public final static String FRYER_WORK_STATUS = "6";
    // 设置温度
    public final static String FRYER_COOK_TEMPERATURE = "7";
    // 当前温度
    public final static String FRYER_CURRENT_TEMPERATURE = "8";
    // 设置时间
    public final static String FRYER_COOK_TIME = "10";
    // 已烹饪时间
    public final static String FRYER_COOKED_TIME = "102";
    // 故障
    public final static String FRYER_FAULT = "101";

    public final static String FRYER_EXTRACTION = "103";
    public final static String FRYER_SOUND = "104";
    // 上下管开关
    public final static String FRYER_COOKED_TOP = "21";
    public final static String FRYER_COOKED_DOWN = "22";
    // 烤灯
    public final static String FRYER_LAMP = "18";
    // 旋转
    public final static String FRYER_SPIN = "19";

    // 故障码
    public final static String FRYER_FAULT_E0 = "E0";
    /**
     * Fault codes are text values E0 to E4, kept apart from FRYER_FAULT, whose value is the id
     * "101".
     */
    public final static String FRYER_FAULT_E1 = "E1";
    public final static String FRYER_FAULT_E2 = "E2";
    public final static String FRYER_FAULT_E3 = "E3";
    public final static String FRYER_FAULT_E4 = "E4";

    // 烤箱状态
    public final static String STATUS_PREHEAT = "preheat";
    /**
     * Shares standby, cooking and done with FryerDp, but has preheat in place of appointment.
     */
    public final static String STATUS_STAND_BY = "standby";
    public final static String STATUS_COOKING = "cooking";
    public final static String STATUS_DONE = "done";

    // DIY模式
    public final static String COOK_MODE_DEFAULT = "DIY";
}
