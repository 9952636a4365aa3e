// Stand-in for the device-cloud SDK: a running EZ/AP pairing.
package com.calverex.smart.sdk.api;

public interface IThingActivator {
    void start();

    void stop();

    void onDestroy();
}
