/*
 * Keeps one shared registry of device objects keyed by device id and toggles their activation with
 * a host's lifecycle. initAllDevice fills the map through SmartDeviceFactory, and getSmartDevice
 * reads from it. When registered as a LifecycleObserver, ON_RESUME activates every stored device,
 * ON_STOP deactivates them, and ON_DESTROY empties the map, so initAllDevice must run again
 * afterwards. The map is a plain HashMap with no synchronization.
 */
package com.smart.app.device.maincontrol;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.smart.common.device.maincontrol.SmartDevice;
import com.smart.common.utils.LogUtil;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartDeviceHelper implements LifecycleObserver {
    /**
     * Keyed by device id; an id is added only once by initAllDevice.
     */
    private Map<String, SmartDevice> smartDeviceMap = new HashMap<>();

    /**
     * Holder idiom: the JVM creates the instance lazily on the first getInstance call, and class
     * initialization makes that creation happen once.
     */
    private static final class SmartDeviceHelperHolder {
        static final SmartDeviceHelper instance = new SmartDeviceHelper();
    }

    public static SmartDeviceHelper getInstance() {
        return SmartDeviceHelperHolder.instance;
    }

    /**
     * Null or empty lists are ignored, as are null entries.
     */
    public void initAllDevice(List<DeviceBean> deviceBeans) {
        if (deviceBeans == null || deviceBeans.size() == 0) {
            return;
        }
        for (DeviceBean deviceBean :
                deviceBeans) {
            if (deviceBean == null) {
                continue;
            }
            // Ids already present keep their existing object, so calling this again with an
            // overlapping list only adds new ids.
            if (smartDeviceMap.containsKey(deviceBean.getDevId())) {
                continue;
            }
            SmartDevice smartDevice = new SmartDeviceFactory().createDevice(deviceBean);
            // 不支持的设备类型不加入
            if (smartDevice != null) {
                smartDeviceMap.put(deviceBean.getDevId(), smartDevice);
            }
        }
    }

    private void initDevice(DeviceBean deviceBean) {
        // Unlike initAllDevice, this stores whatever the factory returns under the id and replaces
        // an existing entry.
        smartDeviceMap.put(deviceBean.devId, new SmartDeviceFactory().createDevice(deviceBean));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopAllListener() {
        LogUtil.logggerD("SmartDeviceHelper", "received activity life cycle event ON_STOP");
        if (smartDeviceMap == null) {
            return;
        }
        // Iterates the live key set, so the map must not gain or lose keys during this loop.
        for (String devId : smartDeviceMap.keySet()) {
            if (devId == null) {
                continue;
            }
            SmartDevice smartDevice = smartDeviceMap.get(devId);
            if (smartDevice == null) {
                continue;
            }
            smartDevice.setActivated(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void activatedAllListener() {
        LogUtil.logggerD("SmartDeviceHelper", "received activity life cycle event ON_RESUME");
        if (smartDeviceMap == null) {
            return;
        }
        for (String devId : smartDeviceMap.keySet()) {
            if (devId == null) {
                continue;
            }
            SmartDevice smartDevice = smartDeviceMap.get(devId);
            if (smartDevice == null) {
                continue;
            }
            smartDevice.setActivated(true);
        }
    }

    /**
     * Clears the map, but the singleton instance itself stays.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy(){
        smartDeviceMap.clear();
    }

    /**
     * The containsKey check and the get both return null for an unknown id; the log line records
     * whether the id was initialized.
     */
    public SmartDevice getSmartDevice(String devId) {
        LogUtil.logggerD("SmartDeviceHelper", "设备id %s,  是否初始化%s", devId, smartDeviceMap.containsKey(devId));
        if (!smartDeviceMap.containsKey(devId)) {
            return null;
        }
        return smartDeviceMap.get(devId);
    }


}
