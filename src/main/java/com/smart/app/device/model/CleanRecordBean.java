/*
 * Holds one cleaning record: time, area, duration, record id, and a growing list of uuid strings.
 * The constructor seeds that list with its uuid argument, and addUUid appends more.
 */
package com.smart.app.device.model;

import java.util.ArrayList;
import java.util.List;

public class CleanRecordBean {
    private String cleanTime;// 清扫时间
    private int cleanArea;// 清扫面积
    private String cleanDuration;// 清扫耗时
    private String recordId;// 记录id

    public String getRecordId() {
        return recordId;
    }

    public CleanRecordBean(String cleanTime, int cleanArea, String cleanDuration, String recordId, String uuid) {
        this.cleanTime = cleanTime;
        this.cleanArea = cleanArea;
        this.cleanDuration = cleanDuration;
        this.recordId = recordId;
        // The uuid field has no initializer, so it is always null here and the list is created on
        // each construction.
        if (this.uuid == null) {
            this.uuid = new ArrayList<>();
        }
        // Duplicates and null values are appended as given.
        this.uuid.add(uuid);
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Returns the live list, so changes by callers show in this record.
     */
    public List<String> getUuid() {
        return uuid;
    }

    public void addUUid(String uuid) {
        this.uuid.add(uuid);
    }

    private List<String> uuid;


    public String getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
    }

    public int getCleanArea() {
        return cleanArea;
    }

    public void setCleanArea(int cleanArea) {
        this.cleanArea = cleanArea;
    }

    public String getCleanDuration() {
        return cleanDuration;
    }

    public void setCleanDuration(String cleanDuration) {
        this.cleanDuration = cleanDuration;
    }
}
