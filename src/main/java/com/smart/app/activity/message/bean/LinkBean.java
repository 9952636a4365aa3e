/*
 * Holds the link, inlinks flag, tag and notice key read from a string map of message parameters;
 * the constructor does the parsing and the setters allow later edits.
 */
package com.smart.app.activity.message.bean;

import java.util.Map;

/**
 * 自定义消息bean
 */
public class LinkBean {
    private String link;//超链接
    private boolean inlinks;//是否是内链，参数值为1时为true
    private String tag;
    private String noticeKey;//消息唯一值

    /**
     * Bean构造方法
     *
     * @param map 消息参数
     */
    public LinkBean(Map<String, String> map) {
        link = map.get("link");
        // Only the exact string "1" gives true; a missing key, "0" or "true" all give false.
        inlinks = "1".equals(map.get("inlinks"));
        tag = map.get("tag");
        // The map key is "notice_key", not the field name.
        noticeKey = map.get("notice_key");
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean getInlinks() {
        return inlinks;
    }

    public void setInlinks(boolean inlinks) {
        this.inlinks = inlinks;
    }

    public String getNoticeKey() {
        return noticeKey;
    }

    public void setNoticeKey(String noticeKey) {
        this.noticeKey = noticeKey;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
