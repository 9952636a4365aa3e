/*
 * Holds one reservation: an on/off flag, a start time, a WorkMode, a timer id and a repeat pattern
 * kept as a string of '0' and '1' characters, one per day. setLoop builds that pattern from a
 * string of day names, and the two getShowLoop methods turn it back into display text. Both
 * directions rely on loop and the days array listing the days in the same order.
 */
package com.smart.dishwasher.bean;

import com.smart.dishwasher.impl.WorkMode;

public class ReserveBean {

    /**
     * 是否开启
     */
    private boolean enable;
    /**
     * 开始时间
     */
    private String startingTime;

    /**
     * 洗碗模式
     */
    private WorkMode workMode;

    /**
     * 循环周期，0代表不循环，1代表循环
     * <p>
     * 0000000：不重复；
     * 1111111：每天；
     */
    private String loop;

    private String timerId;

    public ReserveBean(boolean enable, String startingTime,  WorkMode workMode, String loop, String timerId) {
        this.enable = enable;
        this.startingTime = startingTime;
        this.workMode = workMode;
        this.loop = loop;
        this.timerId = timerId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getStartingTime() {
        return startingTime;
    }

    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime;
    }

    public WorkMode getWorkMode(){
        return workMode;
    }

    public void setWorkMode(WorkMode workMode){
        this.workMode = workMode;
    }

    public String getLoop() {
        return loop;
    }

    /**
     * Checks the two whole-pattern cases first, so "1111111" returns everyDay and "0000000"
     * returns noRepeat, and any other pattern falls through to the per-day listing.
     */
    public String getShowLoop(String[] days, String everyDay, String noRepeat){

        switch (loop) {
            case "1111111":
                return everyDay;
            case "0000000":
                return noRepeat;
            default:
                return getShowLoop(days);
        }
    }

    /**
     * Appends a space and then days[i] at each index where loop holds '1'; with days Mon to Sun
     * and loop "1010000", the result is " Mon Wed", including the leading space.
     */
    public String getShowLoop(String[] days) {
        char[] chars = loop.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < days.length; i++) {
            if ('1' == chars[i]) {
                sb.append(" ");
                sb.append(days[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Writes '1' for each day whose name occurs anywhere in loopString and '0' otherwise; with
     * days Mon to Sun and loopString "Mon Fri", loop becomes "1000100", and its length is always
     * days.length.
     */
    public void setLoop(String loopString,String[] days){

        StringBuilder sb = new StringBuilder();

        for (String day : days) {
            if (loopString.contains(day)) {
                sb.append("1");
            } else {
                sb.append("0");
            }
        }
        loop = sb.toString();
    }

    public String getTimerId() {
        return timerId;
    }

    public void setTimerId(String timerId) {
        this.timerId = timerId;
    }
}
