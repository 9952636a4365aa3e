/*
 * Wraps a Data21001 schedule payload with a DInfo under info type 21001. Every field carries
 * @Expose, so a Gson instance that only honours exposed fields still writes all three.
 */
package com.smart.common.command;

import com.google.gson.annotations.Expose;
import com.smart.common.map.DInfo;

public class Cmd21001 {
    @Expose
    int infoType = 21001;
    @Expose
    DInfo dInfo;
    @Expose
    Data21001 data;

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

    public Data21001 getData() {
        return data;
    }

    public void setData(Data21001 data) {
        this.data = data;
    }
}
