// Stand-in for the device-cloud SDK: an event subscription of a module app (by class name).
package com.calverex.smart.framework.config;

public class EventModule {
    public String name;
    public boolean thread;
}
