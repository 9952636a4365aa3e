/*
 * Holds one notice record as plain fields with matching getters and setters, and does nothing
 * beyond storing and returning values. Nothing links the fields to each other or checks them, so
 * callers fill and read each one on its own.
 */
package com.smart.common.bean;

public class NoticeInfo {

    /**
     * Every String field starts as null until its setter runs, so code reading a freshly built
     * instance must handle null for any of them.
     */
    private String notice_key;
    private String link;
    private String inlinks;
    private String list_id;
    private String notice_id;
    private String notice_content;
    private String notice_title;
    private String notice_time_start;

    /**
     * This is the only numeric field, and it starts at 0 rather than null, so an unset push time
     * cannot be told apart from an explicit 0.
     */
    private long push_time;

    public String getNotice_key() {
        return notice_key;
    }

    public void setNotice_key(String notice_key) {
        this.notice_key = notice_key;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getInlinks() {
        return inlinks;
    }

    public void setInlinks(String inlinks) {
        this.inlinks = inlinks;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getNotice_content() {
        return notice_content;
    }

    public void setNotice_content(String notice_content) {
        this.notice_content = notice_content;
    }

    public String getNotice_time_start() {
        return notice_time_start;
    }

    public void setNotice_time_start(String notice_time_start) {
        this.notice_time_start = notice_time_start;
    }

    public long getPush_time() {
        return push_time;
    }

    public void setPush_time(long push_time) {
        this.push_time = push_time;
    }
}
