package com.smart.common.lasermap;

import com.smart.common.map.AreaInfo;
import com.smart.common.map.AutoAreaBean;
import com.smart.common.map.ForbidArea;

import java.util.ArrayList;
import java.util.List;

/**
 * One laser map as the device sends it (JSON read by Gson, with "mapId" renamed to "mapID"): the
 * cell grid as Base64 of an LZ4 block of width * height bytes, the grid origin and cell size in map
 * units, the charging dock, the rooms and the area polygons. The area info of the 21004 reply is
 * attached later through setAreaInfo.
 */
public class SweepMap {
    private int mapID;
    private String map;
    private int base64_len;
    private int lz4_len;
    private int width;
    private int height;
    private float resolution;
    private float x_min;
    private float y_min;
    /**
     * "find" once the device knows where its dock is; chargeHandlePos is then the dock position in
     * thousandths of a unit.
     */
    private String chargeHandleState = "";
    private int[] chargeHandlePos;
    private int chargeHandlePhi;
    private int autoAreaId;
    /**
     * Null when the device sent no rooms.
     */
    private List<AutoAreaBean> autoAreaValue;
    /**
     * The polygons as the device reported them.
     */
    private List<ForbidArea> area = new ArrayList<>();
    /**
     * Replaces area for drawing and sending once set (a record's areas, or the list left after the
     * last clean zones are dropped); the device's own list stays readable through getRealArea.
     */
    private transient List<ForbidArea> shownArea;
    private transient AreaInfo areaInfo;

    public int getMapId() {
        return mapID;
    }

    public void setMapId(int mapID) {
        this.mapID = mapID;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setBase64_len(int base64_len) {
        this.base64_len = base64_len;
    }

    public void setLz4_len(int lz4_len) {
        this.lz4_len = lz4_len;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getResolution() {
        return resolution;
    }

    public void setResolution(float resolution) {
        this.resolution = resolution;
    }

    public float getX_min() {
        return x_min;
    }

    public void setX_min(float x_min) {
        this.x_min = x_min;
    }

    public float getY_min() {
        return y_min;
    }

    public void setY_min(float y_min) {
        this.y_min = y_min;
    }

    public String getChargeHandleState() {
        return chargeHandleState;
    }

    public void setChargeHandleState(String chargeHandleState) {
        this.chargeHandleState = chargeHandleState;
    }

    public int[] getChargeHandlePos() {
        return chargeHandlePos;
    }

    public void setChargeHandlePos(int[] chargeHandlePos) {
        this.chargeHandlePos = chargeHandlePos;
    }

    public void setChargeHandlePhi(int chargeHandlePhi) {
        this.chargeHandlePhi = chargeHandlePhi;
    }

    public int getAutoAreaId() {
        return autoAreaId;
    }

    public List<AutoAreaBean> getAutoAreaValue() {
        return autoAreaValue;
    }

    public void setAutoAreaValue(List<AutoAreaBean> autoAreaValue) {
        this.autoAreaValue = autoAreaValue;
    }

    /**
     * Returns the live list, so callers that add to it change this map.
     */
    public List<ForbidArea> getArea() {
        return shownArea != null ? shownArea : area;
    }

    public void setArea(List<ForbidArea> area) {
        this.shownArea = area;
    }

    public List<ForbidArea> getRealArea() {
        return area;
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }
}
