// Stand-in for the device-cloud SDK: what a BLE (multi-mode) pairing needs.
package com.calverex.smart.sdk.bean;

public class MultiModeActivatorBean {
    public String ssid;
    public String pwd;
    public int deviceType;
    public String mac;
    public String address;
    public String devId;
    public int flag;
    public String productId;
    public String uuid;
    public long homeId;
    public String token;
    public long timeout;
    public long phase1Timeout;
}
