// Stand-in for the device-cloud SDK: the route redirect service.
package com.calverex.smart.api.service;

import com.calverex.smart.api.router.UrlBuilder;

public abstract class RedirectService extends MicroService {
    public abstract void redirectUrl(UrlBuilder urlBuilder, InterceptorCallback callback);

    public interface InterceptorCallback {
        void onContinue(UrlBuilder urlBuilder);

        void interceptor(String input);
    }
}
