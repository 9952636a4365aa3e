package com.smart.common.map;

/**
 * One room of the laser map as the device lists it under "autoAreaValue": the room id (the cell
 * value of its cells in the map) and its name. LaserSweepMapView reads the name field directly.
 */
public class AutoAreaBean {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
