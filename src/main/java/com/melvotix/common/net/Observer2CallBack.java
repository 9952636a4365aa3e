/*
 * Adapts an RxJava Observer to ApiCallback so that each request reports through two methods.
 * onNext forwards a JsonMsg untouched to onSuccess, whatever its code, while onError turns the
 * exception into a string code and message for onFailure. onSubscribe and onComplete do nothing.
 */
package com.melvotix.common.net;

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
    private ApiCallback<T> mApiCallback = null;

    public Observer2CallBack(ApiCallback<T> callBack) {
        mApiCallback = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Only JsonMsg responses are passed on to the callback
        if (t instanceof JsonMsg) {
            JsonMsg result = (JsonMsg) t;
            mApiCallback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Log.i("0905", "onError: " + e.getMessage());
        // An HTTP error keeps its status, so a 500 reply gives "500". Recognized local failures
        // use -2 to -6. Anything else gives -1 with the exception's own message, which may be
        // null.
        int code;
        String message;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            code = httpException.code();
            message = "网络异常";
        } else if (e instanceof SocketTimeoutException) {
            code = -2;
            message = "连接超时";
        } else if (e instanceof ConnectException) {
            code = -3;
            message = "连接失败";
        } else if (e instanceof JsonParseException
                || e instanceof org.json.JSONException
                || e instanceof ParseException) {
            code = -4;
            message = "解析错误";
        } else if (e instanceof ConnectTimeoutException) {
            code = -5;
            message = "连接超时";
        } else if (e.getMessage() != null && e.getMessage().contains("No address associated with hostname")) {
            code = -6;
            message = "没有连接上网络";
        } else {
            code = -1;
            message = e.getMessage();
        }
        mApiCallback.onFailure(String.valueOf(code), message);

    }

    @Override
    public void onComplete() {
    }
}
