// Stand-in for the device-cloud SDK: control of one device: publishing stores the data points and the device reports them back
// (all but the command dps it answers with results, see Cloud.receive).
package com.calverex.smart.stub;

import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;

import java.util.ArrayList;

public class Device implements IThingDevice {
    private final String devId;
    IDevListener listener;

    public Device(String devId) {
        this.devId = devId;
    }

    @Override
    public void registerDevListener(IDevListener listener) {
        this.listener = listener;
        Dev d = Cloud.dev(devId);
        if (d != null) {
            synchronized (Cloud.class) {
                if (!d.instances.contains(this)) {
                    d.instances.add(this);
                }
            }
        }
    }

    @Override
    public void unRegisterDevListener() {
        listener = null;
        Dev d = Cloud.dev(devId);
        if (d != null) {
            synchronized (Cloud.class) {
                d.instances.remove(this);
            }
        }
    }

    @Override
    public void publishDps(String dps, IResultCallback callback) {
        Dev d = mine(callback);
        if (d == null) {
            return;
        }
        if (!d.bean.isOnline) {
            Cloud.post(() -> callback.onError("11001", "device is offline"));
            return;
        }
        Cloud.post(callback::onSuccess);
        Cloud.receive(d, dps);
    }

    @Override
    public void getDp(String dpId, IResultCallback callback) {
        Dev d = mine(callback);
        if (d == null) {
            return;
        }
        Cloud.post(callback::onSuccess);
        // Unlike a real query, which asks the device, this only reports again the value the stub
        // already holds, and a data point with no stored value gives no report.
        Object value = d.bean.dps.get(dpId);
        if (value != null && d.bean.isOnline) {
            com.alibaba.fastjson.JSONObject o = new com.alibaba.fastjson.JSONObject();
            o.put(dpId, value);
            Cloud.applyDps(d, o.toJSONString());
        }
    }

    @Override
    public void renameDevice(String name, IResultCallback callback) {
        Dev d = mine(callback);
        if (d == null) {
            return;
        }
        d.bean.name = name;
        Cloud.post(callback::onSuccess);
        for (IDevListener l : Cloud.listeners(d)) {
            Cloud.post(() -> l.onDevInfoUpdate(devId));
        }
    }

    @Override
    public void removeDevice(IResultCallback callback) {
        Dev d = owned(callback);
        if (d != null) {
            Cloud.unbind(d);
            Cloud.post(callback::onSuccess);
        }
    }

    /** Removes the device and wipes it; it does not come back until it is paired again. */
    @Override
    public void resetFactory(IResultCallback callback) {
        Dev d = owned(callback);
        if (d != null) {
            d.bean.dps.clear();
            Cloud.unbind(d);
            Cloud.post(callback::onSuccess);
        }
    }

    @Override
    public void onDestroy() {
        unRegisterDevListener();
    }

    private Dev mine(IResultCallback callback) {
        if (Cloud.visible(devId) == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return null;
        }
        return Cloud.dev(devId);
    }

    private Dev owned(IResultCallback callback) {
        Dev d = mine(callback);
        if (d != null && !d.owner.equals(Cloud.account())) {
            Cloud.post(() -> callback.onError("NOT_OWNER", "a shared device cannot be removed by its guest"));
            return null;
        }
        return d;
    }
}
