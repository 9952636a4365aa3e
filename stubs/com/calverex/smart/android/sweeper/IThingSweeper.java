// Stand-in for the device-cloud SDK: the laser sweeper's cloud storage: config, current map, history, data channels.
package com.calverex.smart.android.sweeper;

import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;

import java.util.List;

public interface IThingSweeper {
    void initCloudConfig(String devId, IThingCloudConfigCallback callback);

    void updateCloudConfig(String devId, IThingCloudConfigCallback callback);

    String getCloudFileUrl(String bucket, String path);

    void getSweeperCurrentPath(String devId, IThingResultCallback<SweeperPathBean> callback);

    void getSweeperByteData(String bucket, String path, IThingByteDataListener listener);

    void getSweeperHistoryData(String devId, int limit, int offset, IThingResultCallback<SweeperHistory> callback);

    void getSweeperMultiMapHistoryData(String devId, int limit, int offset, IThingResultCallback<SweeperHistory> callback);

    void deleteSweeperHistoryData(String devId, List<String> ids, IThingDelHistoryCallback callback);

    void deleteAllMultiMapHistoryData(String devId, IThingDelHistoryCallback callback);

    void startConnectSweeperByteDataChannel(IThingSweeperByteDataListener listener);

    void stopConnectSweeperByteDataChannel();

    void startConnectSweeperDataChannel(IThingSweeperDataListener listener);

    void stopConnectSweeperDataChannel();

    void onDestroy();
}
