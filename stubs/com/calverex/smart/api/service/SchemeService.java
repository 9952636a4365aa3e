// Stand-in for the device-cloud SDK: the router service: opens app pages for URLs and targets.
package com.calverex.smart.api.service;

import android.content.Context;
import android.os.Bundle;

import com.calverex.smart.api.router.UrlBuilder;

public abstract class SchemeService extends MicroService {
    public abstract void setScheme(String scheme);

    public abstract String getAppScheme();

    public abstract boolean isSchemeSupport(String scheme);

    public abstract void execute(Context context, String url, Bundle extras, int requestCode);

    public abstract void execute(UrlBuilder urlBuilder);

    public abstract void sendEvent(String name, Bundle extras);

    public abstract String getModuleClassByTarget(String target);

    public abstract void registerRouteEventListener(RouteEventListener routeEventListener);
}
