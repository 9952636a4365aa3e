/*
 * Holds the two area lists for a laser sweeper map: per-room automatic areas and forbidden areas.
 * Both lists are stored and returned as the same references, with no copying or validation, and
 * stay null until set.
 */
package com.smart.app.device.sweeper;

import java.util.List;

public class LaserAreaInfo {
    private List<LaserAutoAreaBean> autoAreaValue;
    private List<LaserForbidArea> forbidValue;

    public List<LaserAutoAreaBean> getAutoAreaValue() {
        return autoAreaValue;
    }

    public void setAutoAreaValue(List<LaserAutoAreaBean> autoAreaValue) {
        this.autoAreaValue = autoAreaValue;
    }

    public List<LaserForbidArea> getForbidValue() {
        return forbidValue;
    }

    public void setForbidValue(List<LaserForbidArea> forbidValue) {
        this.forbidValue = forbidValue;
    }

    @Override
    public String toString() {
        // The forbidden-area list appears under the label "value", and each element is printed
        // through its own toString.
        return "LaserAreaInfo{" +
                "autoAreaValue =" + autoAreaValue +
                ", value='" + forbidValue + '\'' +
                '}';
    }
}
