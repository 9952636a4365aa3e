/*
 * Keeps the logged-in User as a process-wide singleton and turns nickname, avatar, feedback,
 * token-refresh and usage-report requests into JSON POSTs on the Retrofit service. Each method
 * puts user_origin 1, and usually the current user's id and token, into a map. Gson serializes the
 * map into an application/json body. The request runs on the IO scheduler and the result comes
 * back on the main thread through Observer2CallBack. A response code of "A000" counts as success;
 * any other code, or a transport failure, reaches the listener as onError(msg, code).
 * setCurrentUser must be called first, or the user-bound methods return at once without sending
 * anything.
 */
package com.melvotix.common.user;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.melvotix.common.bean.ProductBean;
import com.melvotix.common.listener.FeedBackListener;
import com.melvotix.common.listener.SetNickNameListener;
import com.melvotix.common.listener.SetProfileListener;
import com.melvotix.common.login.IEdit;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.net.ApiCallback;
import com.melvotix.common.net.JsonMsg;
import com.melvotix.common.net.Observer2CallBack;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.utils.SystemUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserHelper implements IEdit {

    /**
     * Lazily created single instance handed out by getInstance.
     */
    private static UserHelper userHelper;
    /**
     * Current session user; null until setCurrentUser is called, and every request method except
     * refreshToken checks it before building a body.
     */
    private User user;
    /**
     * One Gson reused to serialize every request map.
     */
    private Gson gson = new Gson();

    /**
     * Double-checked creation: the unlocked check skips locking once the instance exists, and the
     * second check stops two racing threads from each creating one. The lock is the RetrofitHelper
     * class object, not this class.
     */
    public static UserHelper getInstance() {
        if (userHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (userHelper == null) {
                    userHelper = new UserHelper();
                }
            }
        }
        return userHelper;
    }


    /**
     * Replaces the session user outright; passing null makes later calls fail fast with "user
     * null".
     */
    public void setCurrentUser(User user) {

        this.user = user;
    }

    public User getUser() {
        return user;
    }


    @Override
    public void SetNickName(String nickName, SetNickNameListener listener) {  //设置昵称
        // Without a user the listener gets code "-2" and no request is made; setProfile and
        // feedBack use "-1" for the same case.
        if (user == null) {
            listener.onError("user null", "-2");
            return;
        }
        Log.i("ttt", "SetNickName star: ");
        Map<String, Object> map = new HashMap<>();
        map.put("user_origin", 1);
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());
        map.put("user_nickname", nickName);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        // Work is subscribed on Schedulers.io() so the network call stays off the UI thread, and
        // observed on the main thread so listener callbacks may touch views.
        RetrofitHelper.getInstance().getService().setNickName(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        Log.i("ttkk", "onSuccess: " + model.getCode() + "  " + model.toString());
                        // The code is read with getCode().equals, so the response must always
                        // carry a code; only the exact string "A000" means success.
                        if (model.getCode().equals("A000")) {
                            listener.onSuccess();
                        } else {
                            listener.onError(model.getMsg(), model.getCode());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Failures arrive as (code, msg) and are passed on in the listener's (msg,
                        // code) order.
                        listener.onError(msg, code);
                    }
                }));
    }

    @Override
    public void setProfile(String head_pic, SetProfileListener listener) {
        if (user == null) {
            listener.onError("user null ", "-1");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_origin", 1);
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());
        map.put("head", head_pic);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().setProfile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<UserHeadBean>>() {
                    @Override
                    public void onSuccess(JsonMsg<UserHeadBean> model) {
                        // On "A000" the new avatar URL comes from the response data, so the server
                        // must send a non-null data object with it.
                        if (model.getCode().equals("A000")) {
                            UserHeadBean bean = model.getData();
                            listener.onSuccess(bean.getHead_url());
                        } else {
                            listener.onError(model.getMsg(), model.getCode());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        listener.onError(msg, code);
                    }
                }));
    }


    @Override
    public void feedBack(String content, int type, Object files, ProductBean.ProductInfo info, FeedBackListener listener) {
        if (user == null) {
            listener.onError("user null ", "-1");
            return;
        }
        String lang = SystemUtil.getSystemLanguage();
        String phone_version = SystemUtil.getSystemVersion();
        String phone_model = SystemUtil.getSystemModel();
        Map<String, Object> map = new HashMap<>();
        map.put("user_origin", 1);
        map.put("user_id", user.getUser_id());
        map.put("token", user.getToken());
        map.put("feedback_type", type);
        map.put("feedback_content", content);
        // The system field is "Android " plus Build.VERSION.RELEASE read directly; phone_version
        // from SystemUtil appears only in the log line below.
        map.put("feedback_phone_system", "Android " + android.os.Build.VERSION.RELEASE);
        map.put("feedback_phone_model", phone_model);
        map.put("feedback_phone_lang", lang);
        // files goes into the map as given, and Gson serializes whatever structure that object
        // has.
        map.put("feedback_imglist", files);
        // brand_id is always 1; the product's own brand id is sent under the key barnd_id.
        map.put("brand_id", 1);
        map.put("barnd_id", info.getBrand_id());
        map.put("series_id", info.getSeries_id());
        map.put("product_id", info.getProduct_id());

        // Logged at error level, and the line includes the user id and the full feedback text.
        Log.e("UserHelper", "user_id：" + user.getUser_id() +
                ", feedback_type:" + type +
                ", feedback_content:" + content +
                ", feedback_phone_system:" + "Android " + phone_version +
                ", feedback_phone_model:" + phone_model +
                ", feedback_phone_lang:" + lang +
                ", feedback_imglist:" + files +
                ", feedback_applog_url:" + "");

        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().feedBack(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        if (model.getCode().equals("A000")) {
                            listener.onSuccess();
                        } else {
                            listener.onError(model.getMsg(), model.getCode());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        listener.onError(msg, code);
                    }
                }));


    }

    @Override
    public void refreshToken(String userId, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_origin", 1);
        map.put("user_id", userId);
        map.put("token", token);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().refreshToken(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        if (model.getCode().equals("A000")) {

                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }
                }));
    }

    @Override
    public void rePort(String appVersion) {
        if (user == null) {
            return;
        }
        // phone_system_version gets SystemUtil.getSystemVersion(); phone_model gets the device
        // brand, a space, then the model.
        String target_model = SystemUtil.getSystemVersion();
        String system_version = SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel();
        Map<String, Object> map = new HashMap<>();
        map.put("user_origin", 1);
        map.put("app_origin", 1);
        map.put("user_id", user.getUser_id());
        map.put("phone_system", "android");
        map.put("phone_system_version", target_model);
        map.put("phone_model", system_version);
        map.put("app_version", appVersion);
        Log.i("report", "rePort: " + "  user_id: " + user.getUser_id() + "  Android_version: " + target_model + "  phone_model: " + system_version + "   app_ver: " + appVersion);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().rePort(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                    // The response is not acted on whatever its code.
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        model.getCode();
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }
                }));

    }
}
