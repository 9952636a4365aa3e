// Stand-in for the device-cloud SDK: data a device sends over the transfer channel.
package com.calverex.smart.home.sdk.bean;

public class TransferDataBean {
    private final String devId;
    private final byte[] data;

    public TransferDataBean(String devId, byte[] data) {
        this.devId = devId;
        this.data = data;
    }

    public String getDevId() {
        return devId;
    }

    public byte[] getData() {
        return data;
    }
}
