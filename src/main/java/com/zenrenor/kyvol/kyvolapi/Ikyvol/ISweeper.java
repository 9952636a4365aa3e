/*
 * Declares read-only accessors for a pid, a name, a status string and a list of DeviceInfo.
 */
package com.zenrenor.kyvol.kyvolapi.Ikyvol;

import com.zenrenor.kyvol.kyvolapi.bean.DeviceInfo;

import java.util.List;

public interface ISweeper {
    public String getPid();
    public String getDName();
    public List<DeviceInfo> getInfo();
    public String getStatus();
}
