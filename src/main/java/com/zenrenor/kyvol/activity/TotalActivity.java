/*
 * Root activity that applies the stored language and a shared font scale to every screen, builds
 * the layout through two abstract hooks, and reacts to app-wide session events. onCreate calls
 * setLayoutResourceID and, when it returns non-zero, sets that layout, runs baseInitView and
 * subscribes to token-expired and device-removed events on LiveEventBus, bound to this activity's
 * lifecycle. Those events, and session errors passed to showDialog, raise non-cancelable
 * TokenExpiredDialog fragments that are built once per activity and reused. The static volatile
 * flags are shared by all instances and decide which prompts are suppressed.
 */
package com.zenrenor.kyvol.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.base.BaseApplication;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.account.LoginActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.utils.MyContextWrapper;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.TokenExpiredDialog;

import java.util.Locale;

public abstract class TotalActivity extends AppCompatActivity {

    public static final String USER_SESSION_LOSS = "USER_SESSION_LOSS";
    public static final String SESSION_NOT_EXIST = "Session is not exist and need login again";
    TokenExpiredDialog deviceRemovedDialog = null;
    TokenExpiredDialog tokenExpiredDialog = null;
    //session过期提示弹窗
    TokenExpiredDialog userSessionLossDialog = null;
    /**
     * 是否为手动更改语言的标志
     */
    public volatile static boolean isChangeLanguage = false;
    /**
     * 为true时不弹出session过期提示，收到token过期消息后重置为false
     */
    public volatile static boolean isNeedLoginWithType = false;

    /**
     * 自己删除设备的标记，为true时不弹出设备删除提示
     */
    protected volatile static boolean isMyselfDelete = false;

    protected String TAG;


    public boolean systemLanguage = false;

    @Override
    public Resources getResources() {
        // Every resource lookup goes through MyContextWrapper with the shared static fontScale,
        // which starts at 1.0f.
        return MyContextWrapper.getResources(this, super.getResources(), fontScale);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        String language = LanguageUtils.getLocalLanguage(newBase);
        // Runs before onCreate, so the stored language's locale is in place before any layout or
        // string loads.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, new Locale(language), fontScale));
    }

    public boolean isSystemLanguage() {
        return systemLanguage;
    }

    public void setSystemLanguage(boolean systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    @Override
    public void recreate() {
        super.recreate();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both branches yield null, so super.onCreate never receives the saved bundle and restores
        // nothing from it.
        savedInstanceState = savedInstanceState != null ? null : savedInstanceState;
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        LogUtil.logggerD(TAG, "print tag is: " + TAG);
        // A subclass returning 0 gets no layout, no baseInitView call and no event listeners.
        if (setLayoutResourceID() != 0) {
            setContentView(setLayoutResourceID());
            baseInitView();
            setInitListener();
        }
    }

    static float fontScale = 1.0f;

    protected abstract void baseInitView();

    protected abstract int setLayoutResourceID();

    private void setInitListener() {
        //添加token过期监听
        LiveEventBus.get("token_expired", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (isFinishing()) {
                    return;
                }
                if (ProgressUtil.isShowLoading()) {
                    ProgressUtil.hideLoading();
                }
                //标记token已失效
                SharedPreferencesUtil.putBoolean(TotalActivity.this, "isTokenExpired", true);
                Log.e(TAG, "onChanged-->account msg :" + s);
                String errorMsg = null;
                // "applyLogout" (any case) maps to the account-deleted message and "modifyPwd" to
                // the password-changed one. Empty or any other payload falls back to token
                // invalid, so errorMsg is never null here.
                if (TextUtils.isEmpty(s)) {
                    errorMsg = getResources().getString(R.string.common_token_invalid);
                } else if (s.equalsIgnoreCase("applyLogout")) {
                    errorMsg = getResources().getString(R.string.common_account_delete_relogin);
                } else if (s.equalsIgnoreCase("modifyPwd")) {
                    errorMsg = getResources().getString(R.string.common_password_changed_relogin);
                } else {
                    errorMsg = getResources().getString(R.string.common_token_invalid);
                }
                // No prompt on the login screen or while BaseApplication.isSelf is set. Either way
                // isNeedLoginWithType is reset, which re-enables session-loss prompts from
                // showDialog.
                if (!(KyvolApp.getCurrentActivity() instanceof LoginActivity) && !BaseApplication.isSelf && errorMsg != null) {
                    showTokenExpiredDialog(errorMsg);
                }
                isNeedLoginWithType = false;

            }
        });

        //设备被删除时，非主页面弹窗提示
        boolean isMainActivity = this instanceof MainActivity;
        LogUtil.logggerD(TAG, "isMainActivity: " + isMainActivity);
        // MainActivity does not subscribe. Other screens prompt only when isMyselfDelete is false,
        // and they set MainActivity.bRrfresh first.
        if (!isMainActivity) {
            LiveEventBus.get(" device_removed", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isDeviceRemoved) {
                    Log.e(TAG, "onChanged --> isMyselfDelete: " + isMyselfDelete);
                    if (isDeviceRemoved && !isMyselfDelete) {
                        MainActivity.bRrfresh = true;
                        showDeviceRemoveDialog(getResources().getString(R.string.alert_fault_device_removed));
                    }
                }
            });
        }


    }

    private void showDeviceRemoveDialog(String msg) {
        String sTag = "device_remove";
        // Built once per activity, so later calls reuse it with its first message.
        if (deviceRemovedDialog == null && !isFinishing()) {
            deviceRemovedDialog = new TokenExpiredDialog.Builder()
                    .setCancelOutSide(false)
                    .setCancelAble(false)
                    .setContent(msg)
                    .setOnConfirmClickListener(new TokenExpiredDialog.OnConfirmClickListener() {
                        @Override
                        public void confirm() {
                            //退回首页
                            ActivityUtils.gotoHomeActivityFlags(TotalActivity.this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                    }).Build();
        }
        if (deviceRemovedDialog == null) {
            return;
        }
        // A DialogFragment that is already added cannot be shown again, so it is removed first and
        // then shown under the same tag.
        if (deviceRemovedDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(deviceRemovedDialog).commit();
        }
        deviceRemovedDialog.show(getSupportFragmentManager(), sTag);
    }

    private void showTokenExpiredDialog(String msg) {
        String sTag = "token_expired";
        if (tokenExpiredDialog == null && !isFinishing()) {
            tokenExpiredDialog = new TokenExpiredDialog.Builder()
                    .setCancelOutSide(false)
                    .setCancelAble(false)
                    .setContent(msg)
                    .setOnConfirmClickListener(new TokenExpiredDialog.OnConfirmClickListener() {
                        @Override
                        public void confirm() {
                            LoginHelper.reLogin(TotalActivity.this, true);
                        }
                    }).Build();
        }
        if (tokenExpiredDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(tokenExpiredDialog).commit();
        }
        tokenExpiredDialog.show(getSupportFragmentManager(), sTag);
    }

    //session过期时弹窗提示重新登录
    protected void showDialog(String errorCode, String errorMsg) {
        Log.e(TAG, "TUYA-ERROR " + errorCode + " errorMsg  " + errorMsg);
        // Continues when the code or the message is non-empty. Only the USER_SESSION_LOSS code or
        // the exact SESSION_NOT_EXIST message leads to a prompt.
        if ((errorCode != "" && !TextUtils.isEmpty(errorCode)) || (errorMsg != "" && !TextUtils.isEmpty(errorMsg))) {
            if (USER_SESSION_LOSS.equals(errorCode) || SESSION_NOT_EXIST.equals(errorMsg)) {//用户登录状态失效，请重新登录
                //Token过期弹窗正在显示时不再提示
                if ((tokenExpiredDialog != null && tokenExpiredDialog.getDialog() != null && tokenExpiredDialog.getDialog().isShowing()) || isNeedLoginWithType) {
                    return;
                }
                showUserSessionLossDialog(getResources().getString(R.string.common_token_invalid));
            }

        }
    }

    //session过期弹窗
    private void showUserSessionLossDialog(String msg) {
        String sTag = "user_session_loss";
        if (userSessionLossDialog == null && !isFinishing()) {
            //如果其他弹窗正在显示也不能显示该弹窗
            if (tokenExpiredDialog == null || !tokenExpiredDialog.isAdded()) {
                userSessionLossDialog = new TokenExpiredDialog.Builder()
                        .setCancelOutSide(false)
                        .setCancelAble(false)
                        .setContent(msg)
                        .setOnConfirmClickListener(new TokenExpiredDialog.OnConfirmClickListener() {
                            @Override
                            public void confirm() {
                                LoginHelper.reLogin(TotalActivity.this, true);
                            }
                        }).Build();
            }

        }
        if (userSessionLossDialog == null) {
            return;
        }
        if (userSessionLossDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(userSessionLossDialog).commit();
        }
        userSessionLossDialog.show(getSupportFragmentManager(), sTag);
    }
}
