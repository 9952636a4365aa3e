/*
 * Holds the result of a get-token request together with the ssid and password it was made with. It
 * is a plain mutable holder: the constructor sets all four values, the setters change them one at
 * a time, and nothing checks them.
 */
package com.smart.fryer.data.model;

//get_token request state
public class GetTokenState {
    private int invalidType;//1:ssid invalid; 2:password invalid;3: get token fail; 4:getToken finally success
    /**
     * The constructor and setDataValid set this flag separately from invalidType, so neither value
     * implies the other here.
     */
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
