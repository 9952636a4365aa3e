// Stand-in for the device-cloud SDK: the user's voice-assistant authorisations.
package com.calverex.smart.social.auth.manager.api;

import android.app.Application;

import com.calverex.smart.stub.SocialAuth;

public class SocialAuthManagerClient {
    public static final SocialAuthManagerClient INSTANCE = new SocialAuthManagerClient();
    private static final SocialAuth AUTH = new SocialAuth();

    public SocialAuth getInstance(Application application) {
        return AUTH;
    }
}
