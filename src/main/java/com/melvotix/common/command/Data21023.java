/*
 * Carries the fields of a segment clean request: the map id, the segment ids, a clean order, extra
 * areas and clean ids. A user id and a serial string start with fixed defaults. All fields are
 * package-private and reached through plain getters and setters.
 */
package com.melvotix.common.command;

import java.util.List;

public class Data21023 {
    long mapId;
    List<Integer> segmentId;
    String userId = "0";
    String sn = "bf27edc25813183c7cmjty";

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

    /**
     * Defaults to 1 until setCleanOrder replaces it.
     */
    int cleanOrder = 1;
    /**
     * Starts as an empty array rather than null.
     */
    float[] extraAreas = new float[]{};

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

    /**
     * Defaults to a single entry of -2 until setCleanId replaces it.
     */
    int[] cleanId = new int[]{-2};
}
