/*
 * Sends an account registration request to the server and turns its reply into listener callbacks.
 * register builds a JSON body from its arguments and posts it through RetrofitHelper's service. A
 * decoded reply goes to ResultHandle, and a failed call goes to onFailure. Both failure paths log
 * a copy of the request without the password to Bugly. They also hand the listener the code plus
 * the text ResultCode gives for it.
 */
package com.smart.common.register.melvotix;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.smart.common.listener.VTRegisterListener;
import com.smart.common.net.ApiCallback;
import com.smart.common.net.JsonMsg;
import com.smart.common.net.Observer2CallBack;
import com.smart.common.net.ResultCode;
import com.smart.common.net.RetrofitHelper;
import com.smart.common.utils.BuglyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VTRegister{

    private VTRegisterListener listener;
    /**
     * Maps server result codes to display text; it is built from the Activity given to the
     * constructor.
     */
    private ResultCode resultCode;
    private Gson gson;

    public VTRegister(VTRegisterListener listener, Activity activity) {
        this.listener = listener;
        gson = new Gson();
        resultCode = new ResultCode(activity);
    }

    public  void register(final String account, String password, String phone_code, String captcha, int register_type, int user_country){
       Log.i("register","Register: "+account+"  "+phone_code+"   "+captcha+"  "+register_type);
        // Tags later Bugly reports with the account being registered.
        BuglyUtil.setUserId(account);
        Map userData = new HashMap();
        userData.put("user_password",password);
        userData.put("register_type",register_type);
        userData.put("user_country",user_country);
        userData.put("user_origin",1);
        userData.put("user_channel",1);
        userData.put("phone_code",phone_code);
        userData.put("captcha",captcha);
        userData.put("user_nickname",account);
        if (register_type == 0)
            userData.put("user_email",account);
        else
            userData.put("user_phone",account);


        final String strEntity = gson.toJson(userData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);

        // Copy of the body minus the password, used only in the Bugly reports below.
        Map reportData = new HashMap(userData);
        reportData.remove("user_password");
        final String reportEntity = gson.toJson(reportData);

        RetrofitHelper.getInstance().getService().register(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {

                        String code = model.getCode();
                        ResultHandle(code,reportEntity);

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A failed call reports the message that came with the failure, while the
                        // listener still gets ResultCode's text for the code.
                        BuglyUtil.report(reportEntity+"errorCode :" +code+",errorMsg:"+msg, RetrofitHelper.BUGLY_TAG_KYVOL);
                        listener.onRegisterFailed(code,resultCode.getMsg(code));
                    }
                }));

    }



    /**
     * Only code "A000" counts as success. Every other code is reported to Bugly with ResultCode's
     * text and passed to onRegisterFailed.
     */
    private void ResultHandle(String code,String strEntity) {
        if (code.equals("A000"))
            listener.onRegisterSuccess();
        else {
            BuglyUtil.report(strEntity+"errorCode :" +code+",errorMsg:"+resultCode.getMsg(code), RetrofitHelper.BUGLY_TAG_KYVOL);
            listener.onRegisterFailed(code,resultCode.getMsg(code));
        }
    }
}
