/*
 * Generic response envelope that holds the payload in data, with the message, success flag and
 * code all kept as strings.
 */
package com.smart.common.net;

/**
 * 接口返回的通用结构
 */
public class JsonMsg<T> {

    /**
     * The payload type follows the type argument in each service method.
     */
    private T data;
    private String msg;
    /**
     * The success flag is a string, not a boolean, so callers must compare text.
     */
    private String success;
    private String code;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }


    public String getCode() {
        return code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Meant for logging; data is printed through its own toString.
     */
    @Override
    public String toString() {
        return "JsonMsg{" +
                "data=" + data +
                ", msg='" + msg + '\'' +
                ", success='" + success + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
