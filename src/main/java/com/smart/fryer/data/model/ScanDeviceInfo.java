/*
 * Copies the pairing fields of a BLE ScanDeviceBean into a bean of its own that Java serialization
 * can write, so it can be put in an Intent extra; it is built either from a scan result at once or
 * empty and filled through the setters, and toString prints every field.
 */
package com.smart.fryer.data.model;

import com.calverex.smart.android.ble.api.ScanDeviceBean;

import java.io.Serializable;

/**
 * The fields of a BLE scan result that pairing needs, in a form that travels in an Intent.
 */
public class ScanDeviceInfo implements Serializable {
    /**
     * Every field is a String or an int, both serializable, so default serialization needs no
     * custom code.
     */
    private String id;
    private String uuid;
    private String productId;
    private String mac;
    private String address;
    private int deviceType;
    private int flag;

    /**
     * Leaves the strings null and deviceType and flag 0 until the setters run.
     */
    public ScanDeviceInfo() {
    }

    /**
     * Takes a snapshot of seven values: later changes to the scan bean do not show here, and a
     * null bean throws NullPointerException.
     */
    public ScanDeviceInfo(ScanDeviceBean bean) {
        this.id = bean.getId();
        this.uuid = bean.getUuid();
        this.productId = bean.getProductId();
        this.mac = bean.getMac();
        this.address = bean.getAddress();
        this.deviceType = bean.getDeviceType();
        this.flag = bean.getFlag();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "ScanDeviceInfo{" +
                "id='" + id + '\'' +
                ", uuid='" + uuid + '\'' +
                ", productId='" + productId + '\'' +
                ", mac='" + mac + '\'' +
                ", address='" + address + '\'' +
                ", deviceType=" + deviceType +
                ", flag=" + flag +
                '}';
    }
}
