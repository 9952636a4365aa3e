// Stand-in for the device-cloud SDK: user feedback (ThingHomeSdk.getThingFeekback().getFeedbackManager()).
package com.calverex.smart.stub;

import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.feedback.FeedbackMsgBean;

/**
 * Feedback is only added to Cloud.FEEDBACK and handed back to the callback.
 */
public class FeedbackService {
    public FeedbackService getFeedbackManager() {
        return this;
    }

    public void addFeedback(String message, String contact, String hdId, int hdType, IThingDataCallback<FeedbackMsgBean> callback) {
        if (Cloud.account() == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        FeedbackMsgBean bean = new FeedbackMsgBean(message, contact, hdId, hdType, System.currentTimeMillis());
        synchronized (Cloud.class) {
            Cloud.FEEDBACK.add(bean);
        }
        Cloud.post(() -> callback.onSuccess(bean));
    }
}
