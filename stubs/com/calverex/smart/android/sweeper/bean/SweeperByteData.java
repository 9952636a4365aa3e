// Stand-in for the device-cloud SDK: one map (type 0) or path (type 1) upload.
package com.calverex.smart.android.sweeper.bean;

public class SweeperByteData {
    private final int type;
    private final byte[] data;

    public SweeperByteData(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
