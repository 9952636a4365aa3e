// Stand-in for the device-cloud SDK: the SDK's event bus (network status subscribers; the stand-in posts no events, so it keeps none).
package com.calverex.smart.stub;

public class EventBus {
    public void register(Object subscriber) {
    }

    public void unregister(Object subscriber) {
    }

}
