// Stand-in for the device-cloud SDK: the laser sweeper's cloud storage, answered from the maps, paths and history fed through Cloud's hooks.
package com.calverex.smart.stub;

import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.IThingSweeper;
import com.calverex.smart.android.sweeper.IThingSweeperByteDataListener;
import com.calverex.smart.android.sweeper.IThingSweeperDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperByteData;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;

import java.util.ArrayList;
import java.util.List;

public class Sweeper implements IThingSweeper {
    private IThingSweeperByteDataListener byteListener;

    @Override
    public void initCloudConfig(String devId, IThingCloudConfigCallback callback) {
        config(devId, callback);
    }

    @Override
    public void updateCloudConfig(String devId, IThingCloudConfigCallback callback) {
        config(devId, callback);
    }

    private void config(String devId, IThingCloudConfigCallback callback) {
        if (Cloud.visible(devId) == null) {
            Cloud.post(() -> callback.onConfigError("DEVICE_NOT_EXIST", "no such device"));
        } else {
            Cloud.post(() -> callback.onConfigSuccess(Cloud.BUCKET));
        }
    }

    @Override
    public String getCloudFileUrl(String bucket, String path) {
        return "cloud://" + bucket + "/" + path;
    }

    @Override
    public void getSweeperCurrentPath(String devId, IThingResultCallback<SweeperPathBean> callback) {
        Dev d = Cloud.dev(devId);
        if (d == null || d.currentMap == null) {
            Cloud.post(() -> callback.onError("NO_MAP", "the sweeper has uploaded no map"));
            return;
        }
        SweeperPathBean bean = new SweeperPathBean(d.currentMap);
        Cloud.post(() -> callback.onSuccess(bean));
    }

    @Override
    public void getSweeperByteData(String bucket, String path, IThingByteDataListener listener) {
        byte[] data;
        synchronized (Cloud.class) {
            data = Cloud.BUCKET.equals(bucket) ? Cloud.FILES.get(path) : null;
        }
        if (data == null) {
            Cloud.post(() -> listener.onFailure(404, "no such file: " + path));
        } else {
            Cloud.post(() -> listener.onSweeperByteData(data));
        }
    }

    @Override
    public void getSweeperHistoryData(String devId, int limit, int offset, IThingResultCallback<SweeperHistory> callback) {
        history(devId, false, limit, offset, callback);
    }

    @Override
    public void getSweeperMultiMapHistoryData(String devId, int limit, int offset, IThingResultCallback<SweeperHistory> callback) {
        history(devId, true, limit, offset, callback);
    }

    private void history(String devId, boolean maps, int limit, int offset, IThingResultCallback<SweeperHistory> callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        SweeperHistory page;
        synchronized (Cloud.class) {
            List<SweeperHistoryBean> all = maps ? d.savedMaps : d.cleanRecords;
            int from = Math.min(all.size(), Math.max(0, offset));
            page = new SweeperHistory(new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))), all.size());
        }
        Cloud.post(() -> callback.onSuccess(page));
    }

    @Override
    public void deleteSweeperHistoryData(String devId, List<String> ids, IThingDelHistoryCallback callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        synchronized (Cloud.class) {
            d.cleanRecords.removeIf(b -> ids.contains(String.valueOf(b.getId())));
        }
        Cloud.post(callback::onSuccess);
    }

    @Override
    public void deleteAllMultiMapHistoryData(String devId, IThingDelHistoryCallback callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onError("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        synchronized (Cloud.class) {
            d.savedMaps.clear();
        }
        Cloud.post(callback::onSuccess);
    }

    @Override
    public void startConnectSweeperByteDataChannel(IThingSweeperByteDataListener listener) {
        byteListener = listener;
        synchronized (Cloud.class) {
            if (!Cloud.SWEEPERS.contains(this)) {
                Cloud.SWEEPERS.add(this);
            }
        }
    }

    @Override
    public void stopConnectSweeperByteDataChannel() {
        byteListener = null;
        synchronized (Cloud.class) {
            Cloud.SWEEPERS.remove(this);
        }
    }

    /** The file channel: the stand-in pushes whole files over the byte channel, so this one stays quiet. */
    @Override
    public void startConnectSweeperDataChannel(IThingSweeperDataListener listener) {
    }

    @Override
    public void stopConnectSweeperDataChannel() {
    }

    @Override
    public void onDestroy() {
        stopConnectSweeperByteDataChannel();
    }

    void deliver(SweeperByteData data) {
        IThingSweeperByteDataListener l = byteListener;
        if (l != null) {
            Cloud.post(() -> l.onSweeperByteData(data));
        }
    }
}
