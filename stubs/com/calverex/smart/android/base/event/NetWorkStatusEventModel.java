// Stand-in for the device-cloud SDK: network status event.
package com.calverex.smart.android.base.event;

public class NetWorkStatusEventModel {
    private boolean available;

    public boolean isAvailable() {
        return available;
    }
}
