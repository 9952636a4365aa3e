/*
 * Callback contract for device state changes, with values passed as strings, plus offline and
 * online notices.
 */
package com.smart.app.device.listener;

public interface DeviceInfoListener {
    void onCleanModeChange(String mode);
    void onWorkStatusChange(String status);
    void onSuckModeChange(String mode);
    void onPowerChange(String power);
    void onCleanTimeChange(String time);
    void onDeviceOffline();
    void onDeviceOnline();
}
