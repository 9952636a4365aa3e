// Stand-in for the device-cloud SDK: P2P step callback.
package com.calverex.smart.sweepe.p2p.callback;

public interface SweeperP2PCallback {
    void onSuccess();

    void onFailure(int code);
}
