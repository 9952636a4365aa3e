/*
 * Builds a JSON registration request and posts it through the shared Retrofit service, running the
 * call on an IO thread and delivering results on the main thread. A response counts as success
 * only with code "A000"; every other outcome is reported to BuglyUtil under tag 189103 with the
 * password stripped, and passed to the listener with a message looked up in ResultCode.
 */
package com.melvotix.common.register.melvotix;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.melvotix.common.listener.VTRegisterListener;
import com.melvotix.common.net.ApiCallback;
import com.melvotix.common.net.JsonMsg;
import com.melvotix.common.net.Observer2CallBack;
import com.melvotix.common.net.ResultCode;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.utils.BuglyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VTRegister {
    private Gson gson;
    private VTRegisterListener listener;
    private ResultCode resultCode;
    public VTRegister(VTRegisterListener listener, Activity activity){
        this.listener = listener;
        gson = new Gson();
        resultCode = new ResultCode(activity);
    }

    /**
     *
     * @param username 用户名
     * @param pwd 密码
     * @param phoneCode 手机区号
     * @param verifuCode 验证码
     * @param userType 0:邮箱 1:手机
     * @param country 国家
     */
    public void register(String username,String pwd,String phoneCode,String verifuCode,int userType,int country){
        Log.i("register","Register: "+username+"  "+phoneCode+"   "+verifuCode+"  "+userType);
        BuglyUtil.setUserId(username);
        // Adds the plus sign, e.g. "86" becomes "+86"; a null phoneCode would become "+null".
        phoneCode="+"+phoneCode;
        HashMap map = new HashMap();
        map.put("user_password",pwd);
        map.put("register_type",userType);
        map.put("user_country",country);
        map.put("user_origin",1);
        map.put("user_channel",1);
        map.put("phone_code",phoneCode);
        map.put("captcha",verifuCode);
        map.put("user_nickname",username);
        // userType 0 files the username as an email; any other value files it as a phone number.
        // The username is always sent as the nickname too.
        if (userType==0){
            map.put("user_email",username);
        }else{
            map.put("user_phone",username);
        }
        // The request string is serialized before the password is removed; doing the removal first
        // would send a request with no password.
        String strEntity=gson.toJson(map);
        //上报用的内容不带密码
        map.remove("user_password");
        String reportEntity=gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),strEntity);
        // observeOn(mainThread) makes both callbacks below run on the main thread, so the listener
        // may touch views.
        RetrofitHelper.getInstance().getService().register(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> msg) {
                        // A successful HTTP call can still carry an error code, so ResultHandle
                        // decides between success and failure.
                        ResultHandle(msg.getCode(),reportEntity);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        BuglyUtil.report(reportEntity+"errorCode :"+errorCode+",errorMsg:"+errorMsg, 189103);
                        listener.onRegisterFailed(errorCode,resultCode.getMsg(errorCode));
                    }
                }));
    }
    /**
     * Only "A000" is success; e.g. any other code is sent to BuglyUtil with the stripped request
     * and then to onRegisterFailed with its looked-up message.
     */
    private void ResultHandle(String code,String json){
        if (code.equals("A000")) {
            listener.onRegisterSuccess();
        } else {
            BuglyUtil.report(json+"errorCode :"+code+",errorMsg:"+resultCode.getMsg(code), 189103);
            listener.onRegisterFailed(code,resultCode.getMsg(code));
        }
    }

}
