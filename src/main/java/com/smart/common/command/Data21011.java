/*
 * Holds the start position and mask of a 21011 request. The only constructor takes both values, so
 * the class has no no-argument constructor.
 */
package com.smart.common.command;

public class Data21011 {
    int startPos;
    int mask;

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


}
