// Stand-in for the device-cloud SDK: a main-thread handler that hands messages to a callback until it is destroyed.
package com.calverex.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SafeHandler extends Handler {
    private Handler.Callback callback;

    public SafeHandler(Handler.Callback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public void destroy() {
        callback = null;
        removeCallbacksAndMessages(null);
    }
}
