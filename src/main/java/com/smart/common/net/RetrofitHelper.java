/*
 * Builds one shared Retrofit instance and its ApiService, with an OkHttp client that runs
 * TokenInterceptor on every call and takes its timeouts from static fields. Callers reach the
 * service through getInstance().getService(), and the first getInstance() call builds everything.
 */
package com.smart.common.net;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.smart.common.net.converter.MyGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * retrofit 框架
 */
public class RetrofitHelper {

    /**
     * This field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built instance.
     */
    private volatile static RetrofitHelper retrofitHelper;

    public static final int BUGLY_TAG_KYVOL = 189103;
    public static final int BUGLY_TAG_TUYA = 189104;
    public static final int BUGLY_TAG_BIND_DEVICE = 189120;

    public static boolean isTest() {
        return false;
    }

    //超时时间
    public static int READ_TIMEOUT = 30;
    /**
     * Timeouts are in seconds and are read when getOkHttpClient builds a client. Changing them
     * after the singleton exists does not affect its client.
     */
    public static int WRIT_TIMEOUT = 30;
    public static int CONNECT_TIMEOUT = 30;

    private ApiService service;
    public Retrofit retrofit;

    public static RetrofitHelper getInstance() {
        if (retrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (retrofitHelper == null) {
                    retrofitHelper = new RetrofitHelper();
                }
            }
        }
        return retrofitHelper;
    }

    private RetrofitHelper() {
        // The base URL comes from the appserver.url system property, with a built-in default when
        // the property is unset.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("appserver.url", "https://api.example:10080"))
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();
        service = retrofit.create(ApiService.class);

    }

    public ApiService getService() {
        return service;
    }

    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        LoggingInterceptor logInterceptor = new LoggingInterceptor.Builder()
                .loggable(true)
                .setLevel(Level.BASIC)
                .log(4)
                .tag("all")
                .request("request")
                .response("response")
                .build();

        // With isTest() returning false, the logging interceptor is built but not added, so
        // TokenInterceptor is the only interceptor on the client.
        if (isTest()) {
            httpClient.addInterceptor(logInterceptor);
        }
        httpClient.addInterceptor(new TokenInterceptor());
        return httpClient.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRIT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }


}
