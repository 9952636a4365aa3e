/*
 * Serializable bean that holds a user's account, country, phone code, country name, a logout flag
 * and a set of region fields. It has no logic beyond getters, setters and toString, so any
 * validation or defaulting belongs to its callers.
 */
package com.zenrenor.kyvol.login;

import java.io.Serializable;

/**
 * 存用户地区的东西
 */
public class UserSave implements Serializable {

    private String userAccount;
    private String userCountry;
    private String userPhoneCode;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    private String countryName;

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
     * Starts false on a new instance, and setLogout is the only method that changes it.
     */
    private boolean isLogout;

    public boolean isLogout() {
        return isLogout;
    }

    public void setLogout(boolean logout) {
        isLogout = logout;
    }




    /**
     * A fresh instance has every String null, region_id 0 and isLogout false until setters or
     * direct field writes fill it in.
     */
    public UserSave() {
    }
    /**
     * The region fields are public, so callers may write them directly as well as through the
     * setters, and both ways reach the same field.
     */
    public int region_id;
    public String region_code;

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }


    public String region_name;
    public String region_name_cn;
    public String region_zone;
    public String region_letter;

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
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

    /**
     * Strings are quoted and unset ones print as 'null', for example userAccount='null'. region_id
     * and isLogout print without quotes, so a new instance shows region_id=0 and isLogout=false.
     */
    @Override
    public String toString() {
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
