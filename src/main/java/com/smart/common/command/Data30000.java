/*
 * Bundles a user id, an sn and a list of command objects typed as Object, so any payload can be
 * added to the list. Cmd30000 carries this as its data.
 */
package com.smart.common.command;

import java.util.List;

public class Data30000 {
    String userId = "0";
    String sn = "DEVICE_SN_PLACEHOLDER";
    /**
     * Null until setCmds is called.
     */
    List<Object> cmds;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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
}
