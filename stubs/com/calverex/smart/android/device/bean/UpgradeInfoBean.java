// Stand-in for the device-cloud SDK: one firmware of a device (type 0 Wi-Fi module, 9 MCU).
package com.calverex.smart.android.device.bean;

public class UpgradeInfoBean implements java.io.Serializable {
    private final int type;
    private final String currentVersion;
    private final String version;
    private final String desc;
    private final int upgradeStatus;
    private final int upgradeType;

    public UpgradeInfoBean(int type, String currentVersion, String version, String desc, int upgradeStatus, int upgradeType) {
        this.type = type;
        this.currentVersion = currentVersion;
        this.version = version;
        this.desc = desc;
        this.upgradeStatus = upgradeStatus;
        this.upgradeType = upgradeType;
    }

    public int getType() {
        return type;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }

    /** 0 up to date, 1 a new version is offered, 2 upgrading. */
    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    /** 0 optional, 2 mandatory. */
    public int getUpgradeType() {
        return upgradeType;
    }
}
