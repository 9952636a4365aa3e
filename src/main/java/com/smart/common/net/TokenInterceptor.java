/*
 * Inspects every response body for the token error codes. In IS_KYVOL_RUN mode it sets a static
 * flag and posts a "token_expired" event on LiveEventBus. The response goes back to the caller
 * unchanged.
 */
package com.smart.common.net;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * note: token失效后，强制登出
 */
public class TokenInterceptor implements Interceptor {

    public static volatile boolean isTolenExpired;

    public static final int IS_TUYA_RUN = 1;
    public static final int IS_KYVOL_RUN = 2;
    /**
     * Defaults to IS_KYVOL_RUN. Set to IS_TUYA_RUN, a token error neither sets the flag nor posts
     * the event.
     */
    public static volatile int isWhoRun = 2;


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        ResponseBody respResponseBody = response.body();
        if (respResponseBody != null) {
            BufferedSource source = respResponseBody.source();
            // Buffer the entire body.
            source.request(Long.MAX_VALUE);

            String result = null;

            // Reading from a clone of the fully buffered body leaves the original bytes unread for
            // the converter downstream.
            Buffer buffer = source.buffer().clone();
            result = buffer.readString(StandardCharsets.UTF_8);

            // 如果返回值以BOM开头，把前缀去掉
            if (result != null && result.startsWith("\uFEFF")) {
                result = result.substring(1);
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A body that is not JSON, or has no "code" field, throws here; the catch leaves
                // isTolenExpired unchanged.
                String code = jsonObject.getString("code");
                if (code.equals(ResultCode.TOKEN_EXPIRE) || code.equals(ResultCode.TOKEN_ERR)) {
                    if (isWhoRun == IS_KYVOL_RUN ) {
                        isTolenExpired = true;
                        LiveEventBus.get("token_expired", String.class).post("");
                        // The body is left open (it is fully buffered), so the caller can still
                        // read it.
                    }
                } else {
                    // Any other code clears the flag, so one successful call after an expiry
                    // resets it.
                    isTolenExpired = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;


    }

}
