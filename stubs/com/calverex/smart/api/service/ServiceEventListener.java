// Stand-in for the device-cloud SDK: told when a requested micro service is not registered.
package com.calverex.smart.api.service;

public interface ServiceEventListener {
    void onNotFound(String serviceName);
}
