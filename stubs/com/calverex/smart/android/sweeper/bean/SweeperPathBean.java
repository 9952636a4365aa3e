// Stand-in for the device-cloud SDK: the keys of the sweeper's current map and path files.
package com.calverex.smart.android.sweeper.bean;

public class SweeperPathBean {
    private final String mapPath;
    private final String routePath;

    public SweeperPathBean(String mapPath, String routePath) {
        this.mapPath = mapPath;
        this.routePath = routePath;
    }

    public String getMapPath() {
        return mapPath;
    }

    public String getRoutePath() {
        return routePath;
    }
}
