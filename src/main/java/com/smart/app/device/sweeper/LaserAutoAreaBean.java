/*
 * Carries one room's settings and outline for a laser sweeper map as plain integer fields, a room
 * name and a vertex array. Every setter stores its argument as given, and no field is checked
 * against or derived from another. The vertex count and the name length are separate values that
 * callers must keep in step with the vertex array and the name themselves. toString lists the
 * scalar fields but not the vertex array.
 */
package com.smart.app.device.sweeper;

public class LaserAutoAreaBean {

    private int roomID;
    private int roomIndex;
    private int roomTimes;
    private int mopTimes;
    private int colorIndex;
    private int forbidClean;
    private int forbidMop;
    private int fanGear;
    private int waterGear;
    private int YMop;
    /**
     * Stored independently of roomName; setting the name does not update this length, and nothing
     * here compares the two.
     */
    private int roomNameLength;
    private String roomName;
    /**
     * Not derived from verticesData.length, so it can disagree with the array actually held.
     */
    private int verticesNum;
    /**
     * Defaults to null; the accessors hand out and keep the caller's array reference rather than a
     * copy.
     */
    private int[][] verticesData;

    public void setRoomID(int roomID) {
        this.roomID = roomID;
    }

    public int getRoomID() {
        return roomID;
    }

    public void setRoomIndex(int roomIndex) {
        this.roomIndex = roomIndex;
    }

    public int getRoomIndex() {
        return roomIndex;
    }

    public void setRoomTimes(int roomTimes) {
        this.roomTimes = roomTimes;
    }

    public int getRoomTimes() {
        return roomTimes;
    }

    public void setMopTimes(int mopTimes) {
        this.mopTimes = mopTimes;
    }

    public int getMopTimes() {
        return mopTimes;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setForbidClean(int forbidClean) {
        this.forbidClean = forbidClean;
    }

    public int getForbidClean() {
        return forbidClean;
    }

    public void setForbidMop(int forbidMop) {
        this.forbidMop = forbidMop;
    }

    public int getForbidMop() {
        return forbidMop;
    }

    public void setFanGear(int fanGear) {
        this.fanGear = fanGear;
    }

    public int getFanGear() {
        return fanGear;
    }

    public void setWaterGear(int waterGear) {
        this.waterGear = waterGear;
    }

    public int getWaterGear() {
        return waterGear;
    }

    public void setYMop(int YMop) {
        this.YMop = YMop;
    }

    public int getYMop() {
        return YMop;
    }

    public void setRoomNameLength(int roomNameLength) {
        this.roomNameLength = roomNameLength;
    }

    public int getRoomNameLength() {
        return roomNameLength;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setVerticesNum(int verticesNum) {
        this.verticesNum = verticesNum;
    }

    public int getVerticesNum() {
        return verticesNum;
    }

    /**
     * Returns the stored reference, so changes to the returned rows show up in this bean.
     */
    public int[][] getVerticesData() {
        return verticesData;
    }

    public void setVerticesData(int[][] verticesData) {
        this.verticesData = verticesData;
    }

    @Override
    public String toString() {
        // verticesData is left out, so a logged bean shows the vertex count but none of the
        // coordinates.
        return "LaserAutoAreaBean{" +
                "roomID =" + roomID +
                ", roomIndex =" + roomIndex +
                ", roomTimes =" + roomTimes +
                ", mopTimes =" + mopTimes +
                ", colorIndex =" + colorIndex +
                ", forbidClean =" + forbidClean +
                ", forbidMop =" + forbidMop +
                ", fanGear =" + fanGear +
                ", waterGear =" + waterGear +
                ", YMop =" + YMop +
                ", roomNameLength =" + roomNameLength +
                ", roomName =" + roomName +
                ", verticesNum =" + verticesNum +
                '}';
    }
}
