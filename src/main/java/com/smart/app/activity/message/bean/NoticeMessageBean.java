/*
 * Extends the SDK's MessageBean with a link, an inlink flag, a title and a notice key. One
 * constructor copies the base fields of an existing MessageBean and leaves the extra fields at
 * null or false. The other builds a custom-type message from raw values and formats its time for
 * display.
 */
package com.smart.app.activity.message.bean;

import android.content.Context;

import com.calverex.smart.sdk.bean.message.MessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoticeMessageBean extends MessageBean {
    /**
     * Message type written by the value constructor; the copy constructor keeps the source's type
     * instead.
     */
    public static final int MSG_TYPE_CUSTOM = 5;
    private boolean inlinks;//是否是内链
    private String link;//超链接
    private String title;//消息标题
    private String noticeKey;//消息唯一值

    public NoticeMessageBean(MessageBean messageBean) {
        // Copies seven base fields one by one; inlinks, link, title and noticeKey are not read
        // from the source and stay at their defaults.
        super.setMsgType(messageBean.getMsgType());
        super.setDateTime(messageBean.getDateTime());
        super.setMsgContent(messageBean.getMsgContent());
        super.setId(messageBean.getId());
        super.setHomeId(messageBean.getHomeId());
        super.setIcon(messageBean.getIcon());
        super.setMsgTypeContent(messageBean.getMsgTypeContent());
    }

    public NoticeMessageBean(boolean inlinks, String link, String title, String message, long timestamp, String id, String noticeKey, Context context) {
        this.inlinks = inlinks;
        this.link = link;
        this.title = title;
        this.noticeKey = noticeKey;
        super.setMsgType(MSG_TYPE_CUSTOM);
        super.setMsgContent(message);
        // The timestamp is taken as seconds and scaled to milliseconds, so 60 becomes 60000 ms. It
        // is then formatted with the device locale and the default time zone.
        super.setDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm",
                context.getResources().getConfiguration().locale).format(new Date(timestamp * 1000L)));
        super.setId(id);
    }

    public boolean isInlinks() {
        return inlinks;
    }

    public void setInlinks(boolean inlinks) {
        this.inlinks = inlinks;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoticeKey() {
        return noticeKey;
    }

    public void setNoticeKey(String noticeKey) {
        this.noticeKey = noticeKey;
    }
}
