/*
 * Holds one region record, sortable by the first character of region_letter, with a helper that
 * reduces any string to an uppercase index letter or #.
 */
package com.smart.common.bean;

import java.io.Serializable;

public class CountryBean implements Serializable, Comparable<CountryBean> {
    public int region_id;
    public String region_code;
    public String region_name;
    public String region_name_cn;
    public  String region_zone;
    public  String region_letter;

    public String getRegion_letter() {
        return region_letter;
    }

    public void setRegion_letter(String region_letter) {
        this.region_letter = region_letter;
    }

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

    @Override
    public String toString() {
        return "CountryBean{" +
                "region_id=" + region_id +
                ", region_code='" + region_code + '\'' +
                ", region_name='" + region_name + '\'' +
                ", region_name_cn='" + region_name_cn + '\'' +
                ", region_zone='" + region_zone + '\'' +
                ", region_letter='" + region_letter + '\'' +
                '}';
    }

    @Override
    public int compareTo(CountryBean o) {
        // Both region_letter values must be non-null and non-empty, or this throws; only the first
        // character is compared by char code, e.g. this 'C' against other 'A' returns 1, and 'Ca'
        // against 'Cb' returns 0.
        char c1=o.getRegion_letter().toCharArray()[0];
        char c2=getRegion_letter().toCharArray()[0];
        if(c2 > c1){
            return 1;
        }else if(c2 < c1){
            return -1;
        }else{
            return 0;
        }
    }

    /**
     * Uses only its argument, not this object's fields.
     */
    public String getAlpha(String str) {
        // str must be non-null and non-empty after trim, or substring throws; e.g. ' china' gives
        // C, while '1abc' or an accented first letter gives #.
        String  sortStr = str.trim().substring(0, 1).toUpperCase();
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }
}
