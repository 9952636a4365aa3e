/*
 * Holds one clean area as an active flag string plus a two-dimensional int array for its
 * rectangle, both stored and returned exactly as given.
 */
package com.smart.common.lasermap;

public class CleanAreaInfo {

    String mActive;
    int[][] rect;

    public  CleanAreaInfo(String active, int[][] rect) {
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
