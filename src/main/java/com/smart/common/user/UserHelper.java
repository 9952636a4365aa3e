/*
 * Holds the current user in a process-wide singleton and issues account requests with that user's
 * id and token. The requests change the nickname, set a profile image reference, send feedback,
 * refresh a token, and report device and app details. setCurrentUser must come first: SetNickName,
 * setProfile and feedBack fail at once through their listener when no user is stored, and rePort
 * just returns. Each request is a JSON map with user_origin 1, posted through RetrofitHelper's
 * service. A reply counts as success only when its code is "A000"; other codes and failed calls
 * reach onError as message, then code.
 */
package com.smart.common.user;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.smart.common.bean.ProductBean;
import com.smart.common.listener.FeedBackListener;
import com.smart.common.listener.SetNickNameListener;
import com.smart.common.listener.SetProfileListener;
import com.smart.common.login.IEdit;
import com.smart.common.login.melvotix.User;
import com.smart.common.net.ApiCallback;
import com.smart.common.net.JsonMsg;
import com.smart.common.net.Observer2CallBack;
import com.smart.common.net.RetrofitHelper;
import com.smart.common.utils.SystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserHelper implements IEdit {

    /**
     * One Gson instance serves every request of the singleton.
     */
    private Gson gson = new Gson();
    /**
     * User whose id and token go into each request. It is null until setCurrentUser runs and is
     * replaced outright by each later call.
     */
    private User user;

    /**
     * Holder idiom: the JVM creates the instance once, through class initialization, when
     * getInstance first touches this class.
     */
    private final static class UserHelperHolder {
        final static UserHelper userHelper = new UserHelper();
    }

    public static UserHelper getInstance() {
        return UserHelperHolder.userHelper;
    }

    public void setCurrentUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }


    @Override
    public void SetNickName(String name, final SetNickNameListener listener) {
        // With no user, the listener gets code "-2" at once and no request is sent; setProfile and
        // feedBack use "-1" for the same case.
        if (user == null) {
            listener.onError("user null", "-2");
            return;
        }

        Log.i("ttt", "SetNickName star: ");

        Map params = new HashMap();
        params.put("user_origin", 1);
        // Id and token are copied into the map and serialized right away, so a later
        // setCurrentUser does not alter a request already built.
        params.put("user_id", user.getUser_id());
        params.put("token", user.getToken());
        params.put("user_nickname", name);

        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);

        RetrofitHelper.getInstance().getService().setNickName(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {

                        Log.i("ttkk", "onSuccess: " + model.getCode() + "  " + model.toString());
                        String code = model.getCode();
                        if (code.equals("A000"))
                            listener.onSuccess();
                        else {
                            // A decoded reply with a non-success code passes the server's message
                            // and code to onError.
                            listener.onError(model.getMsg(), code);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        listener.onError(msg, code);
                    }
                }));

    }

    @Override
    public void setProfile(String uri, final SetProfileListener listener) {

        if (user == null) {
            listener.onError("user null ", "-1");
            return;
        }

        Map params = new HashMap();
        params.put("user_origin", 1);
        params.put("user_id", user.getUser_id());
        params.put("token", user.getToken());

        // uri is sent as the head value exactly as given; nothing is uploaded by this method.
        params.put("head", uri);

        String strEntity = gson.toJson(params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().setProfile(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<UserHeadBean>>() {
                    @Override
                    public void onSuccess(JsonMsg<UserHeadBean> model) {

                        String code = model.getCode();
                        if (code.equals("A000")) {
                            // On success the listener gets head_url from the reply's UserHeadBean
                            // data, not the uri that was sent.
                            UserHeadBean headBean = model.getData();
                            listener.onSuccess(headBean.getHead_url());
                        } else {
                            listener.onError(model.getMsg(), code);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        listener.onError(msg, code);
                    }
                }));
    }


    @Override
    public void feedBack(String content, int type, String appVersion, String firmwareVersion, Object imageURIs, ProductBean.ProductInfo productInfo, final FeedBackListener listener) {
        if (user == null) {
            listener.onError("user null ", "-1");
            return;
        }
        // Language, OS version, and brand plus model are read from SystemUtil. phone_model joins
        // brand and model with one space, as in "Brand Model".
        String language = SystemUtil.getSystemLanguage();
        String Android_version = SystemUtil.getSystemVersion();
        String phone_model = SystemUtil.getDeviceBrand()+" "+SystemUtil.getSystemModel();

        Map params = new HashMap();
        params.put("user_origin", 1);
        params.put("user_id", user.getUser_id());
        params.put("token", user.getToken());
        params.put("feedback_type", type);
        params.put("feedback_content", content);
        // The system field uses Build.VERSION.RELEASE, giving for example "Android 13", while the
        // log line below prints SystemUtil's version instead.
        params.put("feedback_phone_system", "Android "+ Build.VERSION.RELEASE);

        params.put("feedback_phone_model", phone_model);
        params.put("feedback_phone_lang", language);
        // Gson serializes imageURIs as whatever object it is, so a list or array becomes a JSON
        // array.
        params.put("feedback_imglist",imageURIs);


        // brand_id is fixed at 1; productInfo's brand id is sent separately under barnd_id below.
        params.put("brand_id", 1);
        params.put("app_version", appVersion);

        // firmware_version is left out when firmwareVersion is empty. firmwareVersion must not be null.
        if (!firmwareVersion.isEmpty())
            params.put("firmware_version", firmwareVersion);
        // productInfo must be non-null, since its three ids are read here.
        params.put("barnd_id",productInfo.getBrand_id());
        params.put("series_id",productInfo.getSeries_id());
        params.put("product_id",productInfo.getProduct_id());

        // Logged at error level as a trace of the outgoing fields. feedback_applog_url is printed
        // empty and is not part of the body.
        Log.e("UserHelper", "user_id："+user.getUser_id() +
                ", feedback_type:" + type + ", feedback_content:" + content +
                ", feedback_phone_system:Android " +Android_version +
                ", feedback_phone_model:" + phone_model +
                ", feedback_phone_lang:" + language +
                ", feedback_imglist:" + imageURIs +
                ", feedback_applog_url:");

        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().feedBack(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        String code = model.getCode();

                        if (code.equals("A000"))
                            listener.onSuccess();
                        else {
                            listener.onError(model.getMsg(), code);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        listener.onError(msg, code);
                    }
                }));
    }


    /**
     * The id and token sent are the arguments, not the stored user's.
     */
    @Override
    public void refreshToken(String user_id, String user_token) {

        // This request needs no stored user, so it can run before setCurrentUser. It takes no
        // listener, so the caller gets no result back.
        Map params = new HashMap();
        params.put("user_origin", 1);
        params.put("user_id", user_id);
        params.put("token", user_token);



        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().refreshToken(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {

                        String code = model.getCode();
                        if (code.equals("A000")) {

                        } else {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                    }
                }));
    }


    @Override
    public void rePort(String app_ver) {
        // Without a stored user this returns silently, with no callback to report it.
        if (user == null)
            return;
        String Android_version = SystemUtil.getSystemVersion();
        String phone_model = SystemUtil.getDeviceBrand()+" "+SystemUtil.getSystemModel();


        Map params = new HashMap();
        params.put("user_origin", 1);
        // app_origin is sent alongside user_origin, both fixed at 1, and phone_system is the
        // literal "android".
        params.put("app_origin", 1);
        params.put("user_id", user.getUser_id());
        params.put("phone_system", "android");
        params.put("phone_system_version", Android_version);
        params.put("phone_model", phone_model);
        params.put("app_version", app_ver);

        Log.i("report","rePort:   user_id: "+user.getUser_id()+"  Android_version: "+Android_version
        +"  phone_model: "+phone_model+"   app_ver: "+app_ver);

        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        // No callback is taken, so the caller is not told whether the report reached the server.
        RetrofitHelper.getInstance().getService().rePort(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {

                        String code = model.getCode();
                        if (code.equals("A000")) {
                        } else {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                    }
                }));
    }

}
