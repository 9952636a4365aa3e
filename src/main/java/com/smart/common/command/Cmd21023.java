/*
 * Carries a Data21023 payload under info type 21023 with no DInfo field; the payload itself holds
 * the user id and sn.
 */
package com.smart.common.command;

public class Cmd21023 {
    int infoType = 21023;
    Data21023 data;

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public Data21023 getData() {
        return data;
    }

    public void setData(Data21023 data) {
        this.data = data;
    }
}
