/*
 * Holds one schedule entry, moves it between Android components as a Parcelable, and marks its
 * core fields with Gson's @Expose. Whether period is empty decides how times are read everywhere:
 * empty means a one-off entry whose startTime and endTime are epoch seconds, and non-empty means a
 * repeating entry whose times are seconds since midnight. The format methods turn those times into
 * 12-hour hh:mm text and also cache hour and minute values, which are then parcelled and compared
 * by equals and hashCode. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.smart.common.map;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.smart.common.utils.RegexUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ScheduleInfoBean implements Parcelable, Cloneable {
    @Expose
    private boolean active;
    @Expose
    private int cleanMode;
    @Expose
    private int cleanModePolicy;
    @Expose
    private long endTime;
    @Expose
    private int forceClean;
    @Expose
    private int mapid;
    @Expose
    private long startTime;
    @Expose
    private boolean unlock;
    @Expose
    private String workNoisy;
    /**
     * An empty list marks a one-off schedule and a non-empty list a repeating one, which changes
     * how startTime and endTime are read below.
     */
    @Expose
    private List<Integer> period = new ArrayList<>();
    @Expose
    private List<String> segmentTagIds = new ArrayList<>();

    public ScheduleInfoBean() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, so changing one order without the
     * other shifts every later field. A fresh ArrayList is made for period because readList
     * appends into an existing list.
     */
    protected ScheduleInfoBean(Parcel in) {
        active = in.readByte() != 0;
        cleanMode = in.readInt();
        cleanModePolicy = in.readInt();
        endTime = in.readLong();
        forceClean = in.readInt();
        mapid = in.readInt();
        startTime = in.readLong();
        unlock = in.readByte() != 0;
        workNoisy = in.readString();
        period = new ArrayList<>();
        in.readList(period, Integer.class.getClassLoader());
        segmentTagIds = in.createStringArrayList();
        periodWek = in.readString();
        hour = in.readInt();
        minute = in.readInt();
        endHour = in.readInt();
        endMinute = in.readInt();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ScheduleInfoBean> CREATOR = new Creator<ScheduleInfoBean>() {
        @Override
        public ScheduleInfoBean createFromParcel(Parcel in) {
            return new ScheduleInfoBean(in);
        }

        @Override
        public ScheduleInfoBean[] newArray(int size) {
            return new ScheduleInfoBean[size];
        }
    };

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getCleanMode() {
        return cleanMode;
    }

    public void setCleanMode(int cleanMode) {
        this.cleanMode = cleanMode;
    }

    public int getCleanModePolicy() {
        return cleanModePolicy;
    }

    public void setCleanModePolicy(int cleanModePolicy) {
        this.cleanModePolicy = cleanModePolicy;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getForceClean() {
        return forceClean;
    }

    public void setForceClean(int forceClean) {
        this.forceClean = forceClean;
    }

    public int getMapid() {
        return mapid;
    }

    public void setMapid(int mapid) {
        this.mapid = mapid;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    public void reverseUnlock() {
        this.unlock = !this.unlock;
    }

    /**
     * Acts only on one-off schedules: if startTime, in epoch seconds, is earlier than now, it
     * moves forward by exactly one day (86400 seconds), a single time. endTime is not moved.
     */
    public void recoverHistorySchedule() {
        if (period.size() == 0) {
            if (startTime < System.currentTimeMillis() / 1000) {
                startTime = startTime + 24 * 60 * 60;
            }
        }
    }

    public String getWorkNoisy() {
        return workNoisy;
    }

    public void setWorkNoisy(String workNoisy) {
        this.workNoisy = workNoisy;
    }

    public List<Integer> getPeriod() {
        return period;
    }

    public void setPeriod(List<Integer> period) {
        this.period = period;
    }

    public List<String> getSegmentTagIds() {
        return segmentTagIds;
    }

    public void setSegmentTagIds(List<String> segmentTagIds) {
        this.segmentTagIds = segmentTagIds;
    }

    /**
     * True only when period contains each of the values 1 through 5; extra values and their order
     * do not affect the result.
     */
    public boolean isWorkDay() {
        return period.contains(1) &&
                period.contains(2) &&
                period.contains(3) &&
                period.contains(4) &&
                period.contains(5);
    }

    private int hour;
    private int minute;

    /**
     * The one-off branch treats startTime as epoch seconds in the default time zone and records
     * its hour and minute. The repeating branch treats it as seconds since midnight and places
     * that time on today's date so it can be formatted. Both use hh:mm, a 12-hour clock, so 14:30
     * prints as 02:30 and getStartTimeAMPM supplies the half of the day.
     */
    public String getFormatStartTime(Context context) {
        String startTimeStr;
        if (period.size() == 0) {
            long timestampMillis = startTime * 1000;
            Date date = new Date(timestampMillis);
            SimpleDateFormat simpleDateFormat;
            // When RegexUtil.isAr(context) is true, the pattern is formatted with Locale.ENGLISH
            // instead of the default locale.
            if (RegexUtil.isAr(context)) {
                simpleDateFormat = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            } else {
                simpleDateFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
            }
            startTimeStr = simpleDateFormat.format(date);
            // The Calendar uses the default time zone, so hour and minute match the local time
            // that was just formatted.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        } else {
            // Integer division drops leftover seconds: 52200 / 60 / 60 = 14 hours, and 52200 / 60
            // % 60 = 870 % 60 = 30 minutes.
            hour = (int) (startTime / 60 / 60);
            minute = (int) (startTime / 60 % 60);
            Calendar calendar = Calendar.getInstance();
            // Today's date only gives the Calendar a valid instant, because the hh:mm output shows
            // just the hour and minute set next.
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            SimpleDateFormat simpleDateFormat;
            if (RegexUtil.isAr(context)) {
                simpleDateFormat = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            } else {
                simpleDateFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
            }
            startTimeStr = simpleDateFormat.format(calendar.getTime());
        }

        return startTimeStr;
    }

    private int endHour;
    private int endMinute;

    /**
     * Works like getFormatStartTime but reads endTime and caches endHour and endMinute.
     */
    public String getFormatEndTime(Context context) {
        String endTimeStr;
        if (period.size() == 0) {
            long timestampMillis = endTime * 1000;
            Date date = new Date(timestampMillis);
            SimpleDateFormat simpleDateFormat;
            if (RegexUtil.isAr(context)) {
                simpleDateFormat = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            } else {
                simpleDateFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
            }
            endTimeStr = simpleDateFormat.format(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            endHour = calendar.get(Calendar.HOUR_OF_DAY);
            endMinute = calendar.get(Calendar.MINUTE);
        } else {
            // For example, endTime 63000 gives 63000 / 3600 = 17 hours and 1050 % 60 = 30 minutes,
            // printed as 05:30.
            endHour = (int) (endTime / 60 / 60);
            endMinute = (int) (endTime / 60 % 60);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, endHour);
            calendar.set(Calendar.MINUTE, endMinute);

            SimpleDateFormat simpleDateFormat;
            if (RegexUtil.isAr(context)) {
                simpleDateFormat = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
            } else {
                simpleDateFormat = new SimpleDateFormat("hh:mm", Locale.getDefault());
            }
            endTimeStr = simpleDateFormat.format(calendar.getTime());
        }

        return endTimeStr;
    }

    /**
     * Returns true when the start falls before noon, since Calendar.AM is 0. A one-off schedule
     * uses the epoch-second startTime; a repeating one sets only the hour on today's date, which
     * alone decides the half of the day. For example, startTime 52200 gives hour 14 and returns
     * false.
     */
    public boolean getStartTimeAMPM() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        if (period.size() == 0) {
            calendar.setTime(new Date(startTime * 1000));
        } else {
            calendar.setTime(new Date());
            // The cast binds before the divisions, so startTime is narrowed to int first and then
            // divided down to whole hours.
            calendar.set(Calendar.HOUR_OF_DAY, (int) startTime / 60 / 60);
        }
        return calendar.get(Calendar.AM_PM) == 0;
    }

    /**
     * Applies the same rule as getStartTimeAMPM to endTime.
     */
    public boolean getEndTimeAMPM() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        if (period.size() == 0) {
            calendar.setTime(new Date(endTime * 1000));
        } else {
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, (int) endTime / 60 / 60);
        }
        return calendar.get(Calendar.AM_PM) == 0;
    }

    private String periodWek;

    public String getPeriodWek() {
        return periodWek;
    }

    public void setPeriodWek(String periodWek) {
        this.periodWek = periodWek;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * This long overload and the int overload both assign the same endTime field.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(active ? (byte) 1 : (byte) 0);
        dest.writeInt(cleanMode);
        dest.writeInt(cleanModePolicy);
        dest.writeLong(endTime);
        dest.writeInt(forceClean);
        dest.writeInt(mapid);
        dest.writeLong(startTime);
        dest.writeByte(unlock ? (byte) 1 : (byte) 0);
        dest.writeString(workNoisy);
        dest.writeList(period);
        dest.writeStringList(segmentTagIds);
        dest.writeString(periodWek);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(endHour);
        dest.writeInt(endMinute);
    }


    @Override
    public Object clone() {
        ScheduleInfoBean s = null;
        try {
            s = (ScheduleInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Needs an object of exactly the same class. Lists are checked first, by size and then
     * position by position, so the same values in another order are unequal. The scalar fields
     * follow, including the hour and minute values cached by the format methods.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ScheduleInfoBean other = (ScheduleInfoBean) obj;

        if (getPeriod().size() != other.getPeriod().size()) return false;

        if (getSegmentTagIds().size() != other.getSegmentTagIds().size()) return false;

        for (int i = 0; i < getPeriod().size(); i++) {
            if (getPeriod().get(i) != other.getPeriod().get(i))
                return false;
        }

        for (int i = 0; i < getSegmentTagIds().size(); i++) {
            // This object's tag ids must not be null, because equals is called on each of them.
            if (!getSegmentTagIds().get(i).equals(other.getSegmentTagIds().get(i)))
                return false;
        }

        return isActive() == other.isActive()
                && getCleanMode() == other.getCleanMode()
                && getCleanModePolicy() == other.getCleanModePolicy()
                && getEndTime() == other.getEndTime()
                && getForceClean() == other.getForceClean()
                && getMapid() == other.getMapid()
                && getStartTime() == other.getStartTime()
                && isUnlock() == other.isUnlock()
                && getHour() == other.getHour()
                && getMinute() == other.getMinute()
                && getEndHour() == other.getEndHour()
                && getEndMinute() == other.getEndMinute()
                && Objects.equals(getWorkNoisy(), other.getWorkNoisy())
                && Objects.equals(getPeriodWek(), other.getPeriodWek());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isActive(), getCleanMode(), getCleanModePolicy(), getEndTime(), getForceClean(), getMapid(),getStartTime(), isUnlock(), getWorkNoisy(), getPeriod(), getSegmentTagIds(), getPeriodWek(), getHour(), getMinute(), getEndHour(), getEndMinute());
    }
}
