/*
 * Carries a Data21011 payload, a start position and a mask, together with a DInfo under info type
 * 21011, using the same envelope shape as the other Cmd classes.
 */
package com.smart.common.command;

import com.smart.common.map.DInfo;

public class Cmd21011 {
    int infoType = 21011;
    DInfo dInfo;
    Data21011 data;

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

    public Data21011 getData() {
        return data;
    }

    public void setData(Data21011 data) {
        this.data = data;
    }
}
