// Stand-in for the device-cloud SDK: the sweeper kit: cloud storage, P2P link (through the app's SweeperP2P) and file lists.
package com.calverex.smart.stub;

import com.calverex.smart.android.sweeper.IThingSweeper;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperP2P;
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PCallback;
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PDataCallback;
import com.calverex.smart.sweepe.p2p.manager.DownloadType;
import com.calverex.smart.sweepe.p2p.manager.SweeperP2P;

public class SweeperKit implements IThingSweeperKitSdk {
    private final Sweeper sweeper = new Sweeper();

    @Override
    public IThingSweeper getSweeperInstance() {
        return sweeper;
    }

    @Override
    public IThingSweeperP2P getSweeperP2PInstance(String devId) {
        SweeperP2P p2p = new SweeperP2P();
        p2p.initP2PSDK(devId, Cloud.application());
        return new IThingSweeperP2P() {
            @Override
            public void connectDeviceByP2P(SweeperP2PCallback callback) {
                p2p.connectDeviceByP2P(devId, callback);
            }

            @Override
            public void startObserverSweeperDataByP2P(DownloadType type, SweeperP2PCallback callback, SweeperP2PDataCallback dataCallback) {
                p2p.startObserverSweeperDataByP2P(devId, type, callback, dataCallback);
            }

            @Override
            public void stopObserverSweeperDataByP2P(SweeperP2PCallback callback) {
                p2p.stopObserverSweeperDataByP2P(callback);
            }

            @Override
            public boolean checkP2PActive() {
                return p2p.checkP2PActive();
            }

            @Override
            public void onDestroyP2P() {
                p2p.deInitP2PSDK(devId);
            }
        };
    }

    @Override
    public FileDownload newFileDownloadInstance(String devId) {
        return new FileDownload(devId);
    }
}
