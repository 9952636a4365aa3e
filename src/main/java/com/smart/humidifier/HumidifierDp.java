/*
 * Humidifier data-point ids, used as JSON keys in published commands.
 */
package com.smart.humidifier;

/**
 * 加湿器dp指令
 */
public class HumidifierDp {
    public static final String HUMIDIFIER_SWITCH = "1";//开关

    public static final String HUMIDIFIER_FAULT = "22";//故障帧

    public static final String HUMIDIFIER_LEVEL = "23";//档位

}
