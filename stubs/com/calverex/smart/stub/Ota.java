// Stand-in for the device-cloud SDK: firmware of one device (ThingHomeSdk.newOTAInstance(devId)): versions the cloud offers, upgrades with progress.
// The OTA listener belongs to the device: an instance that starts the upgrade reports to the listener another one set.
package com.calverex.smart.stub;

import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IThingOta;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Ota implements IThingOta {
    private final String devId;
    private IOtaListener listener;

    public Ota(String devId) {
        this.devId = devId;
    }

    @Override
    public void getOtaInfo(IGetOtaInfoCallback callback) {
        Dev d = Cloud.dev(devId);
        if (d == null) {
            Cloud.post(() -> callback.onFailure("DEVICE_NOT_EXIST", "no such device"));
            return;
        }
        List<UpgradeInfoBean> list = new ArrayList<>();
        synchronized (Cloud.class) {
            for (Map.Entry<Integer, String[]> e : d.firmware.entrySet()) {
                String[] fw = e.getValue();
                boolean offered = fw[1] != null && !fw[1].equals(fw[0]);
                list.add(new UpgradeInfoBean(e.getKey(), fw[0], offered ? fw[1] : fw[0], fw[2],
                        offered ? 1 : 0, Integer.parseInt(fw[3])));
            }
        }
        Cloud.post(() -> callback.onSuccess(list));
    }

    @Override
    public void setOtaListener(IOtaListener listener) {
        this.listener = listener;
        Dev d = Cloud.dev(devId);
        if (d != null) {
            d.otaListener = listener;
        }
    }

    /** Installs every offered firmware: status, progress in steps of 20, then success per type. */
    @Override
    public void startOta() {
        Dev d = Cloud.dev(devId);
        IOtaListener l = d == null ? null : d.otaListener;
        if (d == null || l == null) {
            return;
        }
        if (!d.bean.isOnline) {
            Cloud.post(() -> l.onFailure(0, "11001", "device is offline"));
            return;
        }
        List<Integer> types = new ArrayList<>();
        synchronized (Cloud.class) {
            for (Map.Entry<Integer, String[]> e : d.firmware.entrySet()) {
                String[] fw = e.getValue();
                if (fw[1] != null && !fw[1].equals(fw[0])) {
                    types.add(e.getKey());
                }
            }
        }
        // Every event of the upgrade is queued at once, with fixed progress steps of 20 and no
        // wait, and the device never goes through the upgrade itself; a real over-the-air upgrade
        // reports its progress as the device takes in and installs the firmware.
        for (int type : types) {
            Cloud.post(() -> l.onStatusChanged(2, type));
            for (int p = 0; p <= 100; p += 20) {
                int progress = p;
                Cloud.post(() -> l.onProgress(type, progress));
            }
            Cloud.post(() -> {
                synchronized (Cloud.class) {
                    String[] fw = d.firmware.get(type);
                    fw[0] = fw[1];
                }
                l.onStatusChanged(3, type);
                l.onSuccess(type);
            });
        }
    }

    @Override
    public void onDestroy() {
        Dev d = Cloud.dev(devId);
        if (d != null && listener != null && d.otaListener == listener) {
            d.otaListener = null;
        }
        listener = null;
    }
}
