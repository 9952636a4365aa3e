// Stand-in for the device-cloud SDK: the cloud's record of one device (its bean, owner, shares, listeners and stored data).
package com.calverex.smart.stub;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.Timer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Dev {
    final DeviceBean bean = new DeviceBean();
    long homeId;
    String owner;
    final Set<String> sharedWith = new LinkedHashSet<>();
    final List<Device> instances = new ArrayList<>();
    /** timers by task name */
    final Map<String, List<Timer>> timers = new LinkedHashMap<>();
    /** firmware by type: {current, offered, desc, upgradeType} */
    final Map<Integer, String[]> firmware = new LinkedHashMap<>();
    /** who hears the progress of this device's upgrade */
    com.calverex.smart.sdk.api.IOtaListener otaListener;
    /** every data point change: {dpId, timeStamp, timeStr, value} */
    final List<JSONObject> dpLog = new ArrayList<>();
    /** every data point message the app published to the device */
    final List<String> published = new ArrayList<>();
    final Map<String, String> dpNames = new LinkedHashMap<>();
    /** records of the scale history: {uuid, gmtCreate, dpData} */
    final List<JSONObject> records = new ArrayList<>();
    /** media (path) data by record id */
    final Map<String, List<String>> media = new LinkedHashMap<>();
    String latestMedia;
    /** laser sweeper: current map file key, clean records and saved maps */
    String currentMap;
    final List<SweeperHistoryBean> cleanRecords = new ArrayList<>();
    final List<SweeperHistoryBean> savedMaps = new ArrayList<>();
    /** files on the device that a P2P album query lists */
    final Map<String, byte[]> albumFiles = new LinkedHashMap<>();
    /** files (voice packages) the sweeper can download */
    final List<SweeperFileListInfoBean> voiceFiles = new ArrayList<>();

    Dev() {
        firmware.put(0, new String[]{"1.0.0", null, "", "0"});
        firmware.put(9, new String[]{"1.0.0", null, "", "0"});
    }
}
