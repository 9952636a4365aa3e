package com.smart.common.map;

/**
 * One polygon on the laser map, by id range: below 100 a room, 100..199 a clean zone (100 the spot),
 * 200..499 a no-go zone of forbidType "sweep", "mop" or "all", from 500 a virtual wall. Vertices are
 * map positions in thousandths of a unit. LaserSweepMapView reads the name field directly.
 */
public class ForbidArea {
    int id;
    String tag;
    String name;
    String active;
    String mode;
    String forbidType;
    int[][] vertexs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getForbidType() {
        return forbidType;
    }

    public void setForbidType(String forbidType) {
        this.forbidType = forbidType;
    }

    /**
     * Returns the stored array itself; setVertexs keeps the caller's array the same way.
     */
    public int[][] getVertexs() {
        return vertexs;
    }

    public void setVertexs(int[][] vertexs) {
        this.vertexs = vertexs;
    }
}
