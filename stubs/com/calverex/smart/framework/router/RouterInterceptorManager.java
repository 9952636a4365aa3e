// Stand-in for the device-cloud SDK: route interceptors (none registered in this app: requests pass unchanged).
package com.calverex.smart.framework.router;

import com.calverex.smart.api.router.UrlBuilder;

public class RouterInterceptorManager {
    private static final RouterInterceptorManager INSTANCE = new RouterInterceptorManager();

    public static RouterInterceptorManager getInstance() {
        return INSTANCE;
    }

    public UrlBuilder routeByInterceptor(UrlBuilder urlBuilder) {
        return urlBuilder;
    }
}
