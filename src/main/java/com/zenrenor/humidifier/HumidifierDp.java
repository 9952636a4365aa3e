/*
 * Tuya data-point id strings used as keys in the humidifier's command JSON.
 */
package com.zenrenor.humidifier;

public class HumidifierDp {
    // 喷水开关
    public static final String HUMIDIFIER_SWITCH = "1";
    //故障告警
    public static final String HUMIDIFIER_FAULT = "22";
    //喷水档位
    public static final String HUMIDIFIER_LEVEL = "23";
}
