/*
 * Declares hooks to set a config mode, start or stop configuration with ssid and psw, and report
 * the outcome.
 */
package com.zenrenor.kyvol.kyvolapi.Ikyvol;

public interface IAddDevice {
    void setConfigMode();

    void startConfig(String ssid, String psw);

    void stopConfig();

    void addFailed();

    void addScuss();
}
