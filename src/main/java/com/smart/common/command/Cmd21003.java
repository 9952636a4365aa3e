/*
 * Pairs a Data21003 payload with a DInfo, an info type that starts at 21003 and a connection type.
 * Setters can overwrite both numbers, and no field carries @Expose.
 */
package com.smart.common.command;

import com.smart.common.map.DInfo;

public class Cmd21003 {
    int infoType = 21003;
    /**
     * Stays 0 unless setConnectionType changes it; Cmd21005 carries the same field with the same
     * default.
     */
    int connectionType = 0;
    DInfo dInfo;
    Data21003 data;

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public DInfo getdInfo() {
        return dInfo;
    }

    public void setdInfo(DInfo dInfo) {
        this.dInfo = dInfo;
    }

    public Data21003 getData() {
        return data;
    }

    public void setData(Data21003 data) {
        this.data = data;
    }
}
