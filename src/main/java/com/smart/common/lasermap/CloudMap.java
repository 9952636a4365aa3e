package com.smart.common.lasermap;

/**
 * A map saved in the cloud: its save time, the parsed SweepMap (null for an empty slot) and its
 * history id. The name index picks the name shown for it.
 */
public class CloudMap {
    private long time;
    private SweepMap sweepMap;
    private int id;
    private int mapNameIndex;

    public CloudMap(long time, SweepMap sweepMap, int id) {
        this.time = time;
        this.sweepMap = sweepMap;
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public SweepMap getMap() {
        return sweepMap;
    }

    public int getId() {
        return id;
    }

    public int getMapNameIndex() {
        return mapNameIndex;
    }

    public void setMapNameIndex(int mapNameIndex) {
        this.mapNameIndex = mapNameIndex;
    }
}
