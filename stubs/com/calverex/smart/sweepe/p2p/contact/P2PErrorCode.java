// Stand-in for the device-cloud SDK: P2P error codes.
package com.calverex.smart.sweepe.p2p.contact;

public enum P2PErrorCode {
    ErrorIsNoIPC(-10001), ErrorIsNoDevice(-10002), ErrorIsOffline(-10003), ErrorIsNoFile(-10004), ErrorSessionStatus(-10005);

    private final int code;

    P2PErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
