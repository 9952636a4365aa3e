/*
 * Requests an email or SMS verification code and then runs the resend countdown. getVerifyCode
 * uses status to pick the endpoint: 0 sends email and 1 sends SMS, while any other value sends
 * nothing but still sets mSend. On reply code "A000" it notifies the listener, starts a 120-second
 * countdown and stores the send time and account in DataHolder. Failures are turned into messages
 * through ResultCode and reported to Bugly. Reply callbacks arrive on the main thread. The
 * countdown reports the remaining seconds every second, and mSend stays true until it finishes.
 */
package com.smart.common.verification;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.smart.common.config.DataHolder;
import com.smart.common.listener.GetVerifityCodeListener;
import com.smart.common.net.ApiCallback;
import com.smart.common.net.JsonMsg;
import com.smart.common.net.Observer2CallBack;
import com.smart.common.net.ResultCode;
import com.smart.common.net.RetrofitHelper;
import com.smart.common.utils.BuglyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerificationHelper {

    public static final String TAG = "VerificationHelper";

    public static final int TYPE_EMAIL = 0;
    public static final int TYPE_PHONE = 1;

    public static final String TYPE_RESET = "passwd";

    public static final String TYPE_REG = "reg";

    /**
     * Receives the send results, the countdown ticks and the finish signal.
     */
    private GetVerifityCodeListener listener;

    private Gson gson;
    private String verifyType;
    /**
     * Maps error codes to display messages. It is either built from the activity or supplied by
     * the caller.
     */
    private ResultCode resultCode;

    /**
     * At most one timer runs at a time, because CountDownInit cancels the previous one before
     * starting another.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Only onFinish clears this flag, so a failed send leaves it true.
     */
    protected boolean mSend;

    public VerificationHelper(String verifyType, GetVerifityCodeListener listener, Activity activity) {
        this.verifyType = verifyType;
        this.listener = listener;
        gson = new Gson();
        resultCode = new ResultCode(activity);
    }

    public VerificationHelper(String verifyType, GetVerifityCodeListener listener, ResultCode resultCodeIn) {
        this.verifyType = verifyType;
        this.listener = listener;
        gson = new Gson();
        resultCode = resultCodeIn;
    }

    // status 0: email 1: PHONE
    public void getVerifyCode(String loginName, String countryCode, String dailCode, int status, String useFor, String accountType) {

        // Ties later Bugly reports to this login name.
        BuglyUtil.setUserId(loginName);
        Log.i(TAG, "getVerifyCode: " + loginName + "  " + dailCode + " " + status + " " + useFor + " ");

        // Set before the status check, so an unknown status value still marks a send as started.
        mSend = true;

        //状态0：邮箱  状态1，手机号
        if (status == TYPE_EMAIL) {
            Log.i(TAG, "start get email Verification code : " + loginName + " " + dailCode);
            HashMap<String, Object> map = new HashMap<>();
            // For status 0 the body is
            // {"user_origin":1,"send_type":useFor,"send_brand":1,"send_zone":countryCode,"send_email":loginName}.
            // dailCode is only logged and never sent.
            map.put("user_origin", 1);
            map.put("send_type", useFor);
            map.put("send_brand", 1);
            map.put("send_zone", countryCode);
            map.put("send_email", loginName);
            String strEntity = gson.toJson(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            RetrofitHelper.getInstance().getService().sendeEmail(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                        @Override
                        public void onSuccess(JsonMsg<Object> result) {
                            if (result.getCode().equals("A000")) {
                                Log.i(TAG, "Email Verification has sended");
                                listener.OnVerifyCodeSendSuccess();
                                CountDownInit(120);
                                // The key joins the prefix with useFor and accountType, so "reg"
                                // and "" give "verification_count_timereg". The value stored is
                                // the current epoch time in milliseconds.
                                DataHolder.getInstance().save("verification_count_time" + useFor + accountType, System.currentTimeMillis());
                                DataHolder.getInstance().save("verification_account" + useFor, loginName);
                            } else {
                                Log.i(TAG, "Email Verification request failed " + result.getCode());
                                // Email reply errors look up their message with the raw code.
                                listener.OnVerifyCodeSendFailed(result.getCode(), resultCode.getMsg(result.getCode()));
                                BuglyUtil.report(strEntity + "errorCode :" + result.getCode() + ",errorMsg:" + resultCode.getMsg(result.getCode()), RetrofitHelper.BUGLY_TAG_KYVOL);
                            }
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            Log.i(TAG, "Email Verification request failed " + msg + " " + code);
                            BuglyUtil.report(strEntity + "errorCode :" + code + ",errorMsg:" + msg, RetrofitHelper.BUGLY_TAG_KYVOL);
                            // The listener gets the ResultCode message for the code; msg only
                            // reaches the log and the report.
                            listener.OnVerifyCodeSendFailed(code, resultCode.getMsg(code));
                        }
                    }));
        } else if (status == TYPE_PHONE) {
            Log.i(TAG, "Start get phone Verification code " + loginName + " " + dailCode);
            HashMap<String, Object> map = new HashMap<>();
            map.put("user_origin", 1);
            map.put("send_type", useFor);
            map.put("send_brand", 1);
            map.put("send_zone", countryCode);
            // The body matches the email one except the login name goes under send_phone.
            map.put("send_phone", loginName);
            String strEntity = gson.toJson(map);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            RetrofitHelper.getInstance().getService().sendeSMS(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer2CallBack<JsonMsg<Object>>(new ApiCallback<JsonMsg<Object>>() {
                        @Override
                        public void onSuccess(JsonMsg<Object> result) {
                            if (result.getCode().equals("A000")) {
                                Log.i(TAG, "Phone Verification has sended");
                                listener.OnVerifyCodeSendSuccess();
                                CountDownInit(120);
                                DataHolder.getInstance().save("verification_count_time" + useFor + accountType, System.currentTimeMillis());
                                DataHolder.getInstance().save("verification_account" + useFor, loginName);
                            } else {
                                Log.i(TAG, "Phone Verification request failed " + result.getCode());
                                // SMS reply errors prefix the code with "P" before the lookup, so
                                // code "A001" looks up "PA001". The listener still receives the
                                // unprefixed code.
                                listener.OnVerifyCodeSendFailed(result.getCode(), resultCode.getMsg("P" + result.getCode()));
                                BuglyUtil.report(strEntity + "errorCode :" + result.getCode() + ",errorMsg:" + resultCode.getMsg("P" + result.getCode()), RetrofitHelper.BUGLY_TAG_KYVOL);

                            }
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            Log.i(TAG, "Phone Verification request failed " + msg + " " + code);
                            // Request failures look up the code without the "P" prefix.
                            listener.OnVerifyCodeSendFailed(code, resultCode.getMsg(code));
                            BuglyUtil.report(strEntity + "errorCode :" + code + ",errorMsg:" + msg, RetrofitHelper.BUGLY_TAG_KYVOL);
                        }
                    }));
        }

    }

    // status 0: email 1: PHONE
    public void getVerifyCode(String loginName, String countryCode, String dailCode, int status, String useFor) {

        // Passes an empty accountType, so the timestamp key becomes "verification_count_time"
        // followed by useFor.
        getVerifyCode(loginName, countryCode, dailCode, status, useFor, "");

    }

    /**
     * Resumes an earlier send by reporting success again and restarting the countdown from sec,
     * for example 45 seconds left.
     */
    public void continueVerification(int sec) {
        listener.OnVerifyCodeSendSuccess();
        CountDownInit(sec);
    }

    public static boolean isEmail(String account) {
        if (TextUtils.isEmpty(account)) {
            return false;
        } else {
            return (account.contains("@") && account.contains("."));
        }
    }

    //sec
    private void CountDownInit(int sec) {
        // Seconds become milliseconds with one tick per second, so 120 gives 120000 ms. An earlier
        // timer is cancelled first.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new Countdown(1000L * sec, 1000L);
        mCountDownTimer.start();
    }

    /**
     * This is an inner class so that it can reach the listener and clear mSend.
     */
    private class Countdown extends CountDownTimer {

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining seconds are rounded up: 119500 ms gives 119 + 1 = 120, and 999 ms
            // gives 1.
            listener.OnCountDown((int) (millisUntilFinished / 1000) + 1);
        }

        @Override
        public void onFinish() {
            // The flag is cleared before OnCountFinish, so the listener already sees it as false.
            mSend = false;
            listener.OnCountFinish();
        }
    }
}
