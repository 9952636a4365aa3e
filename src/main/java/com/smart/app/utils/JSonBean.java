/*
 * Gson target for country.json: the country list sits under data, and msg, success and code are
 * kept as strings. AnalyticsHelper and GetCountiesInfo read only getData, and toString labels its
 * output JsonMsg.
 */
package com.smart.app.utils;

import com.smart.common.bean.CountryBean;

import java.util.List;

public class JSonBean {
    /**
     * Null when the JSON has no data key; getCountryCode then finds no codes.
     */
    private List<CountryBean> data;
    private String msg;
    private String success;
    private String code;

    public List<CountryBean> getData() {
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

    public void setData(List<CountryBean> data) {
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
