// Stand-in for the device-cloud SDK: a file received over P2P, as a hex string.
package com.calverex.smart.sweepe.p2p.bean;

public class SweeperP2PBean {
    private final String devId;
    private final String data;

    public SweeperP2PBean(String devId, String data) {
        this.devId = devId;
        this.data = data;
    }

    public String getDevId() {
        return devId;
    }

    public String getData() {
        return data;
    }
}
