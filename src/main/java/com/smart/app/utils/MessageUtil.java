/*
 * Builds android.os.Message objects for handler callbacks, with what holding the caller's code and
 * obj holding either the payload or a Result. The failure variants put an error code and text into
 * the Result, taking them from a BusinessResponse when one is given. getMessage sends the object
 * without wrapping it.
 */
package com.smart.app.utils;

import android.os.Message;

import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.network.http.BusinessResponse;

public class MessageUtil {

    public static Message getCallFailMessage(int what, BusinessResponse response) {
        return getCallFailMessage(what, response.getErrorCode(), response.getErrorMsg());
    }

    /**
     * Each call creates a new Message and Result, so nothing is shared between calls; the Result's
     * obj is left unset.
     */
    public static Message getCallFailMessage(int what, String errorCode, String error) {
        Message message = new Message();
        message.what = what;
        Result result = new Result();
        result.error = error;
        result.errorCode = errorCode;
        message.obj = result;
        return message;
    }

    public static Message getCallFailMessage(int what, String errorCode, String error, Object obj) {
        Message message = new Message();
        message.what = what;
        Result result = new Result();
        result.error = error;
        result.errorCode = errorCode;
        result.setObj(obj);
        message.obj = result;
        return message;
    }

    public static Message getCallFailMessage(int what, BusinessResponse response, Object obj) {
        return getCallFailMessage(what, response.getErrorCode(), response.getErrorMsg(), obj);
    }

    public static Message getMessage(int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        return message;
    }

    /**
     * Success form: the Result holds obj and its error fields stay unset, so receivers can treat
     * obj as a Result just as they do for failures.
     */
    public static Message getResultMessage(int what, Object obj) {
        Message message = new Message();
        message.what = what;
        Result result = new Result();
        result.setObj(obj);
        message.obj = result;
        return message;
    }
}
