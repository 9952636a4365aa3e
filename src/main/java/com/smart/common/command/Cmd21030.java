/*
 * Wraps an AreaEditData merge or split request with a DInfo under info type 21030; the operation
 * and its payload are built on the AreaEditData before setData is called.
 */
package com.smart.common.command;

import com.smart.common.map.DInfo;

public class Cmd21030 {
    int infoType = 21030;
    DInfo dInfo;
    AreaEditData data;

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

    public AreaEditData getData() {
        return data;
    }

    public void setData(AreaEditData data) {
        this.data = data;
    }

}
