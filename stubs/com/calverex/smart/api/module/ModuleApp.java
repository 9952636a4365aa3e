// Stand-in for the device-cloud SDK: a module app: opens its pages and receives events.
package com.calverex.smart.api.module;

import android.content.Context;
import android.os.Bundle;

public abstract class ModuleApp {
    public abstract void route(Context context, String target, Bundle params, int requestCode);

    public void invokeEvent(String name, Bundle extras) {
    }
}
