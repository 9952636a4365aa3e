/*
 * Stores upgrade-related values, such as the latest version, a link, an update type and several
 * texts, with getters and setters only. No method compares versions or decides whether to prompt;
 * callers read these values and apply their own rules.
 */
package com.smart.common.bean;

public class UpgradeInfoBean {

    /**
     * Version values are Strings, so any ordering check must parse them, because plain string
     * comparison ranks "10" below "9".
     */
    private String latest_version;
    private String update_link;
    /**
     * A raw int code that starts at 0 when unset; this class attaches no meaning or unit to
     * update_type or alert_time_interval.
     */
    private int update_type;
    private String title;
    private String nearest_force_update_version;
    private int alert_time_interval;
    private String description;
    private String force_update_reason;

    public int getAlert_time_interval() {
        return alert_time_interval;
    }

    public void setAlert_time_interval(int alert_time_interval) {
        this.alert_time_interval = alert_time_interval;
    }

    public int getUpdate_type() {
        return update_type;
    }

    public void setUpdate_type(int update_type) {
        this.update_type = update_type;
    }

    public String getUpdate_link() {
        return update_link;
    }

    public void setUpdate_link(String update_link) {
        this.update_link = update_link;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNearest_force_update_version() {
        return nearest_force_update_version;
    }

    public void setNearest_force_update_version(String nearest_force_update_version) {
        this.nearest_force_update_version = nearest_force_update_version;
    }

    public String getForce_update_reason() {
        return force_update_reason;
    }

    public void setForce_update_reason(String force_update_reason) {
        this.force_update_reason = force_update_reason;
    }
}
