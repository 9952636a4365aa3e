// Stand-in for the device-cloud SDK: the micro-app framework entry: registers the app's router service and the
// listeners told of unresolved routes and services.
package com.calverex.smart.wrapper.api;

import android.app.Application;

import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.api.service.RouteEventListener;
import com.calverex.smart.api.service.SchemeService;
import com.calverex.smart.api.service.ServiceEventListener;
import com.calverex.smart.framework.router.SchemeServiceImpl;

public class ThingWrapper {
    public static ServiceEventListener serviceEventListener;

    public static void init(Application app, RouteEventListener routeListener, ServiceEventListener serviceListener) {
        serviceEventListener = serviceListener;
        SchemeServiceImpl scheme = new SchemeServiceImpl();
        scheme.registerRouteEventListener(routeListener);
        MicroServiceManager.getInstance().registerService(SchemeService.class.getName(), scheme);
    }
}
