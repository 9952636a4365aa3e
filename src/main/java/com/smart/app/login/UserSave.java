/*
 * Serializable holder for a saved login: the account and its country, phone code and country name,
 * a logout flag, and a set of region fields. Beyond plain getters, setters and a toString that
 * prints every field, it holds no logic.
 */
package com.smart.app.login;

import java.io.Serializable;

public class UserSave implements Serializable {
    //普通账号密码登录
    private String userAccount;
    private String userCountry;
    private String userPhoneCode;
    private String countryName;
    //是否登出
    private boolean isLogout;

    /**
     * Unlike the fields above, these are public and also reachable through getters and setters;
     * being non-transient, they are serialized with the rest of the object.
     */
    public int region_id;
    public String region_code;
    public String region_name;
    public String region_name_cn;
    public String region_zone;
    public String region_letter;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    public String getUserPhoneCode() {
        return userPhoneCode;
    }

    public void setUserPhoneCode(String userPhoneCode) {
        this.userPhoneCode = userPhoneCode;
    }

    /**
     * A newly created object reports false here, the Java default for a boolean field.
     */
    public boolean isLogout() {
        return isLogout;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }

    /**
     * region_id is an int, so an unset object returns 0 rather than null, unlike the String region
     * fields.
     */
    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getRegion_name_cn() {
        return region_name_cn;
    }

    public void setRegion_name_cn(String region_name_cn) {
        this.region_name_cn = region_name_cn;
    }

    public String getRegion_zone() {
        return region_zone;
    }

    public void setRegion_zone(String region_zone) {
        this.region_zone = region_zone;
    }

    public String getRegion_letter() {
        return region_letter;
    }

    public void setRegion_letter(String region_letter) {
        this.region_letter = region_letter;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in quotes, so a null field prints as 'null', for example
        // userAccount='null'.
        return "UserSave{" +
                "userAccount='" + userAccount + '\'' +
                ", userCountry='" + userCountry + '\'' +
                ", userPhoneCode='" + userPhoneCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", isLogout=" + isLogout +
                ", region_id=" + region_id +
                ", region_code='" + region_code + '\'' +
                ", region_name='" + region_name + '\'' +
                ", region_name_cn='" + region_name_cn + '\'' +
                ", region_zone='" + region_zone + '\'' +
                ", region_letter='" + region_letter + '\'' +
                '}';
    }
}
