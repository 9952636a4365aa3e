/*
 * Groups the outcome of one OTA upgrade step. It holds a success flag, an OTA type, a progress
 * value, a code and an error string, and an OTAErrorMessageBean. The one constructor sets all six
 * at once, and setters allow later changes.
 */
package com.smart.app.device.model;

import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

public class UpgradeResuleBean {

    /**
     * Package-private fields, so classes in this package can read and write them without the
     * accessors.
     */
    boolean isSuccess;
    int otaType;
    int progress;
    String  code;
    String  error;
    OTAErrorMessageBean messageBean;

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Pairs with isSuccess() as the boolean getter; the parameter is renamed to avoid shadowing.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public int getOtaType() {
        return otaType;
    }

    public void setOtaType(int otaType) {
        this.otaType = otaType;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public OTAErrorMessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(OTAErrorMessageBean messageBean) {
        this.messageBean = messageBean;
    }

    /**
     * There is no no-argument constructor, so every creator must supply all six values; null is
     * accepted for the object fields.
     */
    public UpgradeResuleBean(boolean isSuccess, int otaType, int progress, String code, String error, OTAErrorMessageBean messageBean) {
        this.isSuccess = isSuccess;
        this.otaType = otaType;
        this.progress = progress;
        this.code = code;
        this.error = error;
        this.messageBean = messageBean;
    }
}
