/*
 * Wraps a MapOperateData request with a DInfo under info type 21031; the SetMap payload is chosen
 * on the MapOperateData through one of its setMap overloads.
 */
package com.smart.common.command;

import com.smart.common.map.DInfo;

public class Cmd21031 {
    int infoType = 21031;
    DInfo dInfo;
    MapOperateData data;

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

    public MapOperateData getData() {
        return data;
    }

    public void setData(MapOperateData data) {
        this.data = data;
    }
}
