/*
 * Pairs a device using the Wi-Fi credentials last given by setAP or setEC: start builds a fresh
 * cloud activator from them, and its listener turns each callback into a handler message through
 * sendResult. The stored mode sets the activator model and also decides whether errors and
 * successes use the AP codes or the EZ codes. cancel stops a running activator and onDestroy
 * releases it; both clear the field, so the next start builds a new one.
 */
package com.smart.app.config.model;

import android.content.Context;

import com.smart.common.utils.RegexUtil;
import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.mvp.model.BaseModel;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.interior.device.bean.GwDevResp;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

/**
 * Runs an EZ or AP pairing through the cloud activator and posts each outcome to the presenter's
 * handler, as BindPresenter reads them: 2 EZ failed, 3 EZ succeeded, 4 AP failed, 5 AP succeeded
 * (both with the DeviceBean), 6 no network, 7 device found (its id), 8 device bound (GwDevResp).
 */
public class DeviceBindModel extends BaseModel implements IDeviceBindModel {

    public static final int WHAT_EC_ACTIVE_ERROR = 2;
    public static final int WHAT_EC_ACTIVE_SUCCESS = 3;
    public static final int WHAT_AP_ACTIVE_ERROR = 4;
    public static final int WHAT_AP_ACTIVE_SUCCESS = 5;
    public static final int WHAT_NETWORK_ERROR = 6;
    public static final int WHAT_DEVICE_FIND = 7;
    public static final int WHAT_BIND_DEVICE_SUCCESS = 8;

    /**
     * EZ until setAP is called, so a start with no earlier set call runs an EZ pairing with null
     * credentials.
     */
    private ActivatorModelEnum mModel = ActivatorModelEnum.THING_EZ;
    private String mSsid;
    private String mPasswd;
    private String mToken;
    private IThingActivator mActivator;

    public DeviceBindModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void setAP(String ssid, String passwd, String token) {
        set(ActivatorModelEnum.THING_AP, ssid, passwd, token);
    }

    @Override
    public void setEC(String ssid, String passwd, String token) {
        set(ActivatorModelEnum.THING_EZ, ssid, passwd, token);
    }

    /**
     * Only stores the values; a running activator keeps the ones it was built with until the next
     * start.
     */
    private void set(ActivatorModelEnum model, String ssid, String passwd, String token) {
        mModel = model;
        mSsid = ssid;
        mPasswd = passwd;
        mToken = token;
    }

    /**
     * Starts a new pairing with the last credentials; a running one is stopped first.
     */
    @Override
    public void start() {
        // Stops the previous activator so that two pairings never report to the handler at once.
        cancel();
        // Without a network no activator is made, and the presenter gets message 6 with an empty
        // Result.
        if (!RegexUtil.isnetwork(mContext)) {
            sendResult(WHAT_NETWORK_ERROR, null, null, null);
            return;
        }
        mActivator = ThingHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder()
                .setSsid(mSsid)
                .setContext(mContext)
                .setPassword(mPasswd)
                .setActivatorModel(mModel)
                .setTimeOut(100)
                .setToken(mToken)
                .setListener(new IThingSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // isAP is read when the callback runs, so a set call made during a pairing
                        // changes which code its result carries.
                        sendResult(isAP() ? WHAT_AP_ACTIVE_ERROR : WHAT_EC_ACTIVE_ERROR, null, errorCode, errorMsg);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        sendResult(isAP() ? WHAT_AP_ACTIVE_SUCCESS : WHAT_EC_ACTIVE_SUCCESS, devResp, null, null);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        // Only these two steps are forwarded; any other step, or a bind step whose
                        // data is not a GwDevResp, is ignored.
                        if ("device_find".equals(step)) {
                            // The found device's id arrives as a String; data of any other type is
                            // sent as a null obj.
                            sendResult(WHAT_DEVICE_FIND, data instanceof String ? data : null, null, null);
                        } else if ("device_bind_success".equals(step) && data instanceof GwDevResp) {
                            sendResult(WHAT_BIND_DEVICE_SUCCESS, data, null, null);
                        }
                    }
                }));
        mActivator.start();
    }

    @Override
    public void cancel() {
        if (mActivator != null) {
            mActivator.stop();
            mActivator = null;
        }
    }

    /**
     * The presenter gave up waiting: reported as a failure of the current mode.
     */
    @Override
    public void configFailure() {
        // Both error fields stay null, which tells this case apart from an SDK error that carries
        // a code and a message.
        sendResult(isAP() ? WHAT_AP_ACTIVE_ERROR : WHAT_EC_ACTIVE_ERROR, null, null, null);
    }

    private boolean isAP() {
        return mModel == ActivatorModelEnum.THING_AP;
    }

    /**
     * Packs the outcome into a Result and posts it, so the presenter handles it on its handler's
     * thread and not inside the SDK callback.
     */
    private void sendResult(int what, Object obj, String errorCode, String error) {
        Result result = new Result();
        result.obj = obj;
        result.errorCode = errorCode;
        result.error = error;
        mHandler.obtainMessage(what, result).sendToTarget();
    }

    @Override
    public void onDestroy() {
        // Unlike cancel, this releases the activator without calling stop first.
        if (mActivator != null) {
            mActivator.onDestroy();
            mActivator = null;
        }
    }
}
