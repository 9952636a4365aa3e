// Stand-in for the device-cloud SDK: P2P sessions: a session opens to a sweeper that exists and is online.
package com.calverex.smart.stub;

import com.calverex.smart.p2p.api.IThingP2P;
import com.calverex.smart.p2p.callback.IThingP2PCallback;

import java.util.HashMap;
import java.util.Map;

public class P2P implements IThingP2P {
    /** open sessions: handle -> devId */
    private final Map<Integer, String> sessions = new HashMap<>();
    private int nextHandle = 1;

    @Override
    public void init(String uid) {
    }

    @Override
    public String connect(String devId, int mode, int timeoutMs, IThingP2PCallback callback) {
        Dev d = Cloud.dev(devId);
        int handle;
        synchronized (this) {
            handle = d == null ? -3 : !d.bean.isOnline ? -4 : nextHandle++;
            if (handle > 0) {
                sessions.put(handle, devId);
            }
        }
        Cloud.post(() -> callback.onResult(handle));
        return Cloud.hex(8);
    }

    @Override
    public void connectBreak(String traceId) {
    }

    @Override
    public synchronized void disConnect(int handle) {
        sessions.remove(handle);
    }

    /** 0 while the session is open and its device online, -1 otherwise. */
    @Override
    public int activeCheck(int handle) {
        String devId;
        synchronized (this) {
            devId = sessions.get(handle);
        }
        Dev d = Cloud.dev(devId);
        return d != null && d.bean.isOnline ? 0 : -1;
    }

    @Override
    public synchronized void deInit() {
        sessions.clear();
    }
}
