/*
 * Drives password reset: it requests verification codes through a VerificationHelper, checks
 * whether a user exists through CheckUserHelper, and submits the reset request itself. It is the
 * helper's listener and passes each code callback straight on to the ResetListener. While a reset
 * request runs it sets BaseApplication.isSelf, which its failure paths clear again.
 * setResetListener must be called before any callback fires.
 */
package com.melvotix.common.reset;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.melvotix.common.base.BaseApplication;
import com.melvotix.common.listener.GetVerifityCodeListener;
import com.melvotix.common.net.ApiCallback;
import com.melvotix.common.net.JsonMsg;
import com.melvotix.common.net.Observer2CallBack;
import com.melvotix.common.net.ResultCode;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.utils.BuglyUtil;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.Utils;
import com.melvotix.common.verification.VerificationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPasswordWrapper implements GetVerifityCodeListener{

    private Gson gson;
    private static final String TYPE_PHONE = "phone";
    private static final String TYPE_EMAIL = "email";

    private ResetPassword resetPassword;
    /**
     * Null until setResetListener is called; every forwarding method and the reset callbacks
     * dereference it.
     */
    private ResetListener listener;
    private VerificationHelper verificationHelper;
    private CheckUserHelper checkUserHelper;

    private ResultCode resultCode;

    public ResetPasswordWrapper(Activity activity) {
        gson = new Gson();
        resultCode =  new ResultCode(activity);
        // Registers this object as the helper's callback target, so code-send results and
        // countdown ticks come back through the overrides below.
        verificationHelper = new VerificationHelper("passwd",this, resultCode);
        checkUserHelper = new CheckUserHelper();
    }

    @Override
    public void OnVerifyCodeSendSuccess() {
        listener.OnVerifyCodeSendSuccess();
    }

    @Override
    public void OnVerifyCodeSendFailed(String code, String message) {
        listener.OnVerifyCodeSendFailed(code, message);

    }

    @Override
    public void OnCountDown(int i) {
        listener.OnCountDown(i);

    }

    @Override
    public void OnCountFinish() {
        listener.OnCountFinish();

    }

    /**
     * Only "email" and "phone" build a request; any other type returns early with isSelf already
     * set true. reSet passes only these two types.
     */
    private void reSetPassword(String username, String pwd, String phoneCode, String type, String phoneNum){
        // Cleared on both failure paths below; the "A000" branch leaves it set.
        BaseApplication.isSelf=true;
        Log.i("reset","开始重置密码 "+username+"  "+phoneCode+"  "+type+" "+phoneNum);
        HashMap map = new HashMap();
        if (TYPE_EMAIL.equals(type)){
            map.put("user_email",username);
        }else if(TYPE_PHONE.equals(type)){
            map.put("user_phone",username);
        }else{
            return;
        }
        map.put("user_password",pwd);
        // The code goes out as typed, so "0123" keeps its leading zero.
        map.put("captcha",phoneCode);
        map.put("type",type);
        map.put("user_origin",1);
        map.put("phone_code",phoneNum);
        // Serialized while the password is still in the map, so only the request carries it.
        String strEntity=gson.toJson(map);
        //上报用的内容不带密码
        map.remove("user_password");
        String reportEntity=gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),strEntity);
        RetrofitHelper.getInstance().getService().resetPwd(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>(){
                    @Override
                    public void onSuccess(JsonMsg<Object> msg) {
                        LogUtil.logggerD("ResetPassWord", "ResetPassWord onSuccess  " + msg);
                        if (msg.getCode().equals("A000")) {
                            listener.OnResetSuccess();
                        } else {
                            //根据错误码，返回对应的错误信息
                            String code = msg.getCode();
                            // P007 and P013 both become "P0131" before the message lookup, so e.g.
                            // P013 shows the P0131 message and is reported as P0131.
                            if (code.equals("P007")||code.equals("P013")){
                                code="P0131";
                            }
                            BaseApplication.isSelf=false;//请求结束，清除 isSelf 标记
                            // The listener gets two failure callbacks with the same code and
                            // message: reset failed, then code send failed.
                            listener.OnResetFailed(code,resultCode.getMsg(code));
                            // This path reports the server's own message from the response, while
                            // onFailure reports the error message it was given.
                            BuglyUtil.report(reportEntity+"errorCode :"+code+",errorMsg:"+msg.getMsg(), 189103);
                            listener.OnVerifyCodeSendFailed(code,resultCode.getMsg(code));
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        BaseApplication.isSelf=false;//请求结束，清除 isSelf 标记

                        if (errorCode.equals("P007")||errorCode.equals("P013")){
                            errorCode="P0131";
                        }
                        listener.OnResetFailed(errorCode,resultCode.getMsg(errorCode));
                        BuglyUtil.report(reportEntity+"errorCode :"+errorCode+",errorMsg:"+errorMsg, 189103);
                        listener.OnVerifyCodeSendFailed(errorCode,resultCode.getMsg(errorCode));
                    }
                }));
    }
    public void setResetListener(ResetListener resetListener) {
        listener = resetListener;
    }


    /**
     * Any name that Utils.isEmail rejects is sent as a phone number.
     */
    public void reSet(String UserName, String pwd, String mobileCode, String mobileNum) {
        String type = Utils.isEmail(UserName) ? TYPE_EMAIL:TYPE_PHONE;
        BuglyUtil.setUserId(UserName);
        reSetPassword(UserName, pwd,mobileCode,type,mobileNum);
    }

    /**
     * The scene argument is fixed to "passwd"; the other values pass through unchanged.
     */
    public void requestVerifyCode(String mobileNum, String mobile_country, String type,int mobilecode) {
        verificationHelper.getVerifyCode(mobileNum, mobile_country,type,mobilecode, "passwd");
    }

    /**
     * The result goes to onResult, not to the reset listener.
     */
    public void checkUser(String value, int userType,CheckUser onResult) {
        checkUserHelper.checkUser(value, userType,onResult);
    }
}
