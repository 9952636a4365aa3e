/*
 * Registers an account with the Tuya user SDK from a registration screen, reading the country
 * code, account and password from IRegisterView. It first requests a verification code, then
 * registers by email or phone. Each SDK callback reports through the RegisterListener without a
 * null check, so setRegisterListener must be called before any request. A successful code request
 * starts a 60-second countdown that disables the request button and shows the remaining seconds in
 * the view. mSend records whether a code request is outstanding; it is cleared on failure or when
 * the countdown ends.
 */
package com.zenrenor.kyvol.login.presenter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.melvotix.common.register.IRegister;
import com.melvotix.common.register.RegisterListener;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.login.iview.IRegisterView;

import java.util.regex.Pattern;

public class TuyaRegister extends BasePresenter implements IRegister {

    private Activity mContext;
    private IRegisterView mView;
    private RegisterListener listener;
    private String mCountryCode;
    private String mAccount;
    private CountDownTimer mCountDownTimer;

    public static final int MSG_SEND_VALIDATE_CODE_SUCCESS = 12;
    public static final int MSG_SEND_VALIDATE_CODE_ERROR = 13;
    public static final int MSG_RESET_PASSWORD_SUCC = 14;
    public static final int MSG_RESET_PASSWORD_FAIL = 15;
    public static final int MSG_REGISTER_SUCC = 16;
    public static final int MSG_REGISTER_FAIL = 17;
    public static final int MSG_LOGIN_FAIL = 18;

    private boolean mSend;
    private String mPassword;

    /**
     * Receives the result of getRegisterEmailValidateCode. A failure clears mSend so a new code
     * can be requested; a success starts the countdown before notifying the listener.
     */
    IResultCallback iResultCallback = new IResultCallback() {
        @Override
        public void onError(String code, String error) {
            mSend = false;
            listener.onRegisterFailed(code,error);
        }

        @Override
        public void onSuccess() {
            buildCountDown();
            listener.onValidateCodeSend();
        }
    };

    /**
     * Handles results the same way as iResultCallback, but for the getValidateCode path taken when
     * KyvolApp.isZh is true.
     */
    private IValidateCallback mIValidateCallback = new IValidateCallback() {

        @Override
        public void onSuccess() {
            buildCountDown();
            listener.onValidateCodeSend();
        }

        @Override
        public void onError(String code, String error) {
            mSend = false;
            listener.onRegisterFailed(code,error);
        }
    };

    /**
     * On success it re-reads the view fields, so the listener gets the account, password and
     * country code now shown, with an empty string as the last argument.
     */
    private IRegisterCallback mIRegisterCallback = new IRegisterCallback() {
        @Override
        public void onSuccess(User user) {
            initData();
            Log.i("register","onSuccess: 涂鸦平台注册成功");
            listener.onRegisterSuccess(mAccount,mPassword,mCountryCode,"");
        }
        @Override
        public void onError(String code, String error) {
            Log.i("register","onError: 涂鸦平台注册失败 " + error);
            listener.onRegisterFailed(code,error);
        }
    };


    public TuyaRegister(Activity mContext, IRegisterView mainView) {
        this.mContext = mContext;
        this.mView = mainView;
    }


    /**
     * None of the parameters are read; every value sent comes from the view through initData.
     */
    public void register(String countryCode, String account, String password,String userName, int type) {
        // The length is checked first, then the pattern, which allows only letters, digits and the
        // listed symbols. "abc123" passes, and "abc 123" fails because a space is not in the
        // class. A failure shows a toast and sends nothing.
        if(mView.getPassword().length() < 6 || mView.getPassword().length() > 20)
        {
            ToastUtil.showToast(mContext, "密码长度只能在6-20个字符之间");
            return;
        }
        //查看密码是否合法  6-20个数字和字母 + 符号
        if (!Pattern.compile("^[A-Za-z\\d!@#$%*&_\\-\\.,:;+=\\[\\]{}~()\\^]{6,20}$").matcher(mView.getPassword()).matches())
        {
            ToastUtil.showToast(mContext,"密码长度只能在6-20个字符之间");
            return;
        }
        initData();
        //注册
        switch (mView.getPlatform()) {
            // Platform 0 registers by email and 1 by phone; any other value sends nothing, so no
            // callback fires.
            case 0:
                Log.i("rrr", "register: 1111");
                TuyaHomeSdk.getUserInstance().registerAccountWithEmail(mCountryCode, mAccount, mPassword, mView.getValidateCode(), mIRegisterCallback);
                break;
            case 1:
                Log.i("rrr", "register: 2222");
                TuyaHomeSdk.getUserInstance().registerAccountWithPhone(mCountryCode, mAccount, mPassword, mView.getValidateCode(), mIRegisterCallback);
            default:
                break;
        }

    }

    @Override
    public void setRegisterListener(RegisterListener listener){
        this.listener = listener;
    }

    @Override
    public void requestValidateCode(){
        getValidateCode();
    }

    /**
     * Copies the current view values into the fields that the SDK calls and callbacks use; with no
     * view, the fields keep their previous values.
     */
    void initData() {
        if (mView == null) {
            return;
        }
        mCountryCode = mView.getCountryCode();
        mAccount = mView.getAccount();
        mPassword = mView.getPassword();
    }


    /**
     * mSend is set before the call, so isSended returns true while the request is pending.
     */
    public void getValidateCode() {
        mSend = true;
        initData();
        if (KyvolApp.isZh){
            TuyaHomeSdk.getUserInstance().getValidateCode(mCountryCode, mAccount, mIValidateCallback);
        }else {
            TuyaHomeSdk.getUserInstance().getRegisterEmailValidateCode(mCountryCode, mAccount, iResultCallback);
        }
    }

    public boolean isSended() {
        return mSend;
    }

    /**
     * Cancelling the old timer first means only one countdown updates the view when codes are
     * requested more than once.
     */
    private void buildCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new Countdown(60 * 1000, 1000);
        mCountDownTimer.start();
        mView.disableGetValidateCode();
    }
    private class Countdown extends CountDownTimer {

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds remaining, rounded down by integer division: 59400 ms shows 59.
            mView.setCountdown((int) (millisUntilFinished / 1000));
        }

        /**
         * Re-enables the request button, clears mSend and asks the view to recheck the entered
         * code, then tells the listener the countdown is over.
         */
        @Override
        public void onFinish() {
            mView.enableGetValidateCode();
            mSend = false;
            mView.checkValidateCode();
            listener.countDownOver();
        }
    }

}
