// Stand-in for the device-cloud SDK: the Flutter page service.
package com.calverex.smart.api.service;

import com.calverex.smart.api.router.UrlBuilder;

public abstract class FlutterSchemeService extends MicroService {
    /** true when it opened the page. */
    public abstract boolean routeFlutterPage(UrlBuilder urlBuilder);
}
