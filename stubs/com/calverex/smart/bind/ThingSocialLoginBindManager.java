// Stand-in for the device-cloud SDK: linking a voice assistant (Alexa, Google) to the user.
package com.calverex.smart.bind;

import com.calverex.smart.stub.SocialAuth;

public class ThingSocialLoginBindManager {
    public static final Companion Companion = new Companion();
    private static final SocialAuth AUTH = new SocialAuth();

    public static final class Companion {
        public SocialAuth getInstance() {
            return AUTH;
        }
    }
}
