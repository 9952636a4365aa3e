// Stand-in for the device-cloud SDK: file transfer set-up.
package com.calverex.smart.p2pfiletrans;

public class ThingP2pFileTransSDKManager {
    private static final ThingP2pFileTransSDKManager INSTANCE = new ThingP2pFileTransSDKManager();

    public static ThingP2pFileTransSDKManager getBuilder() {
        return INSTANCE;
    }

    public static ThingP2pFileTransSDKManager getP2pFileTransSDK() {
        return INSTANCE;
    }

    public ThingP2pFileTransSDKManager build() {
        return this;
    }

    public void deInitP2pFileTransSDK() {
    }
}
