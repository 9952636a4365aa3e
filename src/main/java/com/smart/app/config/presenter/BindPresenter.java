/*
 * Drives device network configuration for a binding screen. setData stores the Wi-Fi credentials
 * and mode, initConfigDevice hands them to DeviceBindModel, and startSearch starts a one-second
 * tick loop on the shared handler. The model posts its results to that same handler, and
 * handleMessage turns each result into a view callback, ending the loop on success, error or
 * timeout. mStop is shared state: once a search has ended, it makes late ticks and late model
 * events do nothing.
 */
package com.smart.app.config.presenter;

import android.content.Context;
import android.os.Message;

import com.smart.app.activity.add.AddDeviceModeActivity;
import com.smart.app.config.iview.IBindView;
import com.smart.app.config.model.DeviceBindModel;
import com.smart.app.utils.BindDeviceUtils;
import com.smart.common.liveevent.LiveEventCommon;
import com.calverex.smart.android.device.utils.WiFiUtil;
import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.interior.device.bean.GwDevResp;
import com.calverex.smart.sdk.bean.DeviceBean;

public class BindPresenter extends BasePresenter {

    /**
     * These private handler codes lie outside the 2 to 8 range the model posts, so a loop tick or
     * the success page is never mistaken for a model result in handleMessage.
     */
    private static final int MESSAGE_CONFIG_WIFI_OUT_OF_TIME = 22;
    private static final int MESSAGE_SHOW_SUCCESS_PAGE = 1001;

    private final Context mContext;
    private final IBindView mView;
    private DeviceBindModel mModel;

    private boolean mStop;
    private int mTime;
    private boolean mBindDeviceSuccess;

    private int mConfigMode = 0;
    private String mPassWord;
    private String mSSId;

    public BindPresenter(Context context, IBindView view) {
        super(context);
        mContext = context;
        mView = view;
        mModel = new DeviceBindModel(context, mHandler);
    }

    public void setData(String ssid, String pwd, int mode) {
        mPassWord = pwd;
        mSSId = ssid;
        mConfigMode = mode;
    }

    /**
     * Call setData first, because before that the SSID and password are null and the mode is 0. EC
     * mode configures the model and starts the loop at once. AP mode only configures the model and
     * leaves startSearch to the caller. Any other mode does nothing.
     */
    public void initConfigDevice(String configMode) {
        if (mConfigMode == AddDeviceModeActivity.EC_MODE) {
            mModel.setEC(mSSId, mPassWord, configMode);
            startSearch();
        } else if (mConfigMode == AddDeviceModeActivity.AP_MODE) {
            mModel.setAP(mSSId, mPassWord, configMode);
        }
    }


    public void startSearch() {

        mModel.start();

        this.mBindDeviceSuccess = false;

        startLoop();
    }

    /**
     * Removing the queued tick and setting mStop work together: a tick already taken off the queue
     * still reaches checkLoop, which returns on mStop.
     */
    public void stopSearch() {
        mStop = true;

        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);

        mModel.cancel();
    }

    private void startLoop() {
        mTime = 0;
        mStop = false;
        mHandler.sendEmptyMessage(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
    }

    /**
     * Runs once per second. mTime is reported before it is incremented, so the view sees 0, 1 ...
     * 99 over about 100 seconds. The tick that finds mTime at 100 stops the search and reports the
     * failure to the model.
     */
    private void checkLoop() {

        if (mStop) {
            return;
        }

        if (mTime >= 100) {
            stopSearch();

            mModel.configFailure();
        } else {
            mView.onConfigProgress(mTime++, 1000);
            mHandler.sendEmptyMessageDelayed(MESSAGE_CONFIG_WIFI_OUT_OF_TIME, 1000);
        }
    }

    private void configSuccess(DeviceBean deviceBean) {

        stopSearch();
        LiveEventCommon.refreshDeviceList();
        // Jumps progress to 100; the success page follows one second later through the handler
        // unless onDestroy removes that message first.
        mView.onConfigProgress(100.0F, 800);
        mHandler.sendEmptyMessageDelayed(MESSAGE_SHOW_SUCCESS_PAGE, 1000);
    }

    private void deviceFind(String devId) {
        // Events that arrive after stopSearch, for example after a timeout, are dropped.
        if (!mStop) {
            mView.onDeviceFound(devId);
        }
    }

    private void bindDeviceSuccess(String res) {
        if (!mStop) {

            mBindDeviceSuccess = true;
            mView.onBindDeviceSuccess();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Codes 2 to 8 are sent by DeviceBindModel
        switch (msg.what) {

            case MESSAGE_CONFIG_WIFI_OUT_OF_TIME:

                checkLoop();

                break;

            case MESSAGE_SHOW_SUCCESS_PAGE:

                mView.onActiveSuccess();

                break;

            case DeviceBindModel.WHAT_EC_ACTIVE_ERROR:
                stopSearch();
                mView.onActiveFailed();
                break;

            case DeviceBindModel.WHAT_EC_ACTIVE_SUCCESS:
            case DeviceBindModel.WHAT_AP_ACTIVE_SUCCESS:
                // The payload must be a Result wrapping a DeviceBean; any other object makes this
                // cast throw ClassCastException.
                DeviceBean deviceBean = (DeviceBean) ((Result) msg.obj).getObj();
                stopSearch();
                configSuccess(deviceBean);
                break;

            case DeviceBindModel.WHAT_AP_ACTIVE_ERROR:
                stopSearch();
                mView.onActiveFailed();

                // After a failed AP activation, and only when BindDeviceUtils reports AP mode, the
                // SSID the phone is currently on is passed to WiFiUtil for removal.
                String currentSSID = WiFiUtil.getCurrentSSID(mContext);
                if (BindDeviceUtils.isAPMode()) {
                    WiFiUtil.removeNetwork(mContext, currentSSID);
                }
                break;

            case DeviceBindModel.WHAT_NETWORK_ERROR:
                stopSearch();
                mView.onNetWorkError();
                break;

            case DeviceBindModel.WHAT_DEVICE_FIND:

                deviceFind((String) ((Result) msg.obj).getObj());

                break;

            case DeviceBindModel.WHAT_BIND_DEVICE_SUCCESS:

                GwDevResp devResp = (GwDevResp) ((Result) msg.obj).getObj();
                bindDeviceSuccess(devResp.getName());

                break;

            default:
                break;
        }

        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Both private codes are cleared so that no tick or success page reaches the view after
        // destruction.
        mHandler.removeMessages(MESSAGE_CONFIG_WIFI_OUT_OF_TIME);
        mHandler.removeMessages(MESSAGE_SHOW_SUCCESS_PAGE);

        mModel.onDestroy();
        super.onDestroy();
    }
}
