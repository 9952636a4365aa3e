// Stand-in for the device-cloud SDK: BLE scanning (ThingHomeSdk.getBleOperator()): reports the devices offered through Cloud.offerDevice.
package com.calverex.smart.stub;

import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;

import java.util.ArrayList;
import java.util.List;

public class BleOperator {
    private BleScanResponse response;
    private final Runnable timeout = this::stopLeScan;

    /**
     * The scan type is ignored in this stub: each device offered through the cloud is reported,
     * whatever type was asked for.
     */
    public void startLeScan(int timeoutMs, ScanType type, BleScanResponse response) {
        stopLeScan();
        this.response = response;
        List<String> offered;
        synchronized (Cloud.class) {
            Cloud.SCANS.add(this);
            offered = new ArrayList<>(Cloud.OFFERS.keySet());
        }
        for (String uuid : offered) {
            report(uuid);
        }
        Cloud.postDelayed(timeout, timeoutMs);
    }

    public void stopLeScan() {
        response = null;
        Cloud.cancel(timeout);
        synchronized (Cloud.class) {
            Cloud.SCANS.remove(this);
        }
    }

    void report(String uuid) {
        String[] o;
        synchronized (Cloud.class) {
            o = Cloud.OFFERS.get(uuid);
        }
        BleScanResponse r = response;
        if (o != null && r != null) {
            ScanDeviceBean bean = new ScanDeviceBean(uuid, uuid, o[0], o[2], o[2], 1, 0);
            Cloud.post(() -> {
                if (response == r) {
                    r.onResult(bean);
                }
            });
        }
    }
}
