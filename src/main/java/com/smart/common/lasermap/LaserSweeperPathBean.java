/*
 * Mutable holder for one path of points: an ID, two counts, a start position and a two-dimensional
 * coordinate array, all set and read through plain accessors with no check between them.
 */
package com.smart.common.lasermap;

public class LaserSweeperPathBean {
    int pathID;
    int pointCounts;
    int totalPoints;
    int startPos;
    /**
     * Stored as the same array reference it was set with; the setter does not check its length
     * against pointCounts or totalPoints.
     */
    int[][] posArray;

    public int getPathID() {
        return pathID;
    }

    public void setPathID(int pathID) {
        this.pathID = pathID;
    }

    public int getPointCounts() {
        return pointCounts;
    }

    public void setPointCounts(int pointCounts) {
        this.pointCounts = pointCounts;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int[][] getPosArray() {
        return posArray;
    }

    public void setPosArray(int[][] posArray) {
        this.posArray = posArray;
    }
}
