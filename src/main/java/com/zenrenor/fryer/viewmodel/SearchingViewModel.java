/*
 * Runs a Tuya Bluetooth LE scan for devices of the type stored for binding, and reports progress
 * through two LiveData values. startLeScan resets the result list, posts SCANNING, and starts a
 * 60-second scan plus a matching timer. Each accepted device is appended and the whole list is
 * reposted; when the timer fires, the scan is stopped and SCAN_TIMEOUT is posted. onDestroy stops
 * the scan and posts STOP_SCAN, while onCleared disposes the timer.
 */
package com.zenrenor.fryer.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.melvotix.common.product.ProductInfo;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.zenrenor.fryer.data.model.ScanModel;
import com.zenrenor.fryer.data.model.ScanStatus;
import com.zenrenor.kyvol.KyvolApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchingViewModel extends ViewModel {

    /**
     * 60,000 ms, used both as the SDK scan duration and as the delay of the timeout timer.
     */
    private static final int SCAN_TIMEOUT = 60 * 1000;

    private MutableLiveData<List<ScanDeviceBean>> liveDataDeviceList = new MutableLiveData<>();

    private MutableLiveData<ScanModel> scanModel = new MutableLiveData<>();

    private Disposable searchTimeoutDisposable;

    /**
     * The one list instance reposted after every match, so observers receive the same object
     * growing in place.
     */
    private List<ScanDeviceBean> deviceBeanList = new ArrayList<>();

    public MutableLiveData<ScanModel> getScanModel() {
        return scanModel;
    }

    public MutableLiveData<List<ScanDeviceBean>> getLiveDataDeviceList() {
        return liveDataDeviceList;
    }

    public void startLeScan() {
        deviceBeanList.clear();
        scanModel.setValue(new ScanModel(ScanStatus.SCANNING));
        // Read once per scan and captured by the callback, so changing the preference mid-scan has
        // no effect on this scan.
        String deviceModel = SharedPreferencesUtil.
                getString(KyvolApp.getAppContext(), "bind_device_type", "");
        TuyaHomeSdk.getBleOperator().startLeScan(SCAN_TIMEOUT, ScanType.SINGLE, new TyBleScanResponse() {
            @Override
            public void onResult(ScanDeviceBean bean) {
                // A result is dropped when the bean is null, has no product id, or has a pid that
                // ProductInfo maps to a model other than the stored one; accepted beans are
                // appended as reported, with no duplicate check.
                if (bean == null) {
                    return;
                }
                String pid = bean.getProductId();
                if (TextUtils.isEmpty(pid)) {
                    LogUtil.logggerD("SearchingDevice", "device pid is null");
                    return;
                }
                if (!deviceModel.equals(ProductInfo.getModelByPid(pid))) {
                    LogUtil.logggerD("SearchingDevice", "device pid is %s, and is ignored", pid);
                    return;
                }
                deviceBeanList.add(bean);
                liveDataDeviceList.setValue(deviceBeanList);
            }
        });
        if (searchTimeoutDisposable != null) {
            searchTimeoutDisposable.dispose();
        }
        // A separate timer delivers SCAN_TIMEOUT on the main thread after the same 60 s. A timer
        // left by an earlier scan is disposed above.
        searchTimeoutDisposable = Observable.timer(SCAN_TIMEOUT,
                TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    TuyaHomeSdk.getBleOperator().stopLeScan();
                    scanModel.setValue(new ScanModel(ScanStatus.SCAN_TIMEOUT));
                });
    }

    public void onDestroy() {
        TuyaHomeSdk.getBleOperator().stopLeScan();
        scanModel.setValue(new ScanModel(ScanStatus.STOP_SCAN));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (searchTimeoutDisposable != null) {
            searchTimeoutDisposable.dispose();
        }
    }
}
