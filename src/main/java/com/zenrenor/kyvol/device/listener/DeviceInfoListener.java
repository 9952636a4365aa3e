/*
 * Callbacks for a device's property changes, each passing the new value as a string, plus online
 * and offline notices.
 */
package com.zenrenor.kyvol.device.listener;

/**
 * 设备信息变化监听
 */
public interface DeviceInfoListener {
    void onPowerChange(String value);
    void onWorkStatusChange(String value);
    void onSuckModeChange(String value);
    void onCleanModeChange(String value);
    void onCleanTimeChange(String value);
    void onDeviceOnline();
    void onDeviceOffline();
}
