// Stand-in for the device-cloud SDK: the voice-assistant platforms linked per user.
package com.calverex.smart.stub;

import android.app.Activity;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.social.auth.manager.api.AuthorityBean;
import com.calverex.smart.social.auth.manager.api.ResultCallback;

import java.util.ArrayList;

public class SocialAuth {
    public void getAuthorityPlatforms(ResultCallback<ArrayList<AuthorityBean>> callback) {
        String me = Cloud.account();
        if (me == null) {
            Cloud.post(() -> callback.onFailure("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        ArrayList<AuthorityBean> list = new ArrayList<>();
        synchronized (Cloud.class) {
            for (String p : Cloud.social(me)) {
                list.add(new AuthorityBean(p));
            }
        }
        Cloud.post(() -> callback.onSuccess(list));
    }

    public void alexaBind(Activity activity, String homeId, IThingResultCallback<Boolean> callback) {
        // The activity and homeId arguments are ignored, and the platform is marked as linked at
        // once with no sign-in step, unlike the SDK, which runs the assistant platform's
        // account-linking flow.
        bind("Alexa", callback);
    }

    public void googleBind(Activity activity, String homeId, IThingResultCallback<Boolean> callback) {
        bind("Google", callback);
    }

    private void bind(String platform, IThingResultCallback<Boolean> callback) {
        String me = Cloud.account();
        if (me == null) {
            Cloud.post(() -> callback.onError("USER_SESSION_INVALID", "not logged in"));
            return;
        }
        synchronized (Cloud.class) {
            Cloud.social(me).add(platform);
        }
        Cloud.post(() -> callback.onSuccess(true));
    }
}
