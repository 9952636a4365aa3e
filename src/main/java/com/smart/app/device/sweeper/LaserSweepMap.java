/*
 * Holds one sweeper map as plain state with getters and setters. This state covers the header
 * values (version, id, type, size, origin, resolution, charge position, compressed lengths), the
 * raw pixel bytes, area info, and the lists of forbidden areas, virtual-wall points and divided
 * areas. Besides the accessors there is an emptiness test on the size and a summary string for
 * logging. No setter copies or checks its argument, so lists and arrays are shared with whoever
 * passed them in.
 */
package com.smart.app.device.sweeper;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaserSweepMap {

    /**
     * Stays null until setMapPixData is called; toString reports only its length, or "null".
     */
    private byte[] pixBytes = null;
    private int areaTYpe;

    //////////////////////////////地图基本信息/////////////////////////////////////////////
    private String mapInfo;
    private int version;
    private int mapID;
    private int type;
    private int mapWidth;
    private int mapHeight;
    private int x_min;
    private int y_min;
    private float mapResolution;

    private int charge_x;
    private int charge_y;

    private int lz4_len;
    private int pix_lz4len;

    private int autoAreaNumber;
    private int autoAreaId;

    /**
     * Starts as an empty list, but setForbidArea can replace it with any list, null included,
     * which is why toString checks it for null.
     */
    private List<LaserForbidArea> forbidAreaList = new ArrayList<>();
    /**
     * Has no default, so getAutoAreaValue returns null until a list is set.
     */
    private List<LaserAutoAreaBean> autoAreaValue;

    private List<PointF> laserVirtualWall = new ArrayList<>();
    private List<LaserDivideArea> laserDivideArea = new ArrayList<>();
    private boolean chargeHandleState = false;
    private long[] chargeHandlePos; //充电把手坐标
    private LaserAreaInfo mAreaInfo;
    /**
     * Starts as a non-null point at the default coordinates, so getPointF is non-null until
     * setPointCleanInfo stores null.
     */
    private PointF pointF = new PointF();


    public void setAreaTYpe(int areaTYpe) {
        this.areaTYpe = areaTYpe;
    }

    public int getAreaTYpe() {
        return areaTYpe;
    }

    public void setMapInfo(String mapInfo) {
        this.mapInfo = mapInfo;
    }

    public String getMapInfo() {
        return mapInfo;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public void setMapId(int mapID) {
        this.mapID = mapID;
    }

    public int getMapId() {
        return mapID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setWidth(int mapWidth) {
        this.mapWidth = mapWidth;
    }

    public int getWidth() {
        return mapWidth;
    }

    public void setHeight(int mapHeight) {
        this.mapHeight = mapHeight;
    }

    public int getHeight() {
        return mapHeight;
    }

    public void setX_min(int x_min) {
        this.x_min = x_min;
    }

    public int getX_min() {
        return x_min;
    }

    public void setY_min(int y_min) {
        this.y_min = y_min;
    }

    public int getY_min() {
        return y_min;
    }

    public void setResolution(float mapResolution) {
        this.mapResolution = mapResolution;
    }

    public float getResolution() {
        return mapResolution;
    }

    public void setChargeX(int charge_x) {
        this.charge_x = charge_x;
    }

    public int getChargeX() {
        return charge_x;
    }

    public void setChargeY(int y) {
        this.charge_y = y;
    }

    public int getChargeY() {
        return charge_y;
    }

    /**
     * Keeps the caller's array itself, so later changes by the caller show through
     * getChargeHandlePos.
     */
    public void setChargeHandlePos(long[] chargeHandlePos) {
        this.chargeHandlePos = chargeHandlePos;
    }

    public long[] getChargeHandlePos() {
        return chargeHandlePos;
    }

    public void setLz4_len(int lz4_len) {
        this.lz4_len = lz4_len;
    }

    public int getLz4_len() {
        return lz4_len;
    }

    public void setPix_lz4len(int pix_lz4len) {
        this.pix_lz4len = pix_lz4len;
    }

    public int getPix_lz4len() {
        return pix_lz4len;
    }

    /**
     * Stores the array reference, not a copy; the same bytes come back from getMapPixData.
     */
    public void setMapPixData(byte[] pixBytes) {
        this.pixBytes = pixBytes;
    }

    public byte[] getMapPixData() {
        return pixBytes;
    }

    public void setAreaInfo(LaserAreaInfo areaInfo) {
        this.mAreaInfo = areaInfo;
    }

    public LaserAreaInfo getAreaInfo() {
        return mAreaInfo;
    }

    public List<LaserAutoAreaBean> getAutoAreaValue() {
        return autoAreaValue;
    }

    public void setAutoAreaValue(List<LaserAutoAreaBean> autoAreaValue) {
        this.autoAreaValue = autoAreaValue;
    }

    public int getAutoAreaId() {
        return autoAreaId;
    }

    public void setAutoAreaId(int autoAreaId) {
        this.autoAreaId = autoAreaId;
    }

    public int getAutoAreaNumber() {
        return autoAreaNumber;
    }

    public void setAutoAreaNumber(int autoAreaNumber) {
        this.autoAreaNumber = autoAreaNumber;
    }

    public List<LaserForbidArea> getForbidArea() {
        return forbidAreaList;
    }

    /**
     * Replaces the list held by the map rather than adding to it; the caller keeps sharing the
     * list it passed.
     */
    public void setForbidArea(List<LaserForbidArea> limitAreaList) {
        this.forbidAreaList = limitAreaList;
    }

    public boolean getChargeHandleState() {
        return chargeHandleState;
    }

    public void setChargeHandleState(boolean chargeHandleState) {
        this.chargeHandleState = chargeHandleState;
    }

    public List<PointF> getVirtualWall() {
        return laserVirtualWall;
    }

    /**
     * Same replace-by-reference rule as setForbidArea; the default empty list is dropped.
     */
    public void setVirtualWall(List<PointF> wallList) {
        this.laserVirtualWall = wallList;
    }

    public List<LaserDivideArea> getLaserDivideArea() {
        return laserDivideArea;
    }

    public void setLaserDivideArea(List<LaserDivideArea> list) {
        this.laserDivideArea = list;
    }

    /**
     * The point stored here is the one getPointF returns.
     */
    public void setPointCleanInfo(PointF pointF) {
        this.pointF = pointF;
    }

    public PointF getPointF() {
        return pointF;
    }


    /**
     * 判断是当前地图是否为空
     *
     * @return true 为空, false 不为空
     */
    public boolean isEmptyMap() {
        // A map needs at least two cells in both directions to count as non-empty; for example 1 x
        // 100 gives true and 2 x 2 gives false.
        return mapWidth < 2 || mapHeight < 2 ? true : false;
    }

    @Override
    public String toString() {
        // Pixel data is reported by length only, the charge-handle array through Arrays.toString,
        // and null lists or arrays print as "null".
        return "MapModel{" +
                "version =" + version +
                "mapId =" + mapID +
                "type =" + type +
                "mapWidth =" + mapWidth +
                "mapHeight =" + mapHeight +
                "x_min =" + x_min +
                "y_min =" + y_min +
                "mapResolution =" + mapResolution +
                "charge_x =" + charge_x + "charge_y =" + charge_y +
                "lz4_len =" + lz4_len +
                "pix_lz4len =" + pix_lz4len +
                "pixBytes =" + (pixBytes == null ? "null" : pixBytes.length) +
                "autoAreaValue =" + (autoAreaValue == null ? "null" : autoAreaValue) +
                "autoAreaId =" + autoAreaId +
                ", autoAreaNumber =" + autoAreaNumber +
                ", List<LaserAutoAreaBean>  =" + (forbidAreaList != null ? forbidAreaList.size() : "null") +
                ", chargeHandlePos=" + (chargeHandlePos != null ? Arrays.toString(chargeHandlePos) : "null") +
                "'}";
    }
}
