/*
 * Holds the purifier's data-point ids, the string keys under which values appear in dps maps and
 * report JSON.
 */
package com.smart.purifier;

public class PurifierDp {
    public static final String PURIFIER_FILTER_RESET = "11";
    public static final String PURIFIER_SWITCH = "1";
    public static final String PURIFIER_CHILD_LOCK = "7";
    public static final String PURIFIER_TIMER = "18";
    public static final String PURIFIER_FILTER_LIFE = "5";
    public static final String PURIFIER_LIGHT = "8";
    public static final String PURIFIER_SLEEP = "101";
    /**
     * The value under this key is text such as "3speed", not a number.
     */
    public static final String PURIFIER_FAN_SPEED = "4";
    public static final String PURIFIER_INTENSITY_CONTROL = "102";
}
