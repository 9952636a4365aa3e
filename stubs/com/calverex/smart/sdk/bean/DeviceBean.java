// Stand-in for the device-cloud SDK: a device as the cloud describes it, with its data points (dps).
package com.calverex.smart.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceBean {
    public String devId;
    public String name;
    public String productId;
    public String uuid;
    public String mac;
    public String ip;
    public Boolean isOnline = true;
    public Boolean isShare = false;
    public Map<String, Object> dps = new LinkedHashMap<>();
    /** seconds: when the device was bound, and when it was last shared */
    public long time;
    public long sharedTime;

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIp() {
        return ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public Boolean getIsShare() {
        return isShare;
    }

    public long getTime() {
        return time;
    }

    public long getSharedTime() {
        return sharedTime;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    @Override
    public String toString() {
        return "DeviceBean{devId=" + devId + ", name=" + name + ", productId=" + productId + ", dps=" + dps + "}";
    }
}
