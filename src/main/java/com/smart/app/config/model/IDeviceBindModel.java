/*
 * Binding operations that take an SSID, password and token for AP or EC setup, plus start, cancel
 * and failure reporting.
 */
package com.smart.app.config.model;

public interface IDeviceBindModel {
    void setAP(String ssid, String passwd, String token);
    void setEC(String ssid, String passwd, String token);
    void start();
    void cancel();
    void configFailure();
}
