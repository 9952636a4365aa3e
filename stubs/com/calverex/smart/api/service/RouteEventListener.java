// Stand-in for the device-cloud SDK: told when the router cannot route a request.
package com.calverex.smart.api.service;

import com.calverex.smart.api.router.UrlBuilder;

public interface RouteEventListener {
    void onFaild(int code, UrlBuilder urlBuilder);
}
