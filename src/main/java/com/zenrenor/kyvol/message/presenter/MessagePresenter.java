/*
 * Reads and sets the account's push notification switch through the Tuya push SDK and reports
 * results to a MessageListener. Both callbacks call the listener without a null check, so
 * setMsgListener must be called before either request. Failures become display text: reads look up
 * the code through ResultCode, and writes swap in a string resource for one error code.
 */
package com.zenrenor.kyvol.message.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.push.PushStatusBean;
import com.melvotix.common.net.ResultCode;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.message.Iview.MessageListener;

public class MessagePresenter extends BasePresenter{
    private MessageListener msgListener;
    private final Activity mActivity;
    public static final int GET_PUSH_STATUS_SUCCESS = 1;
    public static final int GET_PUSH_STATUS_FAILED = 2;

    public MessagePresenter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    public void setMsgListener(MessageListener listener){
        this.msgListener = listener;
    }

    public void getPushStatus(){
        // The status arrives as a string: only "1" maps to true, and any other value, such as "0",
        // reports false.
        TuyaHomeSdk.getPushInstance().getPushStatus(new ITuyaResultCallback<PushStatusBean>() {
            @Override
            public void onSuccess(PushStatusBean pushStatusBean) {
                if (pushStatusBean.getIsPushEnable().equals("1")) {
                    msgListener.getPushStatusSuccess(true);
                } else {
                    msgListener.getPushStatusSuccess(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Prefers the app's message for the error code and falls back to the SDK's text
                // when the lookup returns an empty string.
                String errorMsg = new ResultCode(mActivity).getMsg(errorCode);
                Log.i("TUYA-ERROR", "errorCode " + errorCode + " errorMsg  " + errorMessage);
                msgListener.getPushStatusFailed(TextUtils.isEmpty(errorMsg) ? errorMessage:errorMsg);
            }
        });
    }

    public void setPushStatus(boolean isPushEnable){
        TuyaHomeSdk.getPushInstance().setPushStatus(isPushEnable, new ITuyaDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // Passes on the Boolean the SDK returns, not the value that was requested.
                msgListener.setPushStatusSuccess(aBoolean);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Error code "103" is replaced by the network_disable_check_now string; other
                // codes pass the SDK message through unchanged.
                if ("103".equals(errorCode)) {
                    errorMessage = mActivity.getResources().getString(R.string.network_disable_check_now);
                }
                msgListener.setPushStatusFailed(errorMessage);
            }
        });
    }

    /**
     * Only delegates to BasePresenter and does no cleanup of its own.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
