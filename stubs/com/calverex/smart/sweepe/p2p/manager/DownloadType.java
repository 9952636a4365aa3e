// Stand-in for the device-cloud SDK: which album files to download: 0 all but ".stream" files, 1 the ".stream" files.
package com.calverex.smart.sweepe.p2p.manager;

public enum DownloadType {
    P2PDownloadTypeOnce(0), P2PDownloadTypeStill(1);

    private final int type;

    DownloadType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
