/*
 * Holds one cleaning record: its start time, area, duration, record id and a growing list of uuid
 * strings.
 */
package com.zenrenor.kyvol.device.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户清洁记录
 */
public class CleanRecordBean {
    private String cleanTime;//开始清洁的时间
    private int cleanArea;//总面积
    private String cleanDuration;//清洁时长

    private String recordId;
    /**
     * Created in the constructor holding the one uuid passed in, even a null one, so addUUid can
     * append without a null check.
     */
    private List<String> uuid;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public List<String> getUuid() {
        // Returns the list itself, so a caller's changes affect this record.
        return uuid;
    }

    public void addUUid(String uuidItem) {
        this.uuid.add(uuidItem);
    }

    public String getCleanTime() {
        return cleanTime;
    }

    public void setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
    }

    public CleanRecordBean(String cleanTime, int cleanArea, String cleanDuration, String recordId, String uuid) {
        this.cleanTime = cleanTime;
        this.cleanArea = cleanArea;
        this.cleanDuration = cleanDuration;
        this.recordId = recordId;
        // The field has no initializer, so this check is always true here and each record starts
        // with a fresh list.
        if (this.uuid == null) {
            this.uuid = new ArrayList<>();
        }
        this.uuid.add(uuid);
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
