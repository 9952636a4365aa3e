/*
 * Every public method forwards to one private ExecHandler bound to the main looper, so posted
 * runnables and sent messages run on the main thread, whichever thread sends them. Messages reach
 * the callback through the weak reference, while posted runnables are run by the Handler itself
 * and do not depend on the callback.
 */
package com.smart.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A Handler on the main looper that does not keep its owner alive through queued messages: the
 * queue holds only a weak reference to the callback, which this object holds for as long as it
 * lives. Clear it (removeCallbacksAndMessages(null)) when the owner goes away.
 */
public class WeakHandler {
    /**
     * The strong reference; without it a callback referenced nowhere else, such as a lambda, could
     * be collected and its messages silently dropped.
     */
    private final Handler.Callback callback;
    private final ExecHandler handler;

    public WeakHandler() {
        // With no callback, sent messages are dropped and only posted runnables have an effect.
        this(null);
    }

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(new WeakReference<>(callback));
    }

    public final boolean post(@NonNull Runnable r) {
        return handler.post(r);
    }

    public final boolean postDelayed(@NonNull Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        handler.removeCallbacks(r);
    }

    public final boolean sendMessage(@NonNull Message msg) {
        return handler.sendMessage(msg);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessageDelayed(@NonNull Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    /**
     * A null token removes every pending runnable and message.
     */
    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final Message obtainMessage(int what) {
        return handler.obtainMessage(what);
    }

    /**
     * Static, so it holds no hidden reference to an outer instance.
     */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> callback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Handler.Callback cb = callback.get();
            // A collected callback means the message is discarded without error.
            if (cb != null) {
                cb.handleMessage(msg);
            }
        }
    }
}
