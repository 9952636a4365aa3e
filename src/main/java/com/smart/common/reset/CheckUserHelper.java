/*
 * Asks the server whether an account value passes a check of a given type and reports the outcome
 * to a CheckUser callback. The request body carries user_origin 1, check_type and check_value. A
 * reply with code "A000" yields true and any other decoded reply yields false. Only a failed call
 * reaches oncheckFailed.
 */
package com.smart.common.reset;

import android.util.Log;

import com.google.gson.Gson;
import com.smart.common.net.ApiCallback;
import com.smart.common.net.JsonMsg;
import com.smart.common.net.Observer2CallBack;
import com.smart.common.net.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckUserHelper {

    public void checkUser(String userAccount,int type, CheckUser checkUser) {
        Map userData = new HashMap();
        userData.put("user_origin",1);
        userData.put("check_type",type);
        userData.put("check_value",userAccount);


        Gson gson = new Gson();
        String strEntity = gson.toJson(userData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().checkUser(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {

                        String code = model.getCode();
                        // A non-"A000" reply is not treated as a failure here; it becomes
                        // oncheckSccucess(false).
                        checkUser.oncheckSccucess(code.equals("A000"));

                        Log.i("checkUser","code  :"+model.getCode());
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                        // The message comes first and the code second, the reverse of onFailure's
                        // own parameters.
                        checkUser.oncheckFailed(msg,code);
                        Log.i("checkUser","onFailure    "+msg);
                    }
                }));
    }


}
