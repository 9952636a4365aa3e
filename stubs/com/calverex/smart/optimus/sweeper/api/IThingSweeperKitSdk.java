// Stand-in for the device-cloud SDK: the sweeper kit.
package com.calverex.smart.optimus.sweeper.api;

import com.calverex.smart.android.sweeper.IThingSweeper;
import com.calverex.smart.stub.FileDownload;

public interface IThingSweeperKitSdk {
    IThingSweeper getSweeperInstance();

    IThingSweeperP2P getSweeperP2PInstance(String devId);

    FileDownload newFileDownloadInstance(String devId);
}
