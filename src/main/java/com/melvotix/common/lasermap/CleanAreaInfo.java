/*
 * Pairs a clean area's status string with its rect, a two-dimensional int array; the constructor
 * always overwrites the "normal" initializer, and the setters store the array reference as given.
 */
package com.melvotix.common.lasermap;

public class CleanAreaInfo {
   String mActive = "normal";
   int[][] rect;

    public CleanAreaInfo(String active, int[][] rect) {
        mActive = active;
        this.rect = rect;
    }

    public String getmActive() {
        return mActive;
    }

    public void setmActive(String mActive) {
        this.mActive = mActive;
    }

    public int[][] getRect() {
        return rect;
    }

    public void setRect(int[][] rect) {
        this.rect = rect;
    }

}
