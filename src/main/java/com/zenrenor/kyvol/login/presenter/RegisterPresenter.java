/*
 * Drives the account screen for registering and for resetting a password, by email or phone,
 * through the Tuya user SDK. The view supplies the platform (0 email, 1 phone), the mode (0
 * register, 1 or 2 reset), the country code, account, code and password. getValidateCode requests
 * a verification code and starts a 60-second countdown; confirm checks the password, then
 * registers or resets. Every SDK callback posts a what code to the inherited mHandler, and
 * handleMessage turns it into a view call, a toast, a re-login or navigation home.
 */
package com.zenrenor.kyvol.login.presenter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.login.iview.IRegisterView;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.utils.MessageUtil;

import java.util.regex.Pattern;

public class RegisterPresenter extends BasePresenter {

    private IRegisterView mView;

    public static final int MSG_SEND_VALIDATE_CODE_SUCCESS = 12;
    public static final int MSG_SEND_VALIDATE_CODE_ERROR = 13;
    public static final int MSG_RESET_PASSWORD_SUCC = 14;
    public static final int MSG_RESET_PASSWORD_FAIL = 15;
    public static final int MSG_REGISTER_SUCC = 16;
    public static final int MSG_REGISTER_FAIL = 17;
    public static final int MSG_LOGIN_FAIL = 18;
    private Activity mContext;

    /**
     * 发送验证码有效间隔
     */
    private final static int GET_VALIDATE_CODE_PERIOD = 60 * 1000;
    /**
     * Set to true when a code is requested, and back to false when that request fails or the
     * countdown finishes; isSended exposes it.
     */
    protected boolean mSend;

    /**
     * Filled only by initData. register and resetPassword read these fields, so they hold whatever
     * the last initData call captured.
     */
    String mAccount;
    private String mCountryCode;

    private String mEmail;
    private String mPhoneNum;
    /**
     * At most one countdown is live, because buildCountDown cancels the previous timer before
     * replacing it.
     */
    private CountDownTimer mCountDownTimer;

    public RegisterPresenter(Activity context, IRegisterView view) {
        super(context);
        mView = view;
        mContext = context;
    }

    /**
     * 从界面读取国家码和账号
     */
    void initData() {
        if (mView == null) {
            return;
        }
        mCountryCode = mView.getCountryCode();
        mAccount = mView.getAccount();
    }

    /**
     * mSend and the countdown start before the request and regardless of platform, so even an
     * unrecognised platform value locks the button for the full period.
     */
    public void getValidateCode() {
        mSend = true;
        buildCountDown();
        if (mView == null) {
            return;
        }
        initData();
        // platform: 0 = email, 1 = phone; mode 0 = register
        switch (mView.getPlatform()) {
            // For email, mode 0 asks for a registration code through iResultCallback, and any
            // other mode asks for a general email code through mIValidateCallback. For phone, one
            // call serves every mode.
            case 0:
                if (mView.getMode() == 0) {
                    TuyaHomeSdk.getUserInstance().getRegisterEmailValidateCode(mCountryCode, mAccount,iResultCallback);
                } else  {
                    TuyaHomeSdk.getUserInstance().getEmailValidateCode(mCountryCode, mAccount, mIValidateCallback);
                }
                break;
            case 1:
                TuyaHomeSdk.getUserInstance().getValidateCode(mCountryCode, mAccount, mIValidateCallback);
                break;
            default:
                break;
        }


    }

    public void confirm() {

        // Length is checked first. The regex then repeats the 6-20 bound and allows only letters,
        // digits and the listed symbols. For example, "abc 1234" has length 8 but fails the regex
        // because of the space.
        if (mView.getPassword().length() < 6 || mView.getPassword().length() > 20) {
            ToastUtil.showToast(mContext,"密码长度只能在6-20个字符之间");
        } else {
            String regex ="^[A-Za-z\\d!@#$%*&_\\-.,:;+=\\[\\]{}~()^]{6,20}$";
            Pattern pattern =Pattern.compile(regex);
            if (!pattern.matcher(mView.getPassword()).matches()) {
                ToastUtil.showToast(mContext,"密码长度只能在6-20个字符之间");
            } else {
                // initData must run before register or resetPassword so that they send the account
                // and country code now on screen.
                initData();
                // mode 0 registers, 1 and 2 reset the password
                switch (mView.getMode()) {
                    case 0:
                        register();
                        break;
                    case 1:
                    case 2:
                        resetPassword();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Relies on initData having run; called directly, it sends the cached account. The password
     * and code are read fresh from the view.
     */
    public void register() {
        switch (mView.getPlatform()) {
            case 0:
                TuyaHomeSdk.getUserInstance().registerAccountWithEmail(mCountryCode,
                        mAccount, mView.getPassword(), mView.getValidateCode(), mIRegisterCallback);

                break;
            case 1:
                TuyaHomeSdk.getUserInstance().registerAccountWithPhone(mCountryCode,
                        mAccount, mView.getPassword(), mView.getValidateCode(), mIRegisterCallback);

                break;
            default:
                break;
        }
    }

    private void resetPassword() {
        switch (mView.getPlatform()) {
            case 0:
                // The reset calls take the code before the password, the reverse of the order in
                // the register calls.
                TuyaHomeSdk.getUserInstance().resetEmailPassword(mCountryCode,
                        mAccount, mView.getValidateCode(), mView.getPassword(), mIResetPasswordCallback);

                break;
            case 1:
                TuyaHomeSdk.getUserInstance().resetPhonePassword(mCountryCode,
                        mAccount, mView.getValidateCode(), mView.getPassword(), mIResetPasswordCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Used only for the email registration code. Like mIValidateCallback, its failure path goes
     * through getValidateCodeFail.
     */
    IResultCallback iResultCallback =  new IResultCallback() {
        @Override
        public void onError(String code, String error) {

            getValidateCodeFail(code, error);

        }

        @Override
        public void onSuccess() {
            mHandler.sendEmptyMessage(MSG_SEND_VALIDATE_CODE_SUCCESS);

        }
    };

    private IValidateCallback mIValidateCallback = new IValidateCallback() {
        @Override
        public void onSuccess() {
            mHandler.sendEmptyMessage(MSG_SEND_VALIDATE_CODE_SUCCESS);
        }

        @Override
        public void onError(String code, String error) {
            getValidateCodeFail(code, error);
        }

    };

    private IResetPasswordCallback mIResetPasswordCallback = new IResetPasswordCallback() {
        @Override
        public void onSuccess() {
            mHandler.sendEmptyMessage(MSG_RESET_PASSWORD_SUCC);
        }

        @Override
        public void onError(String code, String error) {
            Message msg = MessageUtil.getCallFailMessage(MSG_RESET_PASSWORD_FAIL, code, error);
            mHandler.sendMessage(msg);
        }
    };

    private IRegisterCallback mIRegisterCallback = new IRegisterCallback() {
        @Override
        public void onSuccess(User user) {
            mHandler.sendEmptyMessage(MSG_REGISTER_SUCC);
        }
        @Override
        public void onError(String code, String error) {
            Message msg = MessageUtil.getCallFailMessage(MSG_REGISTER_FAIL, code, error);
            mHandler.sendMessage(msg);
        }
    };

    public boolean isSended() {
        return mSend;
    }

    private ILoginCallback mILoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {
            loginSuccess();
        }

        @Override
        public void onError(String code, String error) {
            Message msg = MessageUtil.getCallFailMessage(MSG_LOGIN_FAIL, code, error);
            mHandler.sendMessage(msg);
        }
    };

    private void loginSuccess() {
        KyvolApp.finishAllActivity();
        LoginHelper.afterLogin();
        ActivityUtils.gotoHomeActivity(mContext);
    }

    /**
     * Besides reporting the error, clears mSend so a new code can be requested. The running
     * countdown is not cancelled, so enableGetValidateCode is still only called when it finishes.
     */
    protected void getValidateCodeFail(String code, String error) {
        Message msg = MessageUtil.getCallFailMessage(MSG_SEND_VALIDATE_CODE_ERROR, code, error);
        mHandler.sendMessage(msg);
        mSend = false;
    }

    /**
     * 60,000 ms with a 1,000 ms interval gives about one onTick per second. The view is disabled
     * at once rather than waiting for the first tick.
     */
    private void buildCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new Countdown(GET_VALIDATE_CODE_PERIOD, 1000);
        mCountDownTimer.start();
        mView.disableGetValidateCode();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SEND_VALIDATE_CODE_SUCCESS:
                mView.modelResult(msg.what, null);
                break;
            case MSG_RESET_PASSWORD_SUCC:
                // Reset success is acted on only in modes 1 and 2: a toast, then
                // LoginHelper.reLogin with false.
                if (mView.getMode() == 2 ||
                        mView.getMode() == 1 ) {
                    ToastUtil.showToast(mContext, "密码修改成功");

                    LoginHelper.reLogin(mContext, false);
                }
                break;
            case MSG_REGISTER_SUCC:
                // Registration success goes straight to the post-login steps without a separate
                // login call.
                loginSuccess();
                break;
            case MSG_RESET_PASSWORD_FAIL:
            case MSG_SEND_VALIDATE_CODE_ERROR:
            case MSG_LOGIN_FAIL:
                mView.modelResult(msg.what, (Result) msg.obj);
                break;
            case MSG_REGISTER_FAIL:
                // An IS_EXISTS code on the phone platform shows only a toast. On email, and for
                // every other error code, the Result goes to the view.
                if ("IS_EXISTS".equals(((Result) msg.obj).getErrorCode())) {
                    if (1 == mView.getPlatform())
                        ToastUtil.showToast(mContext,"用户已存在");
                    else mView.modelResult(msg.what, (Result) msg.obj);
                } else {
                    mView.modelResult(msg.what, (Result) msg.obj);
                }
                break;
            default:
                break;
        }

        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops onTick and onFinish from calling into a view that is being torn
        // down; setting the field to null marks the timer as gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    private class Countdown extends CountDownTimer {

        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated, so 45,999 ms shows as 45.
            mView.setCountdown((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Re-enables the button, clears mSend, then asks the view to run checkValidateCode.
            mView.enableGetValidateCode();
            mSend = false;
            mView.checkValidateCode();
        }
    }
}
