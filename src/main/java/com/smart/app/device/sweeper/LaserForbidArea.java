/*
 * Holds one forbidden area's active flag, forbid type, mode, name, tag, polygon value and vertex
 * coordinates through getters and setters, with a toString for logging.
 */
package com.smart.app.device.sweeper;

import java.util.Arrays;

public class LaserForbidArea {
    private String  active;
    private String  forbidType;
    private int  mode;
    private String  name;
    private String tag;
    private int[][] verTex;
    private int polygon;
    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getForbidType() {
        return forbidType;
    }

    public void setForbidType(String forbidType) {
        this.forbidType = forbidType;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
    public int getPolygon() {
        return polygon;
    }

    public void setPolygon(int polygon) {
        this.polygon = polygon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    public int[][] getVertex() {
        return verTex;
    }

    public void setVertex(int[][] vertex) {
        this.verTex = vertex;
    }


    @Override
    public String toString() {
        // The text is labelled ForbidAreaBean and leaves out polygon; vertices print through
        // Arrays.deepToString, or as empty text when null.
        return "ForbidAreaBean{" +
                "active='" + active + '\'' +
                ", forbidType='" + forbidType + '\'' +
                ", mode='" + mode + '\'' +
                ", name='" + name + '\'' +
                ", tag='" + tag + '\'' +
                ", vertexs=" + (verTex == null ? "" : Arrays.deepToString(verTex))+
                '}';
    }
}
