/*
 * Stand-in for com.ihsanbal.logging.LoggingInterceptor (LoggingInterceptor, not served by any
 * registry reachable here): an OkHttp interceptor that passes each call on unchanged and logs it
 * at the level set (BASIC: method, url, code and time; HEADERS adds the headers; BODY adds the
 * request body).
 */
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.loggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            out.append('\n').append(request.headers());
        }
        if (builder.level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        Log.println(builder.logType, builder.tag + "-" + builder.requestTag, out.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1_000_000;
        String result = response.code() + " " + response.message() + " " + request.url() + " (" + ms + " ms)";
        // Even at BODY, this stub adds only the headers to the response log, unlike the library,
        // whose BODY level also logs the response body.
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            result += "\n" + response.headers();
        }
        Log.println(builder.logType, builder.tag + "-" + builder.responseTag, result);
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int logType = Log.INFO;
        private String tag = "LoggingI";
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The android.util.Log priority (4 = INFO). */
        public Builder log(int logType) {
            this.logType = logType;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder request(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder response(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
