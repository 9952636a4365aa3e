// Stand-in for the device-cloud SDK: the message center (ThingHomeSdk.getMessageInstance()).
package com.calverex.smart.stub;

import com.calverex.smart.android.user.api.IBooleanCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.message.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages are kept per account in Cloud; deleting drops those whose id is listed and skips
 * unknown ids.
 */
public class MessageService {
    public void getMessageList(IThingDataCallback<List<MessageBean>> callback) {
        String me = Cloud.account();
        if (me == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        List<MessageBean> list = new ArrayList<>(Cloud.messages(me));
        Cloud.post(() -> callback.onSuccess(list));
    }

    public void deleteMessages(List<String> ids, IBooleanCallback callback) {
        String me = Cloud.account();
        if (me == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        List<MessageBean> list = Cloud.messages(me);
        synchronized (Cloud.class) {
            list.removeIf(m -> ids.contains(m.getId()));
        }
        Cloud.post(callback::onSuccess);
    }
}
