// Stand-in for the device-cloud SDK: P2P connect result (a session handle, negative on failure).
package com.calverex.smart.p2p.callback;

public interface IThingP2PCallback {
    void onResult(int handle);
}
