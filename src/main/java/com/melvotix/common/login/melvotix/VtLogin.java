/*
 * Sends an account login as a JSON POST through RetrofitHelper and turns the reply into a User.
 * The request runs on an IO thread and its callbacks on the Android main thread; a reply with code
 * "A000" and usable data is stored as the current user and reported through onLoginSuccessTuYa,
 * every other outcome through onLoginFailed. setLoginListener must come before login, since each
 * outcome calls the listener.
 */
package com.melvotix.common.login.melvotix;

import android.util.Log;

import com.google.gson.Gson;
import com.melvotix.common.login.ILogin;
import com.melvotix.common.login.LoginListener;
import com.melvotix.common.net.ApiCallback;
import com.melvotix.common.net.JsonMsg;
import com.melvotix.common.net.Observer2CallBack;
import com.melvotix.common.net.ResultCode;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.user.UserHelper;
import com.melvotix.common.utils.BuglyUtil;
import com.melvotix.common.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录实现接口
 */
public class VtLogin implements ILogin {
    private LoginListener listener;
    private ResultCode resultCode;
    private Gson gson = new Gson();

    private User  user;

    public VtLogin(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public void setLoginListener(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void login(String userName, String passwd,String tuyaCountryCode) {
        final String username=userName;
        // Utils.isEmail picks the type: an account it accepts is sent as 0, any other as 1.
        int login_type = Utils.isEmail(userName) ? 0 : 1;

        Map<String,Object> map=new HashMap<String,Object>();
        map.put("login_type",login_type);
        map.put("login_account",userName);
        map.put("login_password",passwd);
        map.put("user_origin",1);
        map.put("phone_code",tuyaCountryCode);

        final String strEntity=gson.toJson(map);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        Observable obserable = RetrofitHelper.getInstance().getService().login(requestBody);
        // subscribeOn moves the request off the calling thread and observeOn brings both callbacks
        // back to the main thread, so listener code may touch the UI.
        obserable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> jsonMsgs) {
                        ResultHandle(jsonMsgs,username);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        BuglyUtil.report("userName:"+username+  ",errorCode :" + errorCode + ",errorMsg:" +errorMsg,189103);
                        // The caller gets resultCode's text for the error code; the raw errorMsg
                        // only goes into the report.
                        listener.onLoginFailed(errorCode,resultCode.getMsg(errorCode));
                    }

                }));
    }

    private void ResultHandle(JsonMsg<Object> entity,String userName) {
        String code=entity.getCode();
        // Only "A000" counts as success; getCode must not return null, since equals is called on
        // it.
        if (code.equals("A000")){
            String dataJson= entity.getData().toString();
            // When data is a JSON object, Gson reads it as a map whose text form lists key=value
            // entries; this match catches a tuya_account entry printing with nothing before the
            // next comma, ending the login as L008.
            if ( dataJson.contains("tuya_account=,")){
                listener.onLoginFailed("L008",resultCode.getMsg("L008"));
                BuglyUtil.report("userName:"+userName+ ","+ "errorCode:" + entity.getCode()+  ",errorMsg:" + entity.getMsg()+  ",data:"+dataJson,189104);
                return ;
            }
            // Writing the untyped data back to JSON and reading it as User.class turns the generic
            // map into a typed User.
            String json=new Gson().toJson(entity.getData());
            user=gson.fromJson(json,User.class);
            // A missing user_country is filled from the country code under getTuya_account, so
            // getUser_country has a value afterwards.
            if (user.getUser_country()==null){
               String countryCode=user.getTuya_account().getTuya_country_code();
                user.setUser_country(countryCode);
            }
            // Stored before the listener runs, so the current user is already set when
            // onLoginSuccessTuYa starts the next stage.
            UserHelper.getInstance().setCurrentUser(user);
            Log.e("login", "userName:" +user.getTuyaUserName());
            // Passes the returned TuYa user name together with the TuYa password and country.
            listener.onLoginSuccessTuYa(user.getTuyaUserName(), user.getTuyaPass(),user.getTuyaCountryCode());
        } else {
            listener.onLoginFailed(code,resultCode.getMsg(code));
            BuglyUtil.report("userName:"+userName+ ",errorCode :" + entity.getCode() + ",errorMsg:" +entity.getMsg(),189103);
        }

    }

    /**
     * Null until a login passes both checks above; each later success replaces it.
     */
    public User getUser() {
        return user;
    }
}
