/*
 * Maps each data point used by the dishwasher code to the string id that appears as a key in
 * device data; DishwasherDevice compares incoming keys against getDpID.
 */
package com.smart.dishwasher.impl;

public enum DishwasherDP {
    switchEnable("1"),
    startEnable("2"),
    work_mode("6"),
    status("7"),
    remain_time("9"),
    temp_current("11"),
    fault("18"),
    extraDry("101");



    private final String dpID;

    DishwasherDP(String dpID) {
        this.dpID  = dpID;
    }

    public String getDpID() {
        return dpID;
    }
}
