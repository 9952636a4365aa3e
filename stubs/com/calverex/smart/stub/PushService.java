// Stand-in for the device-cloud SDK: the user's push setting (ThingHomeSdk.getPushInstance()).
package com.calverex.smart.stub;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.push.PushStatusBean;

/**
 * Push counts as on unless this account stored false; registerDevice ignores its token and type
 * and only checks that someone is signed in.
 */
public class PushService {
    public void getPushStatus(IThingResultCallback<PushStatusBean> callback) {
        String me = Cloud.account();
        if (me == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        boolean on;
        synchronized (Cloud.class) {
            on = !Boolean.FALSE.equals(Cloud.PUSH.get(me));
        }
        Cloud.post(() -> callback.onSuccess(new PushStatusBean(on)));
    }

    public void setPushStatus(boolean enable, IThingDataCallback<Boolean> callback) {
        String me = Cloud.account();
        if (me == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        synchronized (Cloud.class) {
            Cloud.PUSH.put(me, enable);
        }
        Cloud.post(() -> callback.onSuccess(enable));
    }

    public void registerDevice(String token, String type, IResultCallback callback) {
        Cloud.post(Cloud.account() == null ? () -> callback.onError("USER_SESSION_INVALID", "not logged in") : callback::onSuccess);
    }
}
