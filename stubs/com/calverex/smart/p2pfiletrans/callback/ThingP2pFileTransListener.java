// Stand-in for the device-cloud SDK: file transfer events.
package com.calverex.smart.p2pfiletrans.callback;

public abstract class ThingP2pFileTransListener {
    public abstract void onSessionStatusChanged(int sessionId, int sessionStatus);

    public abstract void onFileFinished(int event, String filename, int index, int errCode);

    public abstract void onFileProgress(int event, int progress, String filename);

    public abstract void onP2pResponse(int event, int errCode, String data);
}
