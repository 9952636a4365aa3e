/*
 * Submits a user's feedback text through the home SDK and reports progress to the Handler given at
 * construction. It sends FEED_BACK_START before the request, then FEED_BACK_SUCCESS or
 * FEED_BACK_FAILED from the SDK callback.
 */
package com.smart.app.feedback;

import android.os.Handler;

import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.feedback.FeedbackMsgBean;

public class FeedbackPresenter {

    private Handler mHandler;
    public static final int FEED_BACK_FAILED = 0;
    public static final int FEED_BACK_SUCCESS = 1;
    public static final int FEED_BACK_START = 2;

    public FeedbackPresenter(Handler handler){
        mHandler = handler;
    }

    /**
     * Contact falls back from mobile to email to an empty string. For example, a user with no
     * mobile but with an email sends the email, and a user with neither sends "".
     */
    public void addFeedback(String description) {
        User user = ThingHomeSdk.getUserInstance().getUser();
        String contact = user.getMobile();
        if (contact == null || contact.equals("")) {
            contact = user.getEmail();
        }
        if (contact == null || contact.equals("")) {
            contact = "";
        }
        mHandler.sendEmptyMessage(FEED_BACK_START);
        ThingHomeSdk.getThingFeekback().getFeedbackManager().addFeedback(description,contact,"6c7286f6da7f189f11uf1z",2,new IThingDataCallback<FeedbackMsgBean>() {
            @Override
            public void onSuccess(FeedbackMsgBean result) {
                mHandler.sendEmptyMessage(FEED_BACK_SUCCESS);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // The failure message's obj is the SDK error text, then a space, then the code.
                String errorMsg = errorMessage +" "+errorCode;
                mHandler.obtainMessage(FEED_BACK_FAILED,errorMsg).sendToTarget();
            }
        });
    }
}
