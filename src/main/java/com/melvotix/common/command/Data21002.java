/*
 * Bundles an info type that defaults to 21002 with a DInfo and a ScheduleInfoBean, through plain
 * getters and setters.
 */
package com.melvotix.common.command;

import com.melvotix.common.map.DInfo;
import com.melvotix.common.map.ScheduleInfoBean;

public class Data21002 {
    int infoType = 21002;
    DInfo dInfo;
    /**
     * Starts as a fresh bean, so getData returns null only if setData was given null.
     */
    ScheduleInfoBean data = new ScheduleInfoBean();

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public DInfo getdInfo() {
        return dInfo;
    }

    public void setdInfo(DInfo dInfo) {
        this.dInfo = dInfo;
    }

    public ScheduleInfoBean getData() {
        return data;
    }

    public void setData(ScheduleInfoBean data) {
        this.data = data;
    }
}
