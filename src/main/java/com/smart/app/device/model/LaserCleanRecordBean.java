package com.smart.app.device.model;

import com.smart.common.map.AutoAreaBean;
import com.smart.common.map.ForbidArea;

import java.util.ArrayList;
import java.util.List;

/**
 * One laser clean record as the device stores it in the cloud (JSON read by Gson, with "mapId"
 * renamed to "mapID"): the cleaned area and time, the map of that run in the SweepMap fields, and
 * the path as posArray. recordTime (seconds) and fileId come from the history entry, not the file.
 */
public class LaserCleanRecordBean {
    private float sweep;
    /**
     * Seconds.
     */
    private int cleanTime;
    private int mapID;
    private String map;
    private int base64_len;
    private int lz4_len;
    private int width;
    private int height;
    private float resolution;
    private float x_min;
    private float y_min;
    private String chargeHandleState = "";
    private int[] chargeHandlePos;
    private int chargeHandlePhi;
    private List<AutoAreaBean> autoAreaValue;
    private List<ForbidArea> area = new ArrayList<>();
    private int[][] posArray = new int[0][];
    private long recordTime;
    private String fileId;

    public float getSweep() {
        return sweep;
    }

    public int getCleanTime() {
        return cleanTime;
    }

    public int getMapID() {
        return mapID;
    }

    public String getMap() {
        return map;
    }

    public int getBase64_len() {
        return base64_len;
    }

    public int getLz4_len() {
        return lz4_len;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getResolution() {
        return resolution;
    }

    public float getX_min() {
        return x_min;
    }

    public float getY_min() {
        return y_min;
    }

    public String getChargeHandleState() {
        return chargeHandleState;
    }

    public int[] getChargeHandlePos() {
        return chargeHandlePos;
    }

    public int getChargeHandlePhi() {
        return chargeHandlePhi;
    }

    public List<AutoAreaBean> getAutoAreaValue() {
        return autoAreaValue;
    }

    public List<ForbidArea> getArea() {
        return area;
    }

    public int[][] getPosArray() {
        return posArray;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
