// Stand-in for the device-cloud SDK: SDK base: its event bus.
package com.calverex.smart.android.base;

import com.calverex.smart.stub.EventBus;

public class ThingSmartSdk {
    private static final EventBus BUS = new EventBus();

    public static EventBus getEventBus() {
        return BUS;
    }
}
