// Stand-in for the device-cloud SDK: a file (voice package) the sweeper can download.
package com.calverex.smart.optimus.sweeper.api.bean;

public class SweeperFileListInfoBean {
    private final String name;
    private final String officialUrl;
    private final String desc;
    private final String extendData;

    public SweeperFileListInfoBean(String name, String officialUrl, String desc, String extendData) {
        this.name = name;
        this.officialUrl = officialUrl;
        this.desc = desc;
        this.extendData = extendData;
    }

    public String getName() {
        return name;
    }

    public String getOfficialUrl() {
        return officialUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtendData() {
        return extendData;
    }
}
