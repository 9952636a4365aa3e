/*
 * Submits feedback text through the Tuya feedback manager and reports progress to the caller's
 * Handler as messages. addFeedback picks a contact account, posts FEED_BACK_START, then starts the
 * asynchronous request. Its callback posts FEED_BACK_SUCCESS, or FEED_BACK_FAILED with an error
 * string as the message object.
 */
package com.zenrenor.kyvol.feedback;

import android.os.Handler;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.feedback.FeedbackMsgBean;

public class FeedbackPresenter {

    public static final int FEED_BACK_FAILED = 0;
    public static final int FEED_BACK_SUCCESS = 1;
    public static final int FEED_BACK_START = 2;

    private Handler mHandler;

    public FeedbackPresenter(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public void addFeedback(String content) {
        User user = TuyaHomeSdk.getUserInstance().getUser();

        // The mobile number wins. The email is used only when the mobile is null or empty, and
        // when both are missing the account is an empty string rather than null.
        String account = user.getMobile();
        if (account == null || account.equals("")) {
            account = user.getEmail();
        }
        if (account == null || account.equals(""))
            account = "";

        mHandler.sendEmptyMessage(FEED_BACK_START);
        TuyaHomeSdk.getTuyaFeekback().getFeedbackManager().addFeedback(content,account,
                "YOUR_FEEDBACK_HD_ID",
                2, new ITuyaDataCallback<FeedbackMsgBean>() {
                    @Override
                    public void onSuccess(FeedbackMsgBean result) {

                        mHandler.sendEmptyMessage(FEED_BACK_SUCCESS);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // The message text comes before the code, so errorMsg "timeout" with
                        // errorCode "500" gives "timeout 500".
                        String error = errorMsg + " " + errorCode;
                        mHandler.obtainMessage(FEED_BACK_FAILED,error).sendToTarget();
                    }
                });
    }
}
