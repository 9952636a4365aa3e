/*
 * Holds a list of ScheduleInfoBean entries together with two time zone values. Every field is
 * marked @Expose, so all of them are serialized inside the Cmd21001 envelope. The list stays null
 * until setValue is called.
 */
package com.smart.common.command;

import com.google.gson.annotations.Expose;
import com.smart.common.map.ScheduleInfoBean;

import java.util.List;

public class Data21001 {
    @Expose
    private List<ScheduleInfoBean> value;
    @Expose
    private int timeZone;
    @Expose
    private int timeZoneSec;

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getTimeZoneSec() {
        return timeZoneSec;
    }

    public void setTimeZoneSec(int timeZoneSec) {
        this.timeZoneSec = timeZoneSec;
    }

    public List<ScheduleInfoBean> getValue() {
        return value;
    }

    public void setValue(List<ScheduleInfoBean> value) {
        this.value = value;
    }
}
