// Stand-in for the device-cloud SDK: the files to download from a device album.
package com.calverex.smart.sweepe.p2p.bean;

import java.util.List;

public class DownloadAlbumFiledBean2 {
    private final List<String> files;

    public DownloadAlbumFiledBean2(List<String> files) {
        this.files = files;
    }

    public List<String> getFiles() {
        return files;
    }
}
