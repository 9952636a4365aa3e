/*
 * Accessors for the Wi-Fi SSID, the password and the setup token held by a view.
 */
package com.smart.app.config.iview;

public interface INCView {

    String getToken();
    void setWifiSSID(String wifiSSID);
    String getWifiSsId();
    String getWifiPass();
    void setWifiPass(String wifiPass);
    void setToken(String token);

}
