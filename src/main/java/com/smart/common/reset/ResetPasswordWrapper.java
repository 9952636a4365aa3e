/*
 * Drives password reset: fetching a verification code through VerificationHelper, checking an
 * account through CheckUserHelper, and posting the new password to the server. VerificationHelper
 * is bound to this object for the "passwd" purpose. Its send and countdown callbacks are forwarded
 * unchanged to the ResetListener set by setResetListener. reSet picks email or phone from the
 * account's shape. reSetPassword then builds the JSON body, raises BaseApplication.isSelf, and
 * reports outcomes to the listener and, on failure, to Bugly.
 */
package com.smart.common.reset;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.smart.common.base.BaseApplication;
import com.smart.common.listener.GetVerifityCodeListener;
import com.smart.common.net.ApiCallback;
import com.smart.common.net.JsonMsg;
import com.smart.common.net.Observer2CallBack;
import com.smart.common.net.ResultCode;
import com.smart.common.net.RetrofitHelper;
import com.smart.common.utils.BuglyUtil;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.Utils;
import com.smart.common.verification.VerificationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPasswordWrapper implements GetVerifityCodeListener {


    /**
     * Receives every callback. It is dereferenced without a null check, so setResetListener must
     * run before any request whose callbacks can fire.
     */
    private ResetListener listener;
    private static final String TYPE_EMAIL = "email";
    private static final String TYPE_PHONE = "phone";
    private VerificationHelper verificationHelper;
    private ResultCode resultCode;
    private Gson gson;
    private ResetPassword resetPassword;
    private CheckUserHelper checkUserHelper;

    public ResetPasswordWrapper(Activity activity) {
        gson = new Gson();
        resultCode = new ResultCode(activity);
        // Passes this wrapper as the code-send listener, so the four overrides below receive
        // VerificationHelper's results.
        verificationHelper = new VerificationHelper("passwd",this,resultCode);
        checkUserHelper = new CheckUserHelper();
    }


    @Override
    public void OnVerifyCodeSendSuccess() {
        listener.OnVerifyCodeSendSuccess();
    }

    @Override
    public void OnVerifyCodeSendFailed(String code, String msg) {
        listener.OnVerifyCodeSendFailed(code,msg);
    }

    @Override
    public void OnCountDown(int time) {
        listener.OnCountDown(time);
    }

    @Override
    public void OnCountFinish() {
        listener.OnCountFinish();
    }

    public void setResetListener(ResetListener resetListener) {
        this.listener = resetListener;

    }


    /**
     * An account that Utils.isEmail accepts is sent as email. Anything else, such as a bare number
     * like "5551234", is sent as phone.
     */
    public void reSet(String account,String password,String captcha,String phone_code) {
        String type = ResetPasswordWrapper.TYPE_EMAIL;
        if (!Utils.isEmail(account))
            type = ResetPasswordWrapper.TYPE_PHONE;

        BuglyUtil.setUserId(account);

        reSetPassword(account,password,captcha,type,phone_code);
    }
    private void reSetPassword(String account, String password, String captcha, String type,String phone_code) {
        // Set before sending; both failure paths clear it, while a success leaves it true.
        BaseApplication.isSelf = true;
        Log.i("reset","开始重置密码 "+account+" "+captcha+"  "+type+" "+phone_code);
        Map userData = new HashMap();

        if (TYPE_EMAIL.equals(type))
            userData.put("user_email",account);
        else if (TYPE_PHONE.equals(type))
            userData.put("user_phone",account);
        else
            return;

        userData.put("user_password",password);
        // The code goes out as typed, so "0123" keeps its leading zero.
        userData.put("captcha",captcha);
        userData.put("type",type);
        userData.put("user_origin",1);
        userData.put("phone_code",phone_code);
        final String strEntity = gson.toJson(userData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        // Password-free copy of the body, used only in the Bugly reports.
        Map reportData = new HashMap(userData);
        reportData.remove("user_password");
        final String reportEntity = gson.toJson(reportData);
        RetrofitHelper.getInstance().getService().resetPwd(body)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        LogUtil.logggerD("ResetPassWord","ResetPassWord onSuccess  "+model);
                        String code = model.getCode();
                        if (code.equals("A000"))
                            listener.OnResetSuccess();
                        else {
                            // Server codes P007 and P013 are collapsed to "P0131" before the
                            // message lookup, so the listener sees a single code and its text for
                            // both.
                            if (code.equals("P007")||code.equals("P013"))
                                code =  "P0131";
                            BaseApplication.isSelf = false;
                            listener.OnResetFailed(code,resultCode.getMsg(code));
                            // The report carries the rewritten code but the server's own message.
                            BuglyUtil.report(reportEntity+"errorCode :" +code+",errorMsg:"+ model.getMsg(), RetrofitHelper.BUGLY_TAG_KYVOL);
                        }

                    }
                    @Override
                    public void onFailure(String code, String msg) {
                        BaseApplication.isSelf = false;
                        // The same mapping applies to failed calls, so both paths give the
                        // listener "P0131" for these two codes.
                        if (code.equals("P007")||code.equals("P013"))
                            code =  "P0131";

                        listener.OnResetFailed(code,resultCode.getMsg(code));
                        BuglyUtil.report(reportEntity+"errorCode :" +code+",errorMsg:"+msg, RetrofitHelper.BUGLY_TAG_KYVOL);
                    }
                }));
    }

    /**
     * verificationCode, captchaType and lang are handed to VerificationHelper as given, with the
     * purpose "passwd" matching the one set in the constructor.
     */
    public void requestVerifyCode(String userAccount, String phoneCode, String verificationCode, int captchaType, String lang) {
        verificationHelper.getVerifyCode(userAccount,phoneCode,verificationCode,captchaType,"passwd",lang);
    }


    /**
     * Forwards the attempt count to VerificationHelper unchanged.
     */
    public void continueVerification(int times) {
        verificationHelper.continueVerification(times);
    }

    /**
     * Delegates to the one CheckUserHelper held by this wrapper; the result goes straight to
     * checkUser, not to the ResetListener.
     */
    public void checkUser(String userAccount,int type, CheckUser checkUser) {
        checkUserHelper.checkUser(userAccount,type,checkUser);
    }
}
