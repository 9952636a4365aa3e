// Stand-in for the device-cloud SDK: one cloud timer of a device.
package com.calverex.smart.sdk.bean;

public class Timer {
    private final String timerId;
    private final String time;
    private final String loops;
    private final int status;
    private final String remark;
    private final String value;

    public Timer(String timerId, String time, String loops, int status, String remark, String value) {
        this.timerId = timerId;
        this.time = time;
        this.loops = loops;
        this.status = status;
        this.remark = remark;
        this.value = value;
    }

    public String getTimerId() {
        return timerId;
    }

    public String getTime() {
        return time;
    }

    public String getLoops() {
        return loops;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /** The data points the timer sets, as JSON. */
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Timer{" + timerId + " " + time + " " + loops + " " + status + " " + value + "}";
    }
}
