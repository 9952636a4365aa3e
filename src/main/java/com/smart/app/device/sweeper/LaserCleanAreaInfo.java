/*
 * Pairs an active marker string with a two-dimensional integer array for a clean area. The
 * constructor and the setters store both references exactly as passed.
 */
package com.smart.app.device.sweeper;

public class LaserCleanAreaInfo {
    private String mActive;
    private int[][] rect;

    public LaserCleanAreaInfo(String active, int[][] rects) {
        mActive = active;
        rect = rects;
    }

    public String getActive() {
        return mActive;
    }

    public void setActive(String active) {
        mActive = active;
    }

    public int[][] getRect() {
        return rect;
    }

    public void setRect(int[][] rect) {
        this.rect = rect;
    }
}
