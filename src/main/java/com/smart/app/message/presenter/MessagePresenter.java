/*
 * Reads and changes the account's push-notification setting through the home SDK and reports
 * outcomes to a MessageListener. Both callbacks call the listener without a null check, so
 * setMsgListener must run before either request. Errors become display text: mapped through
 * ResultCode when reading, or replaced with a network string for code "103" when writing.
 */
package com.smart.app.message.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.smart.app.R;
import com.smart.app.message.Iview.MessageListener;
import com.smart.common.net.ResultCode;
import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.push.PushStatusBean;

public class MessagePresenter extends BasePresenter {

    private final Activity mActivity;
    private MessageListener msgListener;

    public static final int GET_PUSH_STATUS_SUCCESS = 1;
    public static final int GET_PUSH_STATUS_FAILED = 2;

    public MessagePresenter(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public void setMsgListener(MessageListener msgListener) {
        this.msgListener = msgListener;
    }

    public void getPushStatus(){
        ThingHomeSdk.getPushInstance().getPushStatus(new IThingResultCallback<PushStatusBean>() {
            @Override
            public void onSuccess(PushStatusBean result){
                // Only the exact string "1" counts as enabled; "0" or any other value reports
                // false.
                if(result.getIsPushEnable().equals("1")){
                    msgListener.getPushStatusSuccess(true);
                }else {
                    msgListener.getPushStatusSuccess(false);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg){

                // ResultCode looks up a message for the SDK code. When that yields null or an
                // empty string, the SDK's own message is passed on instead.
                ResultCode resultCode = new ResultCode(mActivity);
                String msg = resultCode.getMsg(errorCode);
                Log.i("TUYA-ERROR","errorCode " + errorCode + " errorMsg  " + errorMsg);
                if(TextUtils.isEmpty(msg)){
                    msg = errorMsg;
                }
                msgListener.getPushStatusFailed(msg);
            }
        });
    }

    public void setPushStatus(boolean isPush){
        ThingHomeSdk.getPushInstance().setPushStatus(isPush, new IThingDataCallback<Boolean>() {

            @Override
            public void onSuccess( Boolean result){
                // Passes on the SDK's Boolean result, not the requested isPush value.
                msgListener.setPushStatusSuccess(result);
            }
            @Override
            public void onError( String code, String error){
                // Putting the constant first keeps a null code from throwing. For "103" the SDK
                // text is replaced by the localized network_disable_check_now string; any other
                // code keeps the SDK text.
                if ("103".equals(code) ) {
                    error = mActivity.getResources().getString(R.string.network_disable_check_now);
                }
                msgListener.setPushStatusFailed(error);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
