package com.smart.app.utils.view;

import android.os.CountDownTimer;

/**
 * Counts down whole seconds for a CountDownListener: OnCountDown with the seconds left on each
 * tick, OnCountFinish at the end. Cancel through mCountDownTimer.
 */
public class CountDownTimerUtil {
    private final CountDownListener listener;
    public CountDownTimer mCountDownTimer;

    public CountDownTimerUtil(CountDownListener listener) {
        this.listener = listener;
    }

    public void CountDownInit(int seconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.OnCountDown((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                listener.OnCountFinish();
            }
        };
        mCountDownTimer.start();
    }
}
