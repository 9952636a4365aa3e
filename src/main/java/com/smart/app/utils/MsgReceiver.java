/*
 * A BroadcastReceiver with an empty onReceive, so any intent delivered to it has no effect.
 */
package com.smart.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
