// Stand-in for the device-cloud SDK: an event subscription of a module app (by class).
package com.calverex.smart.framework.config;

import com.calverex.smart.api.module.ModuleApp;

public class EventModuleModel {
    public Class<? extends ModuleApp> name;
    public boolean thread;
}
