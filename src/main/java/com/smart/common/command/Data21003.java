package com.smart.common.command;

import com.smart.common.map.AutoAreaBean;
import com.smart.common.map.ForbidArea;

import java.util.List;

/**
 * Payload of command 21003, which sets the area polygons of a map and, when renaming, its rooms.
 * The same shape comes back as the 21004 reply (AreaInfo). autoAreaValue stays null, and is then
 * left out of the JSON, unless set.
 */
public class Data21003 {
    long mapId;
    List<ForbidArea> value;
    List<AutoAreaBean> autoAreaValue;

    public void setMapId(long mapId) {
        this.mapId = mapId;
    }

    public void setValue(List<ForbidArea> value) {
        this.value = value;
    }

    public List<AutoAreaBean> getAutoAreaValue() {
        return autoAreaValue;
    }

    public void setAutoAreaValue(List<AutoAreaBean> autoAreaValue) {
        this.autoAreaValue = autoAreaValue;
    }
}
