// Stand-in for the device-cloud SDK: presenter base: a handler whose messages reach handleMessage.
package com.calverex.smart.android.mvp.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.calverex.smart.android.common.utils.SafeHandler;

public class BasePresenter implements Handler.Callback {
    protected final SafeHandler mHandler;

    public BasePresenter(Context context) {
        mHandler = new SafeHandler(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void onDestroy() {
        mHandler.destroy();
    }
}
