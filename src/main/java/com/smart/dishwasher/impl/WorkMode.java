/*
 * Lists the wash modes with the string each one carries in device data; getFromDpValue turns a
 * reported string back into a mode and falls back to standard when nothing matches.
 */
package com.smart.dishwasher.impl;

public enum WorkMode {
    standard("biaozhun"),
    fast("chaokuai"),
    energy_saving("jieneng"),
    strong("qiangli"),
    fruits("guoshu"),
    drying("ganzao");

    private final String dpValue;

    WorkMode(String dpValue) {
        this.dpValue = dpValue;
    }

    public String getDpValue() {
        return dpValue;
    }

    public static WorkMode getFromDpValue(String dpValue){
        for (WorkMode wm : values()){
            if(dpValue.equals(wm.dpValue)){
                return wm;
            }
        }
        return WorkMode.standard;
    }
}
