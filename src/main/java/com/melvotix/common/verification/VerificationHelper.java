/*
 * Requests a verification code by email or by SMS, then runs a 60-second countdown that reports
 * each second to a GetVerifityCodeListener. getVerifyCode builds a JSON body, sends it on an IO
 * thread and handles the reply on the main thread. A reply code of "A000" notifies success and
 * starts the countdown. Any other code, or a transport failure, notifies failure with a message
 * looked up in ResultCode and sends an error report. mSend is set at the start of each request and
 * cleared only when a countdown finishes.
 */
package com.melvotix.common.verification;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.melvotix.common.listener.GetVerifityCodeListener;
import com.melvotix.common.net.ApiCallback;
import com.melvotix.common.net.JsonMsg;
import com.melvotix.common.net.Observer2CallBack;
import com.melvotix.common.net.ResultCode;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.utils.BuglyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerificationHelper {
    public static final int TYPE_EMAIL = 0;
    public static final int TYPE_PHONE = 1;
    public static final String TYPE_RESET = "passwd";
    public static final String TYPE_REG = "reg";
    public static final String TAG = "VerificationHelper";
    private String verifyType;
    private GetVerifityCodeListener listener;
    private Gson gson;
    private CountDownTimer mCountDownTimer;
    /**
     * Set to true by every getVerifyCode call and set back to false only in Countdown.onFinish, so
     * after a failed request it stays true until a later countdown completes.
     */
    protected boolean mSend;
    /**
     * Turns server error codes into user-facing messages for OnVerifyCodeSendFailed.
     */
    private ResultCode resultCode;

    /**
     * Builds its own ResultCode from the activity; the other constructor lets callers share an
     * existing one.
     */
    public VerificationHelper(String verifyType, GetVerifityCodeListener listener, Activity activity) {
        this.verifyType = verifyType;
        this.listener = listener;
        gson = new Gson();
        resultCode = new ResultCode(activity);
    }

    public VerificationHelper(String verifyType, GetVerifityCodeListener listener, ResultCode resultCode) {
        this.verifyType = verifyType;
        this.listener = listener;
        gson = new Gson();
        this.resultCode = resultCode;
    }

    /**
     * type must be TYPE_EMAIL or TYPE_PHONE; with any other value no request is sent, though the
     * user id is still set and mSend becomes true. sendType is sent as send_type, for example
     * TYPE_REG or TYPE_RESET.
     */
    public void getVerifyCode(String account, String countryCode, String lang, int type, String sendType) {
        Map<String, Object> paramsMap;
        BuglyUtil.setUserId(account);
        Log.i(TAG, "getVerifyCode: " + account + "  " + lang + " " + type + " " + sendType + " ");
        // The zone is sent with a leading plus sign, so "86" becomes "+86".
        countryCode = "+" + countryCode;
        mSend = true;
        if (type == TYPE_EMAIL) {
            Log.i(TAG, "start get email Verification code : " + account + " " + lang);
            paramsMap = new HashMap<>();
            paramsMap.put("user_origin", 1);
            paramsMap.put("send_type", sendType);
            paramsMap.put("send_brand", 1);
            paramsMap.put("send_zone", countryCode);
            paramsMap.put("send_email", account);

            // The serialized body is kept so the error reports below can include the exact
            // request.
            String strEntity = gson.toJson(paramsMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            // Work runs on the IO scheduler and results come back on the main thread, so listener
            // calls and the CountDownTimer creation in CountDownInit happen on the main thread.
            RetrofitHelper.getInstance().getService()
                    .sendeEmail(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                        @Override
                        public void onSuccess(JsonMsg<Object> model) {
                            // "A000" is the only code treated as success; the countdown starts
                            // only after the listener has been told.
                            if (model.getCode().equals("A000")) {
                                Log.i(TAG, "Email Verification has sended");
                                listener.OnVerifyCodeSendSuccess();
                                CountDownInit();
                            } else {
                                Log.i(TAG, "Email Verification request failed " + model.getCode());
                                // Email failures look up the message by the raw server code.
                                listener.OnVerifyCodeSendFailed(model.getCode(), resultCode.getMsg(model.getCode()));
                                BuglyUtil.report(strEntity + "errorCode :" + model.getCode() + ",errorMsg:" + model.getMsg(), 189103);
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            Log.i(TAG, "Email Verification request failed " + errorMsg + " " + errorCode);
                            BuglyUtil.report(strEntity + "errorCode :" + errorCode + ",errorMsg:" + errorMsg, 189103);
                            // Transport failures pass errorCode to ResultCode as is, with no
                            // prefix on either branch.
                            listener.OnVerifyCodeSendFailed(errorCode, resultCode.getMsg(errorCode));
                        }
                    }));
        } else if (type == TYPE_PHONE) {
            Log.i(TAG, "Start get phone Verification code " + account + " " + lang);
            paramsMap = new HashMap<>();
            paramsMap.put("user_origin", 1);
            paramsMap.put("send_type", sendType);
            paramsMap.put("send_brand", 1);
            paramsMap.put("send_zone", countryCode);
            paramsMap.put("send_phone", account);

            String strEntity = gson.toJson(paramsMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            RetrofitHelper.getInstance().getService()
                    .sendeSMS(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer2CallBack(new ApiCallback<JsonMsg<Object>>() {
                        @Override
                        public void onSuccess(JsonMsg<Object> model) {
                            if (model.getCode().equals("A000")) {
                                Log.i(TAG, "Phone Verification has sended");
                                listener.OnVerifyCodeSendSuccess();
                                CountDownInit();
                            } else {
                                Log.i(TAG, "Phone Verification request failed " + model.getCode());
                                // Phone failures look up the message with a "P" prefix: code
                                // "1001" is looked up as "P1001", while the listener still
                                // receives "1001".
                                listener.OnVerifyCodeSendFailed(model.getCode(), resultCode.getMsg("P" + model.getCode()));
                                BuglyUtil.report(strEntity + "errorCode :" + model.getCode() + ",errorMsg:" + model.getMsg(), 189103);
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            Log.i(TAG, "Phone Verification request failed " + errorMsg + " " + errorCode);
                            listener.OnVerifyCodeSendFailed(errorCode, resultCode.getMsg(errorCode));
                            BuglyUtil.report(strEntity + "errorCode :" + errorCode + ",errorMsg:" + errorMsg, 189103);
                        }
                    }));
        }
    }

    /**
     * A loose check: true when the text contains both '@' and '.' anywhere, so "a.b@c" passes and
     * "a@b" fails; null or empty gives false.
     */
    public static boolean isEmail(String strEmail) {
        if (TextUtils.isEmpty(strEmail)) {
            return false;
        }
        return strEmail.contains("@") && strEmail.contains(".");
    }


    /**
     * A 60,000 ms timer ticking every 1,000 ms; each successful send creates and starts a new one
     * and replaces the field.
     */
    private void CountDownInit() {
        mCountDownTimer = new Countdown(60 * 1000, 1000);
        mCountDownTimer.start();
    }

    private class Countdown extends CountDownTimer {
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds left: 59,500 ms reports 59.
            listener.OnCountDown((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // mSend is cleared before OnCountFinish so the listener already sees the resend as
            // allowed.
            mSend = false;
            listener.OnCountFinish();
        }
    }

}
