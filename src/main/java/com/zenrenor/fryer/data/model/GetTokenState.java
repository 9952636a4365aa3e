/*
 * Mutable holder for the result of checking a Wi-Fi entry: a numeric invalidType code, a validity
 * flag, and the SSID and password that were checked. AddFryerDeviceViewModel posts one through
 * LiveData on each onConnect call.
 */
package com.zenrenor.fryer.data.model;

public class GetTokenState {

    /**
     * Codes as set by AddFryerDeviceViewModel.onConnect: 0 empty SSID, 1 empty password, 2 SSID
     * containing "5G", 3 valid.
     */
    private int invalidType;
    private boolean isDataValid;
    private String ssid;
    private String password;

    public GetTokenState(int invalidType, boolean isDataValid, String ssid, String password) {
        this.invalidType = invalidType;
        this.isDataValid = isDataValid;
        this.ssid = ssid;
        this.password = password;
    }

    public int getInvalidType() {
        return invalidType;
    }

    public void setInvalidType(int invalidType) {
        this.invalidType = invalidType;
    }

    public boolean isDataValid() {
        return isDataValid;
    }

    public void setDataValid(boolean dataValid) {
        isDataValid = dataValid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
