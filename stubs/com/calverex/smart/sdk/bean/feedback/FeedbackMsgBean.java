// Stand-in for the device-cloud SDK: a stored feedback.
package com.calverex.smart.sdk.bean.feedback;

public class FeedbackMsgBean {
    private final String content;
    private final String contact;
    private final String hdId;
    private final int hdType;
    private final long ctime;

    public FeedbackMsgBean(String content, String contact, String hdId, int hdType, long ctime) {
        this.content = content;
        this.contact = contact;
        this.hdId = hdId;
        this.hdType = hdType;
        this.ctime = ctime;
    }

    public String getContent() {
        return content;
    }

    public String getContact() {
        return contact;
    }
}
