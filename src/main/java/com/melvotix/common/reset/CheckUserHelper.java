/*
 * Posts a check_type/check_value JSON lookup and reports the answer on the main thread. A response
 * with code "A000" reports true; any other code in a successful response reports false rather than
 * a failure; only a failed call reaches oncheckFailed.
 */
package com.melvotix.common.reset;

import android.util.Log;

import com.google.gson.Gson;
import com.melvotix.common.net.ApiCallback;
import com.melvotix.common.net.JsonMsg;
import com.melvotix.common.net.Observer2CallBack;
import com.melvotix.common.net.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckUserHelper {

    public void checkUser(String value,int userType,CheckUser onResult) {

        HashMap map = new HashMap();
        map.put("user_origin", 1);
        map.put("check_type", userType);
        map.put("check_value", value);//完整邮箱或者手机号

        String json = new Gson().toJson(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        RetrofitHelper.getInstance().getService().
                checkUser(requestBody).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {

                    @Override
                    public void onSuccess(JsonMsg<Object> response) {
                        String code = response.getCode();
                        boolean hasUser = code.equals("A000");
                        onResult.oncheckSccucess(hasUser);
                        Log.i("checkUser","code  :"+response.getCode());
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // The interface takes the message first and the code second, the reverse
                        // of onFailure's parameter order.
                        onResult.oncheckFailed(msg,code);
                        Log.i("checkUser","onFailure    "+msg);
                    }
                }));

    }
}
