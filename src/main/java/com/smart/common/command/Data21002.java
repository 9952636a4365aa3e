package com.smart.common.command;

import com.smart.common.map.DInfo;
import com.smart.common.map.ScheduleInfoBean;

/**
 * Although named like a payload, it has the shape of an envelope: info type 21002, a DInfo and a
 * single ScheduleInfoBean. The bean is created when the object is constructed, so getData returns
 * a non-null bean until setData replaces it.
 */
public class Data21002 {
    int infoType = 21002;
    DInfo dInfo;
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
