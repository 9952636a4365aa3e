package com.smart.common.map;

import com.google.gson.annotations.Expose;

/**
 * The "dInfo" part of every command: the send time as "ts" and the user id, always "0". Both
 * fields carry @Expose so the schedule command, serialized with exposed fields only, keeps them.
 */
public class DInfo {
    @Expose
    String ts;
    @Expose
    String userId = "0";

    public void setTimestamp(String ts) {
        this.ts = ts;
    }
}
