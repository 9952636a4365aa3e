/*
 * Adapts an RxJava Observer to the two-method ApiCallback used by NetHelper. Emitted values that
 * are JsonMsg instances go to onSuccess, and a stream error is mapped to a string code and message
 * for onFailure. The subscription's Disposable is ignored and completion does nothing, so the
 * callback only ever hears about emitted values and errors.
 */
package com.smart.common.net;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class Observer2CallBack<T> implements Observer<T> {

    private final static String TAG = "Observer2CallBack";

    private ApiCallback<T> apiCallback;//处理回调

    public Observer2CallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Values that are not JsonMsg are dropped silently, and neither callback fires for them.
        if (t instanceof JsonMsg) {
            apiCallback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {//失败回调
        e.printStackTrace();
        Log.i("0905", "onError: " + e.getMessage());
        String error;
        String message;
        // The checks run in order and the first match wins. An HTTP error reports its status code,
        // so 404 becomes "404". Transport and parse errors get the fixed codes -2 to -6. Anything
        // else gets -1 with the raw exception message, which may be null.
        if (e instanceof HttpException) {
            error = String.valueOf(((HttpException) e).code());
            message = "网络异常";
        } else if (e instanceof SocketTimeoutException) {
            error = String.valueOf(-2);
            message = "连接超时";
        } else if (e instanceof ConnectException) {
            error = String.valueOf(-3);
            message = "连接失败";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            error = String.valueOf(-4);
            message = "解析错误";
        } else if (e instanceof ConnectTimeoutException) {
            error = String.valueOf(-5);
            message = "连接超时";
        } else if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
            error = String.valueOf(-6);
            message = "没有连接上网络";
        } else {
            error = String.valueOf(-1);
            message = e.getMessage();
        }
        apiCallback.onFailure(error, message);
    }

    @Override
    public void onComplete() {// 完成回调
    }
}
