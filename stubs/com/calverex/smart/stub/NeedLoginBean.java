// Stand-in for the device-cloud SDK: why the session ended.
package com.calverex.smart.stub;

public class NeedLoginBean {
    private final String from;

    public NeedLoginBean(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
