/*
 * Pairs a start position with a mask; both are set by the constructor and exposed through plain
 * getters and setters.
 */
package com.melvotix.common.command;

public class Data21011 {
    public Data21011(int startPos, int mask) {
        this.startPos = startPos;
        this.mask = mask;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public int getMask() {
        return mask;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    int startPos = 0;
    int mask = 0;
}
