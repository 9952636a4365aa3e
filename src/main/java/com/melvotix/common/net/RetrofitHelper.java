/*
 * Builds and holds the single Retrofit client that NetHelper uses to reach ApiService. getInstance
 * creates it lazily on the first call. The constructor wires in the base URL, the custom Gson
 * converter factory, the RxJava2 adapter that turns calls into Observables, and an OkHttp client
 * with the TokenInterceptor and 30-second timeouts.
 */
package com.melvotix.common.net;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.melvotix.common.net.converter.MyGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitHelper {
    public  static String ANDROID_LOG_PATH = "Android/Kyvol/Log/test.log";

    private static final String BASE_URL = "https://api.vendor.example:10080";
    public Retrofit retrofit;
    private ApiService service;
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RetrofitHelper retrofitHelper;

    public static int CONNECT_TIMEOUT = 30;
    public static int READ_TIMEOUT = 30;
    public static int WRIT_TIMEOUT = 30;
    public static final int BUGLY_TAG_KYVOL = 189103;
    public static final int BUGLY_TAG_TUYA = 189104;
    public static final int BUGLY_TAG_BIND_DEVICE = 189120;

    private RetrofitHelper() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient())
                .build();
        service = retrofit.create(ApiService.class);
    }

    public static RetrofitHelper getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from building two clients.
        if (retrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofitHelper == null) {
                    retrofitHelper = new RetrofitHelper();
                }
            }
        }
        return retrofitHelper;
    }

    public ApiService getService() {
        return service;
    }

    /**
     * Timeouts are read from the static fields when the client is built. Only the client built
     * once in the constructor serves ApiService, so changing those fields after the first
     * getInstance call does not affect it.
     */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .tag("all")
                        .request("request")
                        .response("response")
                        .build();
        builder.addInterceptor(new TokenInterceptor());
        return builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRIT_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    public static boolean isTest() {
        return false;
    }
}
