/*
 * Pairs a Data21005 payload with a DInfo, an info type that starts at 21005 and a connection type.
 * It has the same fields as Cmd21003 but declares them in a different order.
 */
package com.smart.common.command;

import com.smart.common.map.DInfo;

public class Cmd21005 {
    int infoType = 21005;
    DInfo dInfo;
    Data21005 data;
    /**
     * Stays 0 unless setConnectionType changes it.
     */
    int connectionType = 0;


    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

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

    public Data21005 getData() {
        return data;
    }

    public void setData(Data21005 data) {
        this.data = data;
    }
}
