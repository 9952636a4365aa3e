package com.smart.common.user;

/**
 * Answer of the avatar upload: the address the new head image is served from.
 */
public class UserHeadBean {

    private String head_url;

    public String getHead_url() {
        return head_url;
    }
}
