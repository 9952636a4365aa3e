/*
 * Wraps the app's backend calls as static fire-and-forget methods. Each method builds a JSON body
 * with Gson (or a header map), hands it to the Retrofit service from RetrofitHelper, runs the
 * request on the RxJava IO scheduler and receives the outcome on the main thread through
 * Observer2CallBack and an ApiCallback. Results leave the class only as log lines or as posts to
 * named LiveEventBus channels, so screens must observe those channels to learn what happened.
 * Body-only calls go through the service's own endpoint methods. Notice and push-token calls build
 * absolute URLs with getNewAPIUrl and attach the logged-in user's headers. The config flow is a
 * chain: getAppConfigUrl may start readAppConfigContent, which downloads the file with a plain
 * OkHttp client.
 */
package com.smart.common.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.NewsBean;
import com.smart.common.bean.NoticeInfo;
import com.smart.common.bean.ProductBean;
import com.smart.common.bean.SupportContactBean;
import com.smart.common.bean.UpgradeInfoBean;
import com.smart.common.login.melvotix.User;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.SystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Has no fields and keeps no state between calls. No public method returns a result, so a caller
 * only learns the outcome from the LiveEventBus channel a method posts to, if it posts at all.
 */
public class NetHelper {
    /**
     * bind device to user
     */
    public static void apiBindDevice(Map<String, Object> paramDetailMap) {
        // Writes user_origin = 1 into the caller's own map before serialising. The map must
        // therefore be mutable, or put throws UnsupportedOperationException. The caller also sees
        // the extra key afterwards, and any user_origin value it supplied is overwritten.
        paramDetailMap.put("user_origin", 1);
        Gson gson = new Gson();
        String content = gson.toJson(paramDetailMap);
        // The Gson output becomes the JSON request body. This overload takes the media type first,
        // while later methods use the (content, type) order. Both give a UTF-8 JSON body.
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);


        // subscribeOn(Schedulers.io()) runs the HTTP call off the main thread, and
        // observeOn(mainThread) brings the callbacks back to it, so onSuccess and onFailure may
        // touch UI-bound objects. The subscription's Disposable is not stored, so the request runs
        // to completion regardless of the caller's lifecycle. The same chain is used by every
        // Retrofit call below.
        RetrofitHelper.getInstance()
                .getService()
                .bindDevice(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                        // Bind results are only logged and nothing is posted, so no other part of
                        // the app can observe whether this call succeeded.
                        Log.i("NetHelper", "api bind device success and data is : " + object.toString());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "api bind device failed and error message  is : " + message + " error code is : " + error);
                    }
                }));
    }

    /**
     * Follows the same steps as apiBindDevice, including adding user_origin to the caller's map,
     * but sends to the unbind endpoint. Both outcomes are only logged.
     */
    public static void apiUnBindDevice(Map<String, Object> paramDetailMap) {
        paramDetailMap.put("user_origin", 1);
        Gson gson = new Gson();
        String content = gson.toJson(paramDetailMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);


        RetrofitHelper.getInstance()
                .getService()
                .undoBindDevice(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                        Log.i("NetHelper", "api  unBind device success and data is : " + object.toString());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "api unBind device failed and error message  is : " + message + " error code is : " + error);
                    }
                }));
    }


    /**
     * Sends to the modify endpoint with the same user_origin change to the caller's map. Both
     * callbacks only log.
     */
    public static void apiModifyDevice(Map<String, Object> paramDetailMap) {
        paramDetailMap.put("user_origin", 1);
        Gson gson = new Gson();
        String content = gson.toJson(paramDetailMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);


        RetrofitHelper.getInstance()
                .getService()
                .modifyDevice(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                        Log.i("NetHelper", "api  unBind device success and data is : " + object.toString());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "api unBind device failed and error message  is : " + message + " error code is : " + error);
                    }
                }));
    }

    public static void apiFetchDeviceList(Map<String, Object> paramDetailMap) {
        paramDetailMap.put("user_origin", 1);
        Gson gson = new Gson();
        String content = gson.toJson(paramDetailMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
    }


    /**
     * Share request in the same pattern: the caller's map gains user_origin, and the outcome is
     * only logged.
     */
    public static void apiShareDevice(Map<String, Object> paramDetailMap) {
        paramDetailMap.put("user_origin", 1);
        Gson gson = new Gson();
        String content = gson.toJson(paramDetailMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);


        RetrofitHelper.getInstance()
                .getService()
                .shareDevice(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                        Log.i("NetHelper", "api  share device  success and data is : " + object.toString());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "api share device failed and error message  is : " + message + " error code is : " + error);
                    }
                }));
    }

    /**
     * Sends the caller's map to the undo-share endpoint after adding user_origin, as the other
     * device calls do. Nothing is posted on either outcome.
     */
    public static void apiUndoDeviceShare(Map<String, Object> paramMap) {
        paramMap.put("user_origin", 1);

        Gson gson = new Gson();
        String content = gson.toJson(paramMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);


        RetrofitHelper.getInstance()
                .getService()
                .undoShareDevice(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                        Log.i("NetHelper", "api  undo share device success and data is : " + object.toString());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "api undo share device failed and error message  is : " + message + " error code is : " + error);
                    }
                }));
    }


    /**
     * Posts the SupportContactBean from getData() to support_contact_message only when the reply
     * code is A000. Other codes and transport failures post nothing, so observers of that channel
     * cannot rely on receiving a value for every call.
     */
    public static void apiFetchContactList(Map<String, Object> paramDetailMap) {
        paramDetailMap.put("user_origin", 1);

        Gson gson = new Gson();
        String content = gson.toJson(paramDetailMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);


        RetrofitHelper.getInstance()
                .getService()
                .fetchContactList(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<SupportContactBean>>(new ApiCallback<JsonMsg<SupportContactBean>>() {
                    @Override
                    public void onSuccess(JsonMsg<SupportContactBean> object) {
                        Log.i("NetHelper", "api fetch contact list success and data is : " + object.toString());
                        if (object.getCode().equals("A000")){
                            LiveEventBus.get("support_contact_message").post(object.getData());
                        }
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "api fetch contact list failed and error message  is : " + message + " error code is : " + error);
                    }
                }));
    }

    /**
     * Works like apiFetchContactList but carries a ProductBean to support_product_list. Again,
     * only an A000 reply posts, and failures are only logged.
     */
    public static void apiFetchProductList(Map<String, Object> paramDetailMap) {
        paramDetailMap.put("user_origin", 1);

        Gson gson = new Gson();
        String content = gson.toJson(paramDetailMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        RetrofitHelper.getInstance()
                .getService()
                .fetchProductList(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<ProductBean>>(new ApiCallback<JsonMsg<ProductBean>>() {
                    @Override
                    public void onSuccess(JsonMsg<ProductBean> object) {
                        Log.i("NetHelper", "api fetch contact list success and data is : " + object.toString());
                        if (object.getCode().equals("A000")) {
                            LiveEventBus.get("support_product_list").post(object.getData());
                        }
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "api fetch contact list failed and error message  is : " + message + " error code is : " + error);
                    }
                }));

    }

    /**
     * Sends the caller's map, after adding user_origin, to the delete-account endpoint. Unlike
     * most calls here, it reports every outcome on delete_account_result.
     */
    public static void deleteAccount(Map<String, Object> paramMap) {
        paramMap.put("user_origin", 1);

        Gson gson = new Gson();
        String content = gson.toJson(paramMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);

        RetrofitHelper.getInstance()
                .getService()
                .deleteAccount(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                        Log.i("NetHelper", "support message about deleting account to  server success, and message code is  " + object.getCode());
                        // The code is posted for both success and non-"A000" results so the UI can
                        // tell why it failed. A transport failure (onFailure) posts false with its
                        // error code on this channel.
                        if (object.getCode().equals("A000")) {
                            LiveEventBus.get("delete_account_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_account_result", true, object.getCode()));
                        } else {
                            LiveEventBus.get("delete_account_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_account_result", false, object.getCode()));
                        }
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "support message about deleting account to  server failed and error message  is : " + message + " error code is : " + error);
                        LiveEventBus.get("delete_account_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_account_result", false, error));
                    }
                }));
    }





    /**
     * 一键反馈
     */
    public static void oneStepFeedBack(String userCountry, String userEmail, String userPhone, String appVersion, String language, String troubleDescription) {
        // The top-level body holds the trouble fields, and app and device details go into a nested
        // map under param_detail. user_origin is placed only inside that nested map, not at the
        // top level as in the device calls.
        Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("trouble_type", 1);
        paramMap.put("user_country", userCountry);
        paramMap.put("trouble_description", troubleDescription);
        paramMap.put("user_email", userEmail);
        paramMap.put("user_phone", userPhone);
        Map<String, Object> paramDetailMap = new HashMap<>();

        paramDetailMap.put("app_name", "brandapp");
        paramDetailMap.put("app_version", appVersion);
        paramDetailMap.put("language", language);
        // For example, on a device whose Build.VERSION.RELEASE is "13" this yields "Android 13".
        paramDetailMap.put("system", "Android " + Build.VERSION.RELEASE);
        // Joins brand and model with a hyphen. For example, brand "brandA" and model "m1" give
        // "brandA-m1".
        paramDetailMap.put("model", SystemUtil.getDeviceBrand() + "-" + SystemUtil.getSystemModel());
        paramDetailMap.put("user_origin", 1);

        paramMap.put("param_detail", paramDetailMap);
        Gson gson = new Gson();
        String content = gson.toJson(paramMap);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        Log.i("NetHelper", "请求参数：" + content);
        RetrofitHelper.getInstance().getService().oneStepFeedBack(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                        // Both outcomes go to the shared live_data_msg_event channel and are told
                        // apart only by the event name one_step_feedback_result and the boolean.
                        // Because the channel name is generic, subscribers must check the event
                        // name before acting.
                        if (object.getCode().equals("A000")) {
                            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("one_step_feedback_result", true));
                        } else {
                            LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("one_step_feedback_result", false));
                        }
                        Log.i("NetHelper", "one step feed back to server success, and message code is  " + object.getCode());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        // A transport failure also posts false, so a value is posted whether the
                        // request fails or the server replies.
                        LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("one_step_feedback_result", false));
                        Log.i("NetHelper", "one step feed back to server failed and error message  is : " + message + " error code is : " + error);
                    }
                }));

    }


    /**
     * 注册 push token 到服务器
     */
    public static void bindPushToken(String umengPushToken, String langKey, Context context) {
        // Requires a logged-in user. With no user the method returns silently, the token is not
        // sent, and nothing here retries it later.
        User user = UserHelper.getInstance().getUser();
        if (user == null)
            return;
        // Builds an absolute URL instead of using the service's base URL; getNewAPIUrl decides the
        // host.
        String url = getNewAPIUrl("/v1.0/app/notice/addtoken");

        Map<String, Object> bodyData = new HashMap<>();
        bodyData.put("token_key", umengPushToken);
        bodyData.put("platform_key", "android");
        bodyData.put("lang_key", langKey);
        String data = new Gson().toJson(bodyData);

        // The same five headers (token, user_id, brand_id, app_version, platform_key) are built
        // again in getNoticeList, getNoticeNews, clickAD and clickADWithUmeng. A change to the
        // header set has to be made in each of them.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", user.getToken());
        headers.put("user_id", user.getUser_id());
        headers.put("brand_id", "1");
        // app_version is the installed versionName, or "0" when getVersionString cannot look up
        // the package.
        headers.put("app_version", NetHelper.getVersionString(context));
        headers.put("platform_key", "android");

        RequestBody body = RequestBody.create(data, MediaType.parse("application/json;charset=UTF-8"));
        RetrofitHelper.getInstance().getService().addPushToken(url, body, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                        Log.i("NetHelper", "api add token success and data is : " + object.toString());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "api add token failed and error message  is : " + message + " error code is : " + error);
                    }
                }));
    }

    /**
     * 获取消息列表
     */
    public static void getNoticeList(Context context) {
        // Returns without posting anything when no user is logged in, so the message list channel
        // gets no value at all in that case.
        User user = UserHelper.getInstance().getUser();
        if (user == null)
            return;

        String url = getNewAPIUrl("/v1.0/app/notice/list");

        Map<String, String> headers = new HashMap<>();
        headers.put("token", user.getToken());
        headers.put("user_id", user.getUser_id());
        headers.put("brand_id", "1");
        headers.put("app_version", NetHelper.getVersionString(context));
        headers.put("platform_key", "android");

        RetrofitHelper.getInstance().getService().getNoticeList(url, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<ArrayList<NoticeInfo>>>(new ApiCallback<JsonMsg<ArrayList<NoticeInfo>>>() {
                    @Override
                    public void onSuccess(JsonMsg<ArrayList<NoticeInfo>> object) {
                        Log.i("NetHelper", "get notice list success and data is : " + object.toString());
                        ArrayList<NoticeInfo> noticeList = object.getData();

                        // Only an A000 reply posts the list. A reply with another code posts
                        // nothing, while a transport failure below posts an empty list.
                        if (object.getCode().equals("A000")) {
                            LiveEventBus.get(" message_list").post(noticeList);
                        }
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "get notice list failed and error message  is : " + message + " error code is : " + error);
                        // On transport failure, observers receive an empty list rather than no
                        // value.
                        LiveEventBus.get(" message_list").post(new ArrayList<NoticeInfo>());
                    }
                }));
    }

    /**
     * 获取新闻列表，广告
     */
    public static void getNoticeNews(Context context) {
        // With no logged-in user nothing is requested and notice_news receives no value.
        User user = UserHelper.getInstance().getUser();
        if (user == null)
            return;

        String url = getNewAPIUrl("/v1.0/app/notice/news");

        Map<String, Object> request = new HashMap<>();
        // lang_key comes from LanguageUtils and is passed to the service method together with the
        // URL and headers.
        request.put("lang_key", LanguageUtils.getLanguageDesc());

        Map<String, String> headers = new HashMap<>();
        headers.put("token", user.getToken());
        headers.put("user_id", user.getUser_id());
        headers.put("brand_id", "1");
        headers.put("app_version", getVersionString(context));
        headers.put("platform_key", "android");

        RetrofitHelper.getInstance().getService().getNoticeNews(url, request, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<ArrayList<NewsBean>>>(new ApiCallback<JsonMsg<ArrayList<NewsBean>>>() {
                    @Override
                    public void onSuccess(JsonMsg<ArrayList<NewsBean>> object) {
                        Log.i("NetHelper", "get news list success and data is : " + object.getData());

                        // Posts getData() without checking the reply code. Any parsed reply
                        // therefore reaches notice_news observers, even one with another code or
                        // with null data, and transport failures post an empty list instead.
                        LiveEventBus.get("notice_news", ArrayList.class).post(object.getData());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "get news list failed and error message  is : " + message + " error code is : " + error);

                        LiveEventBus.get("notice_news", ArrayList.class).post(new ArrayList<NewsBean>());
                    }
                }));
    }


    /**
     * 检查版本更新
     */
    public static void getVersionCheck(Context context) {
        // Needs no logged-in user and sends no token headers. current_version is the installed
        // versionName, or "0" when the package lookup fails.
        Map<String, Object> request = new HashMap<>();
        request.put("identifier", "brandapp_android_app");
        request.put("current_version", getVersionString(context));
        request.put("language", LanguageUtils.getLanguageDesc());

        Gson gson = new Gson();
        String content = gson.toJson(request);
        RequestBody mBody = RequestBody.create(content, MediaType.parse("application/json;charset=UTF-8"));
        RetrofitHelper.getInstance().getService().versionCheck(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<UpgradeInfoBean>>(new ApiCallback<JsonMsg<UpgradeInfoBean>>() {
                    @Override
                    public void onSuccess(JsonMsg<UpgradeInfoBean> object) {
                        Log.i("NetHelper", "get version info success and data is : " + String.valueOf(object.getData()));
                        // Posts getData() to upgrade_info whatever the reply code, so observers
                        // may receive null when the reply carries no data. Transport failures go
                        // to the separate no_upgrade channel as the error code string from
                        // Observer2CallBack.
                        LiveEventBus.get("upgrade_info", UpgradeInfoBean.class).post(object.getData());
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        Log.i("NetHelper", "get version info failed and error message is : " + message + " error code is : " + error);
                        // 不需要进行版本更新
                        LiveEventBus.get("no_upgrade", String.class).post(error);
                    }
                }));
    }


    /**
     * 获取App的配置文件路径
     */
    public static void getAppConfigUrl(String fileHash) {
        // Sends the given hash together with the fixed file name AppConfig.json. Only a needUpdate
        // value equal to Boolean.TRUE in the reply starts the download step.
        Map<String, Object> request = new HashMap<>();
        request.put("file_hash", fileHash);
        request.put("file_name", "AppConfig.json");

        Gson gson = new Gson();
        String content = gson.toJson(request);
        RequestBody mBody = RequestBody.create(content, MediaType.parse("application/json;charset=UTF-8"));
        RetrofitHelper.getInstance().getService().configCheck(mBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<HashMap<String, Object>>>(new ApiCallback<JsonMsg<HashMap<String, Object>>>() {
                    @Override
                    public void onSuccess(JsonMsg<HashMap<String, Object>> object) {
                        // The data is read as a generic map, so the server must send "fileUrl" as a
                        // string, or this cast throws. Missing data or "needUpdate" counts as false.
                        String fileUrl = object.getData() == null ? null : (String) object.getData().get("fileUrl");
                        boolean needUpdate = object.getData() != null && Boolean.TRUE.equals(object.getData().get("needUpdate"));
                        // When needUpdate is false or missing, nothing is posted. upgrade_config
                        // observers therefore only hear from a download that completes
                        // successfully.
                        if (needUpdate) {
                            Log.d("NetHelper", "App Config FileUrl: " + fileUrl);
                            readAppConfigContent(fileUrl);
                        }
                    }

                    @Override
                    public void onFailure(String error, String message) {
                        // Failure is only logged, and no channel is notified.
                        Log.d("NetHelper", "获取配置文件失败啦");
                    }
                }));
    }

    /**
     * 	从服务器中获取文件内容
     */
    public static void readAppConfigContent(String url) {
        // Uses a new OkHttp client rather than the Retrofit service, requesting the full URL given
        // by getAppConfigUrl. enqueue runs asynchronously, and its callbacks arrive on an OkHttp
        // worker thread, not the main thread.
        Request request = new Request.Builder().url(url).build();

        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("NetHelper", "下载失败: " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream inputStream = response.body().byteStream();
                ByteArrayOutputStream currentBOS = new ByteArrayOutputStream();
                // Copies the stream into memory, up to 2048 bytes per read. For example, a
                // 5000-byte file may arrive as reads of 2048, 2048 and 904 bytes before read
                // returns -1 at end of stream.
                byte[] buffer = new byte[2048];
                int len = -1;
                try {
                    // A non-2xx status logs the code and returns early; the finally block still
                    // runs.
                    if (!response.isSuccessful()) {
                        Log.d("NetHelper", "下载失败: " + response.code());
                        return;
                    }
                    while ((len = inputStream.read(buffer)) != -1) {
                        currentBOS.write(buffer, 0, len);
                    }
                    Log.d("NetHelper", "AppConfig 下载完成");
                    // The whole file is decoded as UTF-8 and posted as a single string to
                    // upgrade_config.
                    LiveEventBus.get("upgrade_config", String.class).post(currentBOS.toString("UTF-8"));
                } catch (Exception e) {
                    Log.d("NetHelper", "下载失败: " + e.toString());
                    e.printStackTrace();
                } finally {
                    // Closing the response releases its connection on every path through this
                    // method, including the early return and any caught exception.
                    response.close();
                }
            }
        });

    }


    /**
     * The host comes from the appserver.url JVM system property when it is set, otherwise from the
     * built-in default. The path is appended unchanged, so it must start with a slash, as in
     * "/v1.0/app/notice/list".
     */
    private static String getNewAPIUrl(String path) {
        return System.getProperty("appserver.url", "https://www.service.example:10030") + path;
    }

    /**
     * 获取App 版本信息
     */
    private static String getVersionString(Context context) {
        // Returns the installed versionName from the package manager. If the package lookup throws
        // NameNotFoundException, the fallback "0" is used as the version.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "0";
    }


    /**
     * 点击广告事件
     */
    public static void clickAD(Context context, String noticeKey) {
        // Skips the report when no user is logged in or noticeKey is null. The server's answer is
        // ignored in every case, because both callbacks are empty.
        User user = UserHelper.getInstance().getUser();
        if (user == null || noticeKey == null)
            return;

        String url = getNewAPIUrl("/v1.0/app/notice/open");

        Map<String, Object> bodyData = new HashMap<>();
        bodyData.put("notice_key", noticeKey);
        String data = new Gson().toJson(bodyData);

        Map<String, String> headers = new HashMap<>();
        headers.put("token", user.getToken());
        headers.put("user_id", user.getUser_id());
        headers.put("brand_id", "1");
        headers.put("app_version", NetHelper.getVersionString(context));
        headers.put("platform_key", "android");

        RequestBody body = RequestBody.create(data, MediaType.parse("application/json;charset=UTF-8"));
        RetrofitHelper.getInstance().getService().clickAd(url, body, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                    }

                    @Override
                    public void onFailure(String error, String message) {
                    }
                }));
    }

    /**
     * 点击广告事件（umeng的接口）
     */
    public static void clickADWithUmeng(Context context, String msgId, String noticeId) {
        // Reports to the same notice/open endpoint as clickAD but identifies the notice by msg_id
        // and notice_id instead of notice_key. Only msgId is checked for null, and results are
        // ignored.
        User user = UserHelper.getInstance().getUser();
        if (user == null || msgId == null)
            return;

        String url = getNewAPIUrl("/v1.0/app/notice/open");

        Map<String, Object> bodyData = new HashMap<>();
        bodyData.put("msg_id", msgId);
        // A null noticeId is left out of the JSON entirely, since a default Gson instance omits
        // null fields.
        bodyData.put("notice_id", noticeId);
        String data = new Gson().toJson(bodyData);

        Map<String, String> headers = new HashMap<>();
        headers.put("token", user.getToken());
        headers.put("user_id", user.getUser_id());
        headers.put("brand_id", "1");
        headers.put("app_version", NetHelper.getVersionString(context));
        headers.put("platform_key", "android");

        RequestBody body = RequestBody.create(data, MediaType.parse("application/json;charset=UTF-8"));
        RetrofitHelper.getInstance().getService().clickAd(url, body, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> object) {
                    }

                    @Override
                    public void onFailure(String error, String message) {
                    }
                }));
    }
}
