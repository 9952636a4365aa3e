// Stand-in for the device-cloud SDK: the transfer channel devices send bulk data over (ThingHomeSdk.getTransferInstance()).
package com.calverex.smart.stub;

import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.calverex.smart.home.sdk.callback.IThingTransferCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TransferService {
    private final List<IThingDataCallback<TransferDataBean>> dataListeners = new ArrayList<>();
    private final List<IThingTransferCallback> callbacks = new ArrayList<>();
    private final Set<String> subscribed = new HashSet<>();
    private boolean connected;

    public synchronized void registerTransferDataListener(IThingDataCallback<TransferDataBean> listener) {
        dataListeners.add(listener);
    }

    public synchronized void unRegisterTransferDataListener(IThingDataCallback<TransferDataBean> listener) {
        dataListeners.remove(listener);
    }

    public synchronized void registerTransferCallback(IThingTransferCallback callback) {
        callbacks.add(callback);
        if (connected) {
            Cloud.post(callback::onConnectSuccess);
        }
    }

    public synchronized void unRegisterTransferCallback(IThingTransferCallback callback) {
        callbacks.remove(callback);
    }

    /** Connects; the callbacks registered by then or later hear onConnectSuccess. */
    public synchronized void startConnect() {
        connected = true;
        synchronized (Cloud.class) {
            if (!Cloud.TRANSFERS.contains(this)) {
                Cloud.TRANSFERS.add(this);
            }
        }
        for (IThingTransferCallback c : callbacks) {
            Cloud.post(c::onConnectSuccess);
        }
    }

    public synchronized void stopConnect() {
        connected = false;
        synchronized (Cloud.class) {
            Cloud.TRANSFERS.remove(this);
        }
    }

    public synchronized void subscribeDevice(String devId) {
        subscribed.add(devId);
    }

    public synchronized void unSubscribeDevice(String devId) {
        subscribed.remove(devId);
    }

    synchronized void deliver(TransferDataBean data) {
        if (connected && subscribed.contains(data.getDevId())) {
            for (IThingDataCallback<TransferDataBean> l : new ArrayList<>(dataListeners)) {
                Cloud.post(() -> l.onSuccess(data));
            }
        }
    }
}
