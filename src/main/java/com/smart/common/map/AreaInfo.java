/*
 * Holds area data for one map: a map id, sn and user id, plus two separate lists, autoAreaValue of
 * AutoAreaBean and value of ForbidArea. It has only getters and setters, and lists are stored and
 * returned as given, with no copying and no null checks.
 */
package com.smart.common.map;

import java.util.List;

public class AreaInfo {
    long mapId;
    String sn;
    String userId;
    List<AutoAreaBean> autoAreaValue;

    public long getMapId() {
        return mapId;
    }

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<AutoAreaBean> getAutoAreaValue() {
        return autoAreaValue;
    }

    public void setAutoAreaValue(List<AutoAreaBean> autoAreaValue) {
        this.autoAreaValue = autoAreaValue;
    }

    List<ForbidArea> value;

    public List<ForbidArea> getValue() {
        return value;
    }

    public void setValue(List<ForbidArea> value) {
        this.value = value;
    }
}
