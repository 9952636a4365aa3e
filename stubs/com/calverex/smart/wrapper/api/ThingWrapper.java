// Stand-in for the device-cloud SDK: the micro-app framework entry (router and service listeners).
package com.calverex.smart.wrapper.api;

import android.app.Application;

import com.calverex.smart.api.service.RouteEventListener;
import com.calverex.smart.api.service.ServiceEventListener;

public class ThingWrapper {
    static Application application;
    public static RouteEventListener routeEventListener;
    public static ServiceEventListener serviceEventListener;

    public static void init(Application app, RouteEventListener routeListener, ServiceEventListener serviceListener) {
        application = app;
        routeEventListener = routeListener;
        serviceEventListener = serviceListener;
    }
}
