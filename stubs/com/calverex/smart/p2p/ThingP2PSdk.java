// Stand-in for the device-cloud SDK: P2P entry.
package com.calverex.smart.p2p;

import com.calverex.smart.p2p.api.IThingP2P;
import com.calverex.smart.stub.P2P;

public class ThingP2PSdk {
    private static final IThingP2P P2P_INSTANCE = new P2P();

    public static IThingP2P getP2P() {
        return P2P_INSTANCE;
    }
}
