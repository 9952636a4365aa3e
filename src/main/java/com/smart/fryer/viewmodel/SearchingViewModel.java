/*
 * Runs one BLE scan for devices whose product id maps to the model saved under "bind_device_type",
 * and publishes the matches and the scan state through LiveData. startLeScan clears the list, sets
 * SCANNING, starts the SDK scan and arms a main-thread timer of the same length. When that timer
 * fires it stops the scan and reports SCAN_TIMEOUT. onDestroy stops the scan and reports
 * STOP_SCAN, while onCleared only disposes the timer.
 */
package com.smart.fryer.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.smart.app.SmartApp;
import com.smart.common.product.ProductInfo;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.fryer.data.model.ScanModel;
import com.smart.fryer.data.model.ScanStatus;
import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchingViewModel extends ViewModel {


    /**
     * Scan length in milliseconds (60 s), used both for the SDK scan and for the timer that
     * reports the timeout.
     */
    private static final int SCAN_TIMEOUT = 60000;

    /**
     * Pending timeout timer, replaced by each startLeScan and disposed when the ViewModel is
     * cleared.
     */
    private Disposable searchTimeoutDisposable;

    private MutableLiveData<List<ScanDeviceBean>> liveDataDeviceList = new MutableLiveData<>();
    private MutableLiveData<ScanModel> scanModel = new MutableLiveData<>();

    public MutableLiveData<ScanModel> getScanModel() {
        return scanModel;
    }

    public MutableLiveData<List<ScanDeviceBean>> getLiveDataDeviceList() {
        return liveDataDeviceList;
    }

    /**
     * Matches collected during the current scan; the same list instance is published after every
     * match.
     */
    private List<ScanDeviceBean> deviceBeanList = new ArrayList<>();

    public void startLeScan() {
        deviceBeanList.clear();
        scanModel.setValue(new ScanModel(ScanStatus.SCANNING));
        // The model to accept is read once per scan, so changing the preference during a scan has
        // no effect until the next startLeScan.
        String deviceModel = SharedPreferencesUtil.getString(SmartApp.getAppContext(),
                "bind_device_type", "");
        ThingHomeSdk.getBleOperator().startLeScan(SCAN_TIMEOUT, ScanType.SINGLE, new BleScanResponse() {
            @Override
            public void onResult(ScanDeviceBean bean) {
                if (bean == null) {
                    return;
                }
                String productId = bean.getProductId();
                if (TextUtils.isEmpty(productId)) {
                    LogUtil.logggerD("SearchingDevice", "device pid is null");
                    return;
                }
                // equals is called on deviceModel, so a null model from getModelByPid fails the
                // check instead of throwing.
                if (!deviceModel.equals(ProductInfo.getModelByPid(productId))) {
                    LogUtil.logggerD("SearchingDevice", "device pid is %s, and is ignored", productId);
                    return;
                }
                deviceBeanList.add(bean);

                // Republishes the whole list after each addition, so observers see every match
                // found so far.
                liveDataDeviceList.setValue(deviceBeanList);
            }
        });
        // Cancels a timer left from an earlier call so that a restarted scan is not cut short by
        // the old deadline.
        if (null != searchTimeoutDisposable) {
            searchTimeoutDisposable.dispose();
        }
        searchTimeoutDisposable = Observable.timer(SCAN_TIMEOUT, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    ThingHomeSdk.getBleOperator().stopLeScan();
                    scanModel.setValue(new ScanModel(ScanStatus.SCAN_TIMEOUT));
                });
    }

    /**
     * Stops the scan and tells observers it was stopped rather than timed out.
     */
    public void onDestroy() {
        ThingHomeSdk.getBleOperator().stopLeScan();
        scanModel.setValue(new ScanModel(ScanStatus.STOP_SCAN));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here keeps a pending timer from stopping a scan or setting a value after the
        // ViewModel is gone.
        if (null != searchTimeoutDisposable) {
            searchTimeoutDisposable.dispose();
        }
    }
}
