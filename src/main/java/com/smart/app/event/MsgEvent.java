package com.smart.app.event;

/**
 * EventBus message. id names the event, content carries its payload, and codeStr the error code
 * of a failure event (null otherwise).
 */
public class MsgEvent {
    private String id;
    private Object content;
    private String codeStr;

    public MsgEvent(String id, Object content) {
        this.id = id;
        this.content = content;
    }

    public MsgEvent(String id, Object content, String codeStr) {
        this.id = id;
        this.content = content;
        this.codeStr = codeStr;
    }

    public String getId() {
        return id;
    }

    public Object getContent() {
        return content;
    }

    public String getCodeStr() {
        return codeStr;
    }
}
