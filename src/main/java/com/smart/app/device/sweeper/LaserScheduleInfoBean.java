/*
 * Holds one scheduled cleaning entry and carries it through Android Parcels, for example inside
 * the Intent that opens the schedule editor. The fields cover when the entry runs, where it
 * cleans, how it cleans, a validity flag and a display string of room names. writeToParcel, the
 * Parcel constructor used by CREATOR, and readFromParcel all handle the fields in one fixed order.
 * Adding, removing or reordering a field therefore means changing all three together. Otherwise
 * every later field is read from the wrong bytes.
 */
package com.smart.app.device.sweeper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 类名称： LaserScheduleInfoBean<br/>
 * 类描述： 定时cleanSchedule结构属性类
 */
public class LaserScheduleInfoBean implements Parcelable {

    /**
     * Written first and read first in the parcel order; nothing shown here checks its range or
     * unit.
     */
    private int timeZone;
    /**
     * 该定时是否激活
     */
    private boolean active;
    /**
     * 循环周期，7天各对应第0-6bit
     */
    private int period;
    /**
     * 一天中某个时刻的“时”，0-23
     */
    private int timeHour;
    /**
     * 一天中某个时刻的“分”，0-59
     */
    private int timeMin;

    /**
     * 清扫的地图id，与区域所属的地图id统一
     */
    private int mapId;
    /**
     * 房间id
     */
    private ArrayList<Integer> roomIDList = new ArrayList<>();
    /**
     * 区域id
     */
    private ArrayList<Integer> zoomIDList = new ArrayList<>();
    /**
     * 清扫方式
     */
    private int cleanMode;
    /**
     * 吸力：0=OFF、1=安静、2=柔和、3=标准、4=强劲
     */
    private int fanLevel;
    /**
     * 出水量：0=OFF、1-3=档位
     */
    private int waterLevel;
    /**
     * 清扫次数
     */
    private int sweepCount;

    /**所选地图区域是否有效*/
    private boolean isValid;

    /**房间的名称*/
    private String roomNames;

    public LaserScheduleInfoBean() {
    }

    /**
     * Rebuilds a bean from a parcel that writeToParcel produced; each read here must match the
     * write at the same position.
     */
    protected LaserScheduleInfoBean(Parcel in) {
        timeZone = in.readInt();
        // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        active = in.readByte() != 0;
        period = in.readInt();
        timeHour = in.readInt();
        timeMin = in.readInt();
        mapId = in.readInt();
        // readList appends into the list it is given, so each list is made empty first; boxed
        // Integers need only Integer's class loader.
        roomIDList = new ArrayList<>();
        in.readList(roomIDList, Integer.class.getClassLoader());
        zoomIDList = new ArrayList<>();
        in.readList(zoomIDList, Integer.class.getClassLoader());
        cleanMode = in.readInt();
        fanLevel = in.readInt();
        waterLevel = in.readInt();
        sweepCount = in.readInt();
        isValid = in.readByte() != 0;
        // roomNames may be null; Parcel's writeString and readString keep a null as null.
        roomNames = in.readString();
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR to rebuild beans and bean arrays, as
     * when a parcelable ArrayList extra is read back.
     */
    public static final Creator<LaserScheduleInfoBean> CREATOR = new Creator<LaserScheduleInfoBean>() {
        @Override
        public LaserScheduleInfoBean createFromParcel(Parcel in) {
            return new LaserScheduleInfoBean(in);
        }

        @Override
        public LaserScheduleInfoBean[] newArray(int size) {
            return new LaserScheduleInfoBean[size];
        }
    };

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getTimeHour() {
        return timeHour;
    }

    public void setTimeHour(int timeHour) {
        this.timeHour = timeHour;
    }

    public int getTimeMin() {
        return timeMin;
    }

    public void setTimeMin(int timeMin) {
        this.timeMin = timeMin;
    }

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public ArrayList<Integer> getRoomIDList() {
        return roomIDList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this bean, and
     * the getter hands out the same live list.
     */
    public void setRoomIDList(ArrayList<Integer> roomIDList) {
        this.roomIDList = roomIDList;
    }

    public ArrayList<Integer> getZoomIDList() {
        return zoomIDList;
    }

    public void setZoomIDList(ArrayList<Integer> zoomIDList) {
        this.zoomIDList = zoomIDList;
    }

    public int getCleanMode() {
        return cleanMode;
    }

    public void setCleanMode(int cleanMode) {
        this.cleanMode = cleanMode;
    }

    public int getFanLevel() {
        return fanLevel;
    }

    public void setFanLevel(int fanLevel) {
        this.fanLevel = fanLevel;
    }

    public int getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(int waterLevel) {
        this.waterLevel = waterLevel;
    }

    public int getSweepCount() {
        return sweepCount;
    }

    public void setSweepCount(int sweepCount) {
        this.sweepCount = sweepCount;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getRoomNames() {
        return roomNames;
    }

    public void setRoomNames(String roomNames) {
        this.roomNames = roomNames;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the contract for both readers below: timeZone, active, period, hour,
        // minute, mapId, room list, zone list, mode, fan, water, count, isValid, names.
        dest.writeInt(timeZone);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(period);
        dest.writeInt(timeHour);
        dest.writeInt(timeMin);
        dest.writeInt(mapId);
        dest.writeList(roomIDList);
        dest.writeList(zoomIDList);
        dest.writeInt(cleanMode);
        dest.writeInt(fanLevel);
        dest.writeInt(waterLevel);
        dest.writeInt(sweepCount);
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeString(roomNames);
    }

    /**
     * Overwrites this existing instance with the same reads as the Parcel constructor; fresh lists
     * stop old ids from staying ahead of the parcel's ids.
     */
    public void readFromParcel(Parcel in) {
        timeZone = in.readInt();
        active = in.readByte() != 0;
        period = in.readInt();
        timeHour = in.readInt();
        timeMin = in.readInt();
        mapId = in.readInt();
        roomIDList = new ArrayList<>();
        in.readList(roomIDList, Integer.class.getClassLoader());
        zoomIDList = new ArrayList<>();
        in.readList(zoomIDList, Integer.class.getClassLoader());
        cleanMode = in.readInt();
        fanLevel = in.readInt();
        waterLevel = in.readInt();
        sweepCount = in.readInt();
        isValid = in.readByte() != 0;
        roomNames = in.readString();
    }
}
