/*
 * Envelope type returned by every ApiService method: a status code string such as "A000", a
 * message, a success flag kept as a string, and typed data. Callers compare getCode against
 * ResultCode values, and NetHelper logs the toString form.
 */
package com.melvotix.common.net;

public class JsonMsg<T> {
    private T data;
    private String msg;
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
