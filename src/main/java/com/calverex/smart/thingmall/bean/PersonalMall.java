/*
 * Mutable holder for a personal mall entry's hidden flag and jump URL, readable and writable
 * through public fields or the matching accessors.
 */
package com.calverex.smart.thingmall.bean;

public class PersonalMall {

    public boolean hidden;
    public String jumpUrl;

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
