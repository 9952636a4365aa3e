// Stand-in for the device-cloud SDK: P2P sessions to devices.
package com.calverex.smart.p2p.api;

import com.calverex.smart.p2p.callback.IThingP2PCallback;

public interface IThingP2P {
    void init(String uid);

    String connect(String devId, int mode, int timeoutMs, IThingP2PCallback callback);

    void connectBreak(String traceId);

    void disConnect(int handle);

    int activeCheck(int handle);

    void deInit();
}
