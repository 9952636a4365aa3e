// Stand-in for the device-cloud SDK: file transfer over a P2P session.
package com.calverex.smart.p2pfiletrans.api;

import com.calverex.smart.p2pfiletrans.callback.ThingP2pFileTransListener;

public interface ThingP2pFileTransInterface {
    void createP2pFileTransfer(String devId, ThingP2pFileTransListener listener);

    void setSessionId(int sessionId);

    int queryAlbumFile(String albumName);

    void startDownloadFiles(String albumName, String dir, String params);

    void cancelUpDownloadFile();

    void destroyP2pFileTransfer();
}
