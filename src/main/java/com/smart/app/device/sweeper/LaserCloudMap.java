/*
 * Holds one map together with its time and id, plus an optional name index, robot map id and map
 * URL path, all read and written through plain getters and setters.
 */
package com.smart.app.device.sweeper;

public class LaserCloudMap {
    private long time;
    private LaserSweepMap laserSweepMap;
    private String mapURlPath;
    private int id;
    private int mapNameIndex;
    private int robotMapID;

    /**
     * Sets only time, map and id; mapURlPath stays null, and mapNameIndex and robotMapID stay 0
     * until their setters are called.
     */
    public LaserCloudMap(long time, LaserSweepMap laserSweepMap, int id) {
        this.time = time;
        this.laserSweepMap = laserSweepMap;
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public LaserSweepMap getMap() {
        return laserSweepMap;
    }

    public void setMap(LaserSweepMap laserSweepMap) {
        this.laserSweepMap = laserSweepMap;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMapNameIndex() {
        return mapNameIndex;
    }

    public void setMapNameIndex(int mapNameIndex) {
        this.mapNameIndex = mapNameIndex;
    }

    public String getMapURlPath() {
        return mapURlPath;
    }

    public void setMapURlPath(String mapURlPath) {
        this.mapURlPath = mapURlPath;
    }

    public int getRobotMapID() {
        return robotMapID;
    }

    public void setRobotMapID(int robotMapID) {
        this.robotMapID = robotMapID;
    }
}
