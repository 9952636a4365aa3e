// Stand-in for the device-cloud SDK: registry of the framework's services, by interface name.
package com.calverex.smart.api.service;

import com.calverex.smart.wrapper.api.ThingWrapper;

import java.util.HashMap;
import java.util.Map;

public class MicroServiceManager {
    private static final MicroServiceManager INSTANCE = new MicroServiceManager();
    private final Map<String, MicroService> services = new HashMap<>();

    public static MicroServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerService(String name, MicroService service) {
        services.put(name, service);
    }

    /** The registered service, or null (told to the wrapper's service listener). */
    public MicroService findServiceByInterface(String name) {
        MicroService service;
        synchronized (this) {
            service = services.get(name);
        }
        if (service == null && ThingWrapper.serviceEventListener != null) {
            ThingWrapper.serviceEventListener.onNotFound(name);
        }
        return service;
    }
}
