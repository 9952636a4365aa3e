// Stand-in for the device-cloud SDK: the module apps, the targets they open and the events they take (none registered in this app).
package com.calverex.smart.framework.app;

import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.framework.config.EventModule;
import com.calverex.smart.framework.config.EventModuleModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleAppManager {
    private static final ModuleAppManager INSTANCE = new ModuleAppManager();
    private final Map<String, ModuleApp> byTarget = new HashMap<>();
    private final Map<String, List<EventModule>> events = new HashMap<>();
    private final Map<String, List<EventModuleModel>> eventClazzes = new HashMap<>();

    public static ModuleAppManager getInstance() {
        return INSTANCE;
    }

    public synchronized ModuleApp getModuleAppByTarget(String target) {
        return byTarget.get(target);
    }

    public synchronized String getModuleClassByTarget(String target) {
        ModuleApp app = byTarget.get(target);
        return app == null ? null : app.getClass().getName();
    }

    public synchronized List<EventModule> getEventApps(String name) {
        return events.get(name);
    }

    public synchronized List<EventModuleModel> getEventClazzApps(String name) {
        return eventClazzes.get(name);
    }

    public synchronized ModuleApp getModuleAppByClass(String className) {
        for (ModuleApp app : byTarget.values()) {
            if (app.getClass().getName().equals(className)) {
                return app;
            }
        }
        return null;
    }

    public ModuleApp getModuleAppByClazz(Class<? extends ModuleApp> clazz) {
        return getModuleAppByClass(clazz.getName());
    }
}
