// Stand-in for the device-cloud SDK: the timers of one task of a device.
package com.calverex.smart.sdk.bean;

import java.util.ArrayList;

public class TimerTask {
    private final ArrayList<Timer> timerList;

    public TimerTask(ArrayList<Timer> timerList) {
        this.timerList = timerList;
    }

    public ArrayList<Timer> getTimerList() {
        return timerList;
    }
}
