// Stand-in for the device-cloud SDK: file transfer entry.
package com.calverex.smart.p2pfiletrans;

import com.calverex.smart.p2pfiletrans.api.ThingP2pFileTransInterface;
import com.calverex.smart.stub.FileTransfer;

public class ThingP2pFileTransManager {
    public static ThingP2pFileTransInterface getP2pFileTransfer() {
        return new FileTransfer();
    }
}
