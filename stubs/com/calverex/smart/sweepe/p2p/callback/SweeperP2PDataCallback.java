// Stand-in for the device-cloud SDK: P2P data callback (type 0 map, 1 path).
package com.calverex.smart.sweepe.p2p.callback;

import com.calverex.smart.sweepe.p2p.bean.SweeperP2PBean;

public interface SweeperP2PDataCallback {
    void receiveData(int type, SweeperP2PBean bean);

    void onFailure(int code);
}
