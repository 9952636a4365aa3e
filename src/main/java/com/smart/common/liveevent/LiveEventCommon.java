/*
 * Posts Boolean true on the REFRESH_DEVICE_LIST channel of LiveEventBus, which notifies every
 * observer of that key that the device list should be refreshed.
 */
package com.smart.common.liveevent;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class LiveEventCommon {
    /**
     * 刷新设备列表
     */
    public static void refreshDeviceList() {
        LiveEventBus
                .get(LiveEventKey.REFRESH_DEVICE_LIST, Boolean.class)
                .post(true);
    }
}
