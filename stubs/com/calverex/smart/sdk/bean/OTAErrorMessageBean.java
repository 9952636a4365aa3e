// Stand-in for the device-cloud SDK: firmware upgrade error text.
package com.calverex.smart.sdk.bean;

public class OTAErrorMessageBean {
    private final String title;
    private final String text;

    public OTAErrorMessageBean(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
