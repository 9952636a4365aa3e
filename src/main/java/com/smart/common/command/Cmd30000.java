/*
 * Carries a Data30000 payload, which holds a list of arbitrary command objects, with a DInfo under
 * info type 30000.
 */
package com.smart.common.command;

import com.smart.common.map.DInfo;

public class Cmd30000 {
    int infoType = 30000;
    DInfo dInfo;
    Data30000 data;

    public Data30000 getData() {
        return data;
    }

    public void setData(Data30000 data) {
        this.data = data;
    }

    public DInfo getdInfo() {
        return dInfo;
    }

    public void setdInfo(DInfo dInfo) {
        this.dInfo = dInfo;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }
}
