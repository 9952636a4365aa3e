/*
 * Wraps a list of untyped command objects with a user id and a serial string. Both of those start
 * with the same fixed defaults that Data21023 uses.
 */
package com.melvotix.common.command;

import java.util.List;

public class Data30000 {
    List<Object> cmds;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    String userId = "0";

    public List<Object> getCmds() {
        return cmds;
    }

    public void setCmds(List<Object> cmds) {
        this.cmds = cmds;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    String sn = "bf27edc25813183c7cmjty";


}
