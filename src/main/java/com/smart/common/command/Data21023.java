/*
 * Holds the payload of a 21023 request: a user id, an sn, a map id, extra area coordinates, clean
 * ids, a clean order and segment ids. Every field except segmentId starts with a default value.
 */
package com.smart.common.command;

import java.util.List;

public class Data21023 {
    /**
     * Defaults to the string "0" until setUserId replaces it.
     */
    String userId = "0";
    String sn = "DEVICE_SN_PLACEHOLDER";
    long mapId;
    /**
     * Starts as an empty array rather than null, so readers can take its length without a null
     * check.
     */
    float[] extraAreas = new float[0];
    /**
     * Defaults to a one-element array holding -2 until setCleanId replaces it.
     */
    int[] cleanId = new int[]{-2};
    int cleanOrder = 1;
    /**
     * Null until setSegmentId is called.
     */
    List<Integer> segmentId;

    public List<Integer> getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(List<Integer> segmentId) {
        this.segmentId = segmentId;
    }

    public int getCleanOrder() {
        return cleanOrder;
    }

    public void setCleanOrder(int cleanOrder) {
        this.cleanOrder = cleanOrder;
    }

    public long getMapId() {
        return mapId;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Returns the array field itself, so writes to the result change this object; getCleanId does
     * the same.
     */
    public float[] getExtraAreas() {
        return extraAreas;
    }

    public void setExtraAreas(float[] extraAreas) {
        this.extraAreas = extraAreas;
    }

    public int[] getCleanId() {
        return cleanId;
    }

    public void setCleanId(int[] cleanId) {
        this.cleanId = cleanId;
    }
}
