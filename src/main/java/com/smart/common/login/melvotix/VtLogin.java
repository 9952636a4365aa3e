/*
 * Performs the first login stage against the app's account service. login builds a JSON body,
 * sends it through RetrofitHelper on an IO thread and handles the reply on the main thread.
 * ResultHandle decodes the User, stores it here and in UserHelper, and passes the returned
 * credentials to onLoginSuccessTuYa. Every failure path calls onLoginFailed with a message looked
 * up in ResultCode. setLoginListener must be called before login, because every result path
 * dereferences listener.
 */
package com.smart.common.login.melvotix;

import android.util.Log;

import com.google.gson.Gson;
import com.smart.common.login.ILogin;
import com.smart.common.login.LoginListener;
import com.smart.common.net.ApiCallback;
import com.smart.common.net.JsonMsg;
import com.smart.common.net.Observer2CallBack;
import com.smart.common.net.ResultCode;
import com.smart.common.net.RetrofitHelper;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.BuglyUtil;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VtLogin implements ILogin {
    private User user;
    private Gson gson=new Gson();
    private LoginListener listener;
    private ResultCode resultCode;
    public VtLogin(ResultCode resultCode){
        this.resultCode=resultCode;
    }

    @Override
    public void setLoginListener(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void login(String username, String passwd, final String countryCode) {
        boolean isEmail= Utils.isEmail(username);
        // 0 when the username looks like an email address, 1 for any other account string.
        int loginType=isEmail?0:1;

        Map<String,Object> data = new HashMap<>();
        data.put("login_type",loginType);
        data.put("login_account",username);
        data.put("login_password",passwd);
        data.put("user_origin",1);
        data.put("phone_code",countryCode);
        // Serialized before the password is overwritten below, so only strEntity, which becomes
        // the request body, holds the real password.
        final String strEntity = gson.toJson(data);
        // masked copy of the request for error reports
        data.put("login_password","***");
        final String reportEntity = gson.toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),strEntity);

        RetrofitHelper.getInstance().getService().login(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> jsonMsg) {
                        // A transport-level success can still carry a failure code, and
                        // ResultHandle decides which case applies.
                        ResultHandle(jsonMsg,username,reportEntity);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // Reports only the masked entity, then maps errorCode to a user-facing
                        // message through ResultCode.
                        BuglyUtil.report(reportEntity+ "onFailure :"+errorCode+",errorMsg:"+errorMsg, RetrofitHelper.BUGLY_TAG_KYVOL);
                        listener.onLoginFailed(errorCode,resultCode.getMsg(errorCode));
                    }
                }));
    }

    private void ResultHandle(JsonMsg<Object> jsonMsg,String userName,String params) {
        String errorcode=jsonMsg.getCode();
        // Only A000 counts as success; every other code goes to the failure branch.
        if(errorcode.equals("A000")) {
            String strData = jsonMsg.getData().toString();

            // An empty account value appears in the data's text form as tuya_account=, and is
            // reported as L008 before any User is built. user and UserHelper therefore keep their
            // previous values.
            if (strData.contains("tuya_account=,")) {
                listener.onLoginFailed("L008", resultCode.getMsg("L008"));
                BuglyUtil.report("userName:" + userName + "ty_errorCode:" + jsonMsg.getCode() + "-errorMsg:" + jsonMsg.getMsg() + ",data: tuya_account empty",
                        RetrofitHelper.BUGLY_TAG_TUYA);
                return;
            }
            // Re-serializes the untyped data and parses it as a User, because getData returns a
            // generic object rather than a User.
            user = gson.fromJson(new Gson().toJson(jsonMsg.getData()), User.class);
            // Falls back to the country code inside the returned account when the user country is
            // missing.
            if(user.getUser_country()==null)
            {
                String tuyaCountryCode=user.getTuya_account().getTuya_country_code();
                user.setUser_country(tuyaCountryCode);
            }
            // Stored in UserHelper before the listener is notified, so the user is already current
            // when onLoginSuccessTuYa runs.
            UserHelper.getInstance().setCurrentUser(user);
            Log.e("VtLogin","userName:"+user.getTuyaUserName());
            // Passes the returned tuya user name along with the returned password
            // and country code.
            listener.onLoginSuccessTuYa(user.getTuyaUserName(), user.getTuyaPass(), user.getTuyaCountryCode());
        }
        else {
            LogUtil.logggerE("VtLogin","login failed and code is %s, message is %s", errorcode, jsonMsg.getMsg());
            listener.onLoginFailed(errorcode,resultCode.getMsg(errorcode));
            // L005 failures still reach the listener but are not sent to BuglyUtil.
            if(!"L005".equals(jsonMsg.getCode())){
                BuglyUtil.report("userName:" + userName + ",params:" + params + ",errorCode :" + jsonMsg.getCode() + ",errorMsg:" + jsonMsg.getMsg(), RetrofitHelper.BUGLY_TAG_KYVOL);
            }
        }
    }
    /**
     * Null until a login has succeeded; after that, holds the user from the last successful login.
     */
    public User getUser() {
        return user;
    }
}
