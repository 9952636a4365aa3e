// Stand-in for the device-cloud SDK: page routes by target (none registered in this app).
package com.calverex.smart.framework.router;

import com.calverex.smart.api.router.UrlBuilder;

import java.util.HashMap;
import java.util.Map;

public class PageRouteDispatcher {
    private static final PageRouteDispatcher INSTANCE = new PageRouteDispatcher();
    private final Map<String, Class<?>> routes = new HashMap<>();

    public static PageRouteDispatcher getInstance() {
        return INSTANCE;
    }

    /** The activity class for the target, or null. */
    public synchronized Class<?> resolvePath(String target) {
        return routes.get(target);
    }

    public void jump2Target(UrlBuilder urlBuilder) {
        Class<?> page = resolvePath(urlBuilder.target);
        if (page != null && urlBuilder.context != null) {
            android.content.Intent intent = new android.content.Intent(urlBuilder.context, page);
            intent.putExtras(urlBuilder.params);
            if (!(urlBuilder.context instanceof android.app.Activity)) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            urlBuilder.context.startActivity(intent);
        }
    }
}
