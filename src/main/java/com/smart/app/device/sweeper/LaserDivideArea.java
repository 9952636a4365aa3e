/*
 * Holds one divided area of a map: its number, a clean count, a polygon value and vertex
 * coordinates as an int array of points, plus a toString for logging.
 */
package com.smart.app.device.sweeper;

import java.util.Arrays;

public class LaserDivideArea {
    private int  cleanCount;
    private int  areaNumber;
    private int polygon;
    private int[][] verTex;

    public int getCleanCount() {
        return cleanCount;
    }

    public void setCleanCount(int cleanCount) {
        this.cleanCount = cleanCount;
    }

    public int getAreaNumber() {
        return areaNumber;
    }

    public void setAreaNumber(int areaNumber) {
        this.areaNumber = areaNumber;
    }

    public int getPolygon() {
        return polygon;
    }

    public void setPolygon(int polygon) {
        this.polygon = polygon;
    }

    public int[][] getVertex() {
        return verTex;
    }

    public void setVertex(int[][] vertex) {
        this.verTex = vertex;
    }

    @Override
    public String toString() {
        // Nested arrays are printed with Arrays.deepToString, and a null vertex array prints as
        // empty text.
        return "LaserDivideArea{" +
                "cleanCount ='" + cleanCount + '\'' +
                ", areaNumber ='" + areaNumber + '\'' +
                ", polygon ='" + polygon + '\'' +
                ", vertexs=" + (verTex == null ? "" : Arrays.deepToString(verTex)) +
                '}';
    }
}
