// Stand-in for the device-cloud SDK: routing entry: builds a request for a target and hands it to the router service.
package com.calverex.smart.api.router;

import android.content.Context;

import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.api.service.SchemeService;

public class UrlRouter {
    public static UrlBuilder makeBuilder(Context context, String target) {
        return new UrlBuilder(context, target, "");
    }

    public static void execute(UrlBuilder urlBuilder) {
        SchemeService scheme = (SchemeService) MicroServiceManager.getInstance().findServiceByInterface(SchemeService.class.getName());
        if (scheme != null) {
            scheme.execute(urlBuilder);
        }
    }
}
