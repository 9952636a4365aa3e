/*
 * Holds one path record: an ID, two point counts, a start position and the points as a
 * two-dimensional int array, each read and written through plain getters and setters. Nothing here
 * ties pointCounts, totalPoints or startPos to posArray, so any relation between them is kept by
 * the code that fills the bean.
 */
package com.melvotix.common.lasermap;

public class LaserSweeperPathBean {
   int  pathID;
   int  pointCounts;
   int  totalPoints;
   int  startPos;
   /**
    * Null until setPosArray is called; the getter hands back the same array, so changes made
    * through it show up in the bean.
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
