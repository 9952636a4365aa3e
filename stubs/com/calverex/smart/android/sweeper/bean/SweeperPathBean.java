// Stand-in for the device-cloud SDK: the key of the sweeper's current map file.
package com.calverex.smart.android.sweeper.bean;

public class SweeperPathBean {
    private final String mapPath;

    public SweeperPathBean(String mapPath) {
        this.mapPath = mapPath;
    }

    public String getMapPath() {
        return mapPath;
    }
}
