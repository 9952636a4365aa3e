/*
 * OkHttp interceptor that reads each response body as JSON and, when its code marks an expired
 * token, sets a shared flag and posts a "token_expired" event. It parses a buffered copy of the
 * body, so the response goes back to the caller unread. The static fields are process-wide state
 * that other code can read or set.
 */
package com.melvotix.common.net;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {
    /**
     * Set true on an expiry code in run mode 2 and set back to false by any parsed response whose
     * code is something else; volatile because OkHttp can run interceptors on several threads.
     */
    public static volatile boolean isTolenExpired = false;

    /**
     * Chooses which run mode reacts to expiry codes: only value 2 sets the flag and posts the
     * event; in any other mode an expiry code changes nothing.
     */
    public static volatile int isWhoRun = 2;
    public final static int IS_TUYA_RUN = 1;
    public final static int IS_KYVOL_RUN = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        //获取服务器返回json，注意读取一次后数据就没了
        if (body != null) {
            BufferedSource responseBody = body.source();
            // Loads the whole body into the source's buffer; the clone below reads a copy, so the
            // original bytes stay for the caller.
            responseBody.request(Long.MAX_VALUE);
            Buffer buffer = responseBody.buffer();
            //获取接口第一次返回时的字符串
            String responseString = buffer.clone().readString(StandardCharsets.UTF_8);
            // Drops a leading UTF-8 byte order mark, which org.json would otherwise reject because
            // the text must start with a brace.
            if (responseString != null && responseString.startsWith("\uFEFF")) {
                responseString = responseString.substring(1);
            }
            //返回码为 A005 或 A004 时视为 token 过期
            try {
                JSONObject reader = new JSONObject(responseString);
                String code = reader.getString("code");
                if (code.equals("A005") || code.equals("A004")) {
                    if (isWhoRun == IS_KYVOL_RUN) {
                        isTolenExpired = true;
                        LiveEventBus.get("token_expired", String.class).post("");
                        // The body is left open (it is fully buffered), so the caller can still
                        // read it.
                    }
                }else {
                    isTolenExpired = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
        //返回请求结果
        return response;
    }
}
