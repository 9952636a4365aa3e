/*
 * Carries one keyed message: a key, a main value, up to two extra objects, and an error message
 * and code. Constructors fill different subsets and leave the rest null, and the generic WithType
 * getters cast a stored object to whatever type the caller assigns it to.
 */
package com.smart.common.bean;

public class LiveDataMsgEvent {
    private Object value;
    private String key;
    private Object extra;
    private Object extra2;
    private String errorMsg;
    private String errorCode;

    /**
     * Error form: extra and extra2 stay null.
     */
    public LiveDataMsgEvent(String key, Object value, String  errorMsg,String errorCode) {
        this.value = value;
        this.key = key;
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
    }

    public LiveDataMsgEvent(String key, Object value, Object extra, String errorMsg,String errorCode) {
        this.value = value;
        this.key = key;
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.extra = extra;
    }

    public LiveDataMsgEvent(String key, Object value, Object extra,Object extra2, String errorMsg,String errorCode) {
        this.value = value;
        this.key = key;
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.extra = extra;
        this.extra2 = extra2;
    }


    /**
     * errorMsg, errorCode, extra and extra2 stay null with this constructor.
     */
    public LiveDataMsgEvent(String key, Object value) {
        this.value = value;
        this.key = key;
    }

    public LiveDataMsgEvent(String key, Object value, Object extra) {
        this.value = value;
        this.key = key;
        this.extra = extra;
    }


    public LiveDataMsgEvent(String key, Object value, Object extra,Object extra2) {
        this.value = value;
        this.key = key;
        this.extra = extra;
        this.extra2 = extra2;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Unchecked cast: the type comes from the assignment, and a mismatch surfaces as
     * ClassCastException at the caller, e.g. String s = e.getExtraWithType() throws when extra
     * holds an Integer.
     */
    public <T> T  getExtraWithType() {
        return (T) extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Same unchecked cast as getExtraWithType; a null value returns null for any T.
     */
    public <T> T getValueWithType() {
        return (T) value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Object getExtra2() {
        return extra2;
    }

    public <T> T   getExtra2WithType() {
        return (T) extra2;
    }

    public void setExtra2(Object extra2) {
        this.extra2 = extra2;
    }

    @Override
    public String toString() {
        // Prints every field, with unset ones shown as null.
        return "LiveDataMsgEvent{" +
                "value=" + value +
                ", key='" + key + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", extra=" + extra +
                ", extra2=" + extra2 +
                '}';
    }
}
