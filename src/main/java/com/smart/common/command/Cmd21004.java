/*
 * Carries a Data21004 payload with a DInfo under info type 21004, following the same shape as the
 * other Cmd envelopes: a numeric type, device info, then data.
 */
package com.smart.common.command;

import com.smart.common.map.DInfo;

public class Cmd21004 {
    int infoType = 21004;
    DInfo dInfo;
    Data21004 data;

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

    public Data21004 getData() {
        return data;
    }

    public void setData(Data21004 data) {
        this.data = data;
    }
}
