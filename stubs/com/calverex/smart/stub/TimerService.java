// Stand-in for the device-cloud SDK: cloud timers per device and task (ThingHomeSdk.getTimerInstance()).
package com.calverex.smart.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.device.builder.ThingTimerBuilder;
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum;
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.Timer;
import com.calverex.smart.sdk.bean.TimerTask;

import java.util.ArrayList;
import java.util.List;

public class TimerService {
    public void addTimer(ThingTimerBuilder b, IResultCallback callback) {
        Dev d = Cloud.dev(b.devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        synchronized (Cloud.class) {
            List<Timer> list = d.timers.get(b.taskName);
            if (list == null) {
                list = new ArrayList<>();
                d.timers.put(b.taskName, list);
            }
            list.add(timer(String.valueOf(Cloud.newId()), b));
        }
        Cloud.post(callback::onSuccess);
    }

    /** Replaces the timer with the builder's timerId, in whichever task it is. */
    public void updateTimer(ThingTimerBuilder b, IResultCallback callback) {
        Dev d = Cloud.dev(b.devId);
        String id = String.valueOf(b.timerId);
        synchronized (Cloud.class) {
            if (d != null) {
                for (List<Timer> list : d.timers.values()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getTimerId().equals(id)) {
                            list.set(i, timer(id, b));
                            Cloud.post(callback::onSuccess);
                            return;
                        }
                    }
                }
            }
        }
        Cloud.post(() -> callback.onError("TIMER_NOT_EXIST", "no such timer"));
    }

    public void updateTimerStatus(String devId, TimerDeviceTypeEnum type, List<String> timerIds, TimerUpdateEnum update, IResultCallback callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        synchronized (Cloud.class) {
            for (List<Timer> list : d.timers.values()) {
                // The update argument is ignored here, so every listed timer is deleted, unlike
                // the SDK, where the update value can also just switch timers on or off.
                list.removeIf(t -> timerIds.contains(t.getTimerId()));
            }
        }
        Cloud.post(callback::onSuccess);
    }

    public void getTimerList(String taskName, String devId, TimerDeviceTypeEnum type, IThingDataCallback<TimerTask> callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        ArrayList<Timer> list = new ArrayList<>();
        synchronized (Cloud.class) {
            List<Timer> stored = d.timers.get(taskName);
            if (stored != null) {
                list.addAll(stored);
            }
        }
        Cloud.post(() -> callback.onSuccess(new TimerTask(list)));
    }

    private static Timer timer(String id, ThingTimerBuilder b) {
        JSONObject actions = JSON.parseObject(b.actions);
        JSONObject dps = actions.getJSONObject("dps");
        return new Timer(id, actions.getString("time"), b.loops, b.status, b.aliasName,
                dps == null ? "{}" : dps.toJSONString());
    }
}
