/*
 * Callbacks for CountDownTimerUtil: seconds left on each tick, then the end.
 */
package com.smart.app.utils.view;

public interface CountDownListener {
    void OnCountDown(int secondsLeft);

    void OnCountFinish();
}
