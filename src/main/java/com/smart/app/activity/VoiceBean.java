package com.smart.app.activity;

import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;

/**
 * One voice package of the sweeper's voice list: its name, its id on the device, the cloud file it
 * comes from, and whether it is in use, not in use or downloading (with the download progress).
 */
public class VoiceBean {
    private String id;
    private String name;
    private SweeperFileListInfoBean infoBean;
    private VoiceStatus status;
    private int progress;

    public enum VoiceStatus {
        UNUSED, DOWNLOADING, IN_USE
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SweeperFileListInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(SweeperFileListInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public VoiceStatus getStatus() {
        return status;
    }

    public void setStatus(VoiceStatus status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
