// Stand-in for the device-cloud SDK: the SDK's event bus (network status subscribers; the stand-in posts no events).
package com.calverex.smart.stub;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> subscribers = new ArrayList<>();

    public synchronized void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

}
