/*
 * Base activity for the app's screens. It applies the stored language and a shared font scale to
 * the context and resources, and inflates the subclass layout. It listens on LiveEventBus channels
 * for token expiry, device removal and upgrade info. Those events, plus session errors passed to
 * showDialog, turn into non-cancelable dialogs that lead to re-login, the home screen or an app
 * update. Static volatile flags shared by all instances hold back some of these dialogs. Launch
 * and onNewIntent intents are checked for notification extras that open a link in an in-app page
 * or an external browser.
 */
package com.smart.app.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.app.activity.account.LoginActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.LoginHelper;
import com.smart.app.utils.MyContextWrapper;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.VersionChecker;
import com.smart.app.view.AppUpgradeDialog;
import com.smart.app.view.AppUpgradeForciblyDialog;
import com.smart.app.view.TokenExpiredDialog;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.UpgradeInfoBean;
import com.smart.common.liveevent.LiveEventCommon;
import com.smart.common.net.NetHelper;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.SharedPreferencesUtil;

import java.util.Locale;

/**
 * Subclasses supply a layout id and view setup. Everything else here (dialogs, event observers,
 * intent handling) is inherited and bound to each activity's own lifecycle and fragment manager.
 */
public abstract class TotalActivity extends AppCompatActivity {


    /**
     * showDialog compares the error code against this value; an exact match is one of the two
     * triggers for the session-loss dialog.
     */
    public static final String USER_SESSION_LOSS = "USER_SESSION_LOSS";
    /**
     * The other session-loss trigger, compared with equals against the error message, so it must
     * match the full text exactly, including case.
     */
    public static final String SESSION_NOT_EXIST = "Session is not exist and need login again";

    /**
     * These three dialogs are built lazily at most once per activity instance and then reused for
     * every later show, so the first content passed in is the text they keep.
     */
    TokenExpiredDialog deviceRemovedDialog = null;
    TokenExpiredDialog tokenExpiredDialog = null;
    TokenExpiredDialog userSessionLossDialog = null;
    /**
     * The two upgrade dialogs are rebuilt on each qualifying upgrade event and dismissed in
     * onDestroy if still showing.
     */
    private AppUpgradeForciblyDialog appUpgradeForciblyDialog;
    private AppUpgradeDialog appUpgradeDialog;

    public boolean isSystemLanguage() {
        return systemLanguage;
    }

    public void setSystemLanguage(boolean systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    public boolean systemLanguage = false;
    protected String TAG;
    /**
     * Shared across all activity instances. When true, a device-removed event does not show the
     * removal dialog.
     */
    public static volatile boolean isMyselfDelete = false;
    /**
     * When true, showDialog returns before showing the session-loss dialog. The token-expired
     * observer resets it to false after handling an event.
     */
    public static volatile boolean isNeedLoginWithType = false;
    public static volatile boolean isChangeLanguage = false;

    /**
     * Static and shared by every instance; getResources and attachBaseContext both pass it to
     * MyContextWrapper.
     */
    static float fontScale = 1.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TAG must be set here, before the first log line and before the observers below capture
        // it.
        TAG = getClass().getSimpleName();
        LogUtil.logggerD(TAG,"print tag is: "+TAG+"---   "+setLayoutResourceID());
        // A layout id of 0 means the subclass sets its own content. In that case baseInitView runs
        // no setup and neither the token-expired nor the device-removed observer is registered.
        // The upgrade observer is registered in either case.
        if (setLayoutResourceID() != 0) {
            setContentView(setLayoutResourceID());
            baseInitView();
            setInitListener();
        }
        initAppUpdateListener();
        // Only on a fresh start: after a recreation the same launch intent would otherwise be
        // handled again and open its link a second time.
        if (savedInstanceState == null) {
            checkIntentData(getIntent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each upgrade dialog is dismissed only when its Dialog exists and is showing, so this
        // block is harmless when none was ever shown.
        if (null != appUpgradeForciblyDialog && appUpgradeForciblyDialog.getDialog() != null && appUpgradeForciblyDialog.getDialog().isShowing()) {
            appUpgradeForciblyDialog.dismiss();
        }

        if (null != appUpgradeDialog && appUpgradeDialog.getDialog() != null && appUpgradeDialog.getDialog().isShowing()) {
            appUpgradeDialog.dismiss();
        }

    }

    @Override
    public Resources getResources() {
       // Every resource lookup goes through MyContextWrapper with the shared fontScale.
       return MyContextWrapper.getResources(TotalActivity.this, super.getResources(), fontScale);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is built from the stored app language plus the device's current country, e.g.
        // stored "de" on a device set to FR gives de_FR.
        String localLanguage = LanguageUtils.getLocalLanguage(newBase);

        Locale locale = new Locale(localLanguage, Locale.getDefault().getCountry());
        super.attachBaseContext(MyContextWrapper.wrap(newBase, locale,fontScale));

    }

    @Override
    public void recreate() {
        super.recreate();
    }

    protected abstract int setLayoutResourceID();

    protected abstract void baseInitView();

    private void setInitListener() {
        // Observers are tied to this activity's lifecycle and stop on destroy. Each event marks
        // isTokenExpired in preferences and picks the text by message. "applyLogout" gives the
        // account-deleted text and "modifyPwd" the password-changed text, both compared without
        // case. An empty or any other message gives the token-invalid text.
        LiveEventBus.get("token_expired", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Events reaching an activity that is already finishing are ignored, so they do
                // not touch the preference flag or the shared isNeedLoginWithType.
                if (isFinishing()) return;
                if (ProgressUtil.isShowLoading()) {
                    ProgressUtil.hideLoading();
                }
                SharedPreferencesUtil.putBoolean(TotalActivity.this, "isTokenExpired", true);
                Log.e(TAG, "onChanged-->account msg :" + msg);
                String content = null;
                if (TextUtils.isEmpty(msg)) {
                    content = getResources().getString(R.string.common_token_invalid);
                } else {
                    if (msg.equalsIgnoreCase("applyLogout")) {
                        content = getResources().getString(R.string.common_account_delete_relogin);
                    } else if (msg.equalsIgnoreCase("modifyPwd")) {
                        content = getResources().getString(R.string.common_password_changed_relogin);
                    } else {
                        content = getResources().getString(R.string.common_token_invalid);
                    }
                }

                // No dialog is shown while the login screen is the current activity or while
                // BaseApplication.isSelf is set. The flag reset below still happens.
                if (!((SmartApp.getCurrentActivity() instanceof LoginActivity)) && !BaseApplication.isSelf) {
                    if (content != null)
                        showTokenExpiredDialog(content);
                }
                isNeedLoginWithType = false;


            }
        });

        LogUtil.logggerD(TAG, "isMainActivity: " + (this instanceof MainActivity));

        // MainActivity does not get this observer from the base class.
        if (!(this instanceof MainActivity)){
            LiveEventBus.get(" device_removed", Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isRemoved) {
                    Log.e(TAG, "onChanged --> isMyselfDelete: " + isMyselfDelete);
                    // The device-removal dialog appears only for a true value while isMyselfDelete
                    // is false. The device list is refreshed first.
                    if (isRemoved && !isMyselfDelete) {
                        LiveEventCommon.refreshDeviceList();
                        showDeviceRemoveDialog(getResources().getString(R.string.alert_fault_device_removed));
                    }
                }
            });
        }
    }

    private void showDeviceRemoveDialog(String content) {

        if (deviceRemovedDialog == null && !isFinishing()) {

            // Confirming clears the whole task and starts the home screen in a new one, so no
            // screen showing the removed device stays on the back stack.
            deviceRemovedDialog = new TokenExpiredDialog.Builder()
                    .setCancelOutSide(false)
                    .setCancelAble(false)
                    .setContent(content)
                    .setOnConfirmClickListener(new TokenExpiredDialog.OnConfirmClickListener() {
                        @Override
                        public void confirm() {
                            ActivityUtils.gotoHomeActivityFlags(TotalActivity.this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }
                    }).Build();
        }
        if (deviceRemovedDialog == null) {
            return;
        }
        // A DialogFragment that is still added cannot be shown again, so any earlier instance is
        // removed before calling show.
        if (deviceRemovedDialog.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(deviceRemovedDialog).commit();
        }
        deviceRemovedDialog.show(getSupportFragmentManager(), "device_remove");
    }

    private void showTokenExpiredDialog(String content) {

        if (tokenExpiredDialog == null && !isFinishing()) {
            // Confirming calls LoginHelper.reLogin with this activity.
            tokenExpiredDialog = new TokenExpiredDialog.Builder()
                    .setCancelOutSide(false)
                    .setCancelAble(false)
                    .setContent(content)
                    .setOnConfirmClickListener(new TokenExpiredDialog.OnConfirmClickListener() {
                        @Override
                        public void confirm() {
                            LoginHelper.reLogin(TotalActivity.this, true);
                        }
                    }).Build();
        }
        if (tokenExpiredDialog.isAdded()){
            getSupportFragmentManager().beginTransaction().remove(tokenExpiredDialog).commit();
        }
        tokenExpiredDialog.show(getSupportFragmentManager(), "token_expired");
    }

    /**
     * 显示dialog
     */
    protected void showDialog(String errorCode, String errorMsg) {

        // Every call is logged, including ones that show nothing.
        Log.e(TAG, "TUYA-ERROR " + errorCode + " errorMsg  " + errorMsg);

        // Nothing happens when both code and message are null or empty. Errors other than the two
        // session values below are only logged.
        if ((errorCode == "" || TextUtils.isEmpty(errorCode)) && (errorMsg == "" || TextUtils.isEmpty(errorMsg))){
            return;
        }


            if (USER_SESSION_LOSS.equals(errorCode) || SESSION_NOT_EXIST.equals(errorMsg)) {

                // Session-loss is suppressed while the token-expired dialog is visible or a typed
                // login is pending, so the user never gets two re-login prompts at once.
                if (tokenExpiredDialog != null && tokenExpiredDialog.getDialog() != null && tokenExpiredDialog.getDialog().isShowing()) {
                    return;
                }
                if (isNeedLoginWithType) {
                    return;
                }
                showUserSessionLossDialog(getResources().getString(R.string.common_token_invalid));
            }

    }

    private void showUserSessionLossDialog(String content) {

        // The dialog is only created while no token-expired dialog is added. Otherwise the field
        // stays null and the null check below skips the show.
        if (userSessionLossDialog == null && !isFinishing() && (tokenExpiredDialog == null || !tokenExpiredDialog.isAdded())) {
            userSessionLossDialog = new TokenExpiredDialog.Builder()
                    .setCancelOutSide(false)
                    .setCancelAble(false)
                    .setContent(content)
                    .setOnConfirmClickListener(new TokenExpiredDialog.OnConfirmClickListener() {
                        @Override
                        public void confirm() {
                            LoginHelper.reLogin(TotalActivity.this, true);
                        }
                    }).Build();
        }
        if (userSessionLossDialog != null) {
            if (userSessionLossDialog.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(userSessionLossDialog).commit();
            }
            userSessionLossDialog.show(getSupportFragmentManager(), "user_session_loss");
        }
    }

    private void initAppUpdateListener() {
        // A newer latest_version than the app's own "5.1.7", by a positive result from
        // VersionChecker.compareVersion, shows an upgrade dialog. Otherwise "1" is posted on
        // "no_upgrade" so listeners know no prompt is coming. A null bean is ignored.
        LiveEventBus.get("upgrade_info", UpgradeInfoBean.class).observe(this, upgradeInfoBean -> {
            if (upgradeInfoBean != null){
                String currentVersion = "5.1.7";
                if (VersionChecker.compareVersion(upgradeInfoBean.getLatest_version(),currentVersion) > 0){
                    showUpdateDialog(upgradeInfoBean);
                }else {
                    LiveEventBus.get("no_upgrade", String.class).post("1");
                }
            }
        });
    }

    private void showUpdateDialog(UpgradeInfoBean upgradeInfoBean){
        // Update type 1 is a forced update: its dialog cannot be cancelled and ignores the
        // reminder interval. Any other type uses the optional dialog below.
        if (upgradeInfoBean.getUpdate_type() == 1){
            if (null != appUpgradeForciblyDialog && appUpgradeForciblyDialog.getDialog() != null && appUpgradeForciblyDialog.getDialog().isShowing()) {
                return;
            }

            String info = upgradeInfoBean.getForce_update_reason();
            // The description is appended only when the newest version is not itself the nearest
            // forced one. For example, latest "5.3.0" with nearest forced "5.2.0" shows the reason
            // plus the description, while "5.2.0" for both shows only the reason.
            if (!upgradeInfoBean.getLatest_version().equals(upgradeInfoBean.getNearest_force_update_version())){
                info = info + "\n" + upgradeInfoBean.getDescription();
            }
            appUpgradeForciblyDialog = new AppUpgradeForciblyDialog(info,upgradeInfoBean.getLatest_version(),upgradeInfoBean.getUpdate_link());
            appUpgradeForciblyDialog.setCancelable(false);
            appUpgradeForciblyDialog.show(getSupportFragmentManager(),"app_update");
        }else {
            if (null != appUpgradeDialog && appUpgradeDialog.getDialog() != null && appUpgradeDialog.getDialog().isShowing()) {
                return;
            }

            // The stored value is the absolute time before which no optional prompt appears. The
            // default 0 lets the first prompt through.
            long startTime = SharedPreferencesUtil.getLong(this, "alert_time_interval", 0L);
            if (System.currentTimeMillis() < startTime){
                LiveEventBus.get("no_upgrade", String.class).post("1");
                return;
            }
            // interval is given in days
            SharedPreferencesUtil.putLong(this,"alert_time_interval",upgradeInfoBean.getAlert_time_interval()*86400000L+System.currentTimeMillis());

            appUpgradeDialog = new AppUpgradeDialog(upgradeInfoBean.getTitle(),upgradeInfoBean.getDescription(),upgradeInfoBean.getLatest_version(),upgradeInfoBean.getUpdate_link());
            appUpgradeDialog.show(getSupportFragmentManager(),"app_update");
        }
    }

    /**
     * Two notification formats are handled. A non-empty "getServiceMessageId" goes to
     * customNotification. Otherwise "link", "inlinks" and "title" must all be non-null, or nothing
     * happens.
     */
    protected void checkIntentData(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        String messageId = bundle.getString("getServiceMessageId");
        if (messageId != null && !messageId.isEmpty()) {
            customNotification(bundle);
        } else {
            String link = bundle.getString("link");
            String inlinks = bundle.getString("inlinks");
            String notice_key = bundle.getString("notice_key");
            String title = bundle.getString("title");
            String msgId = bundle.getString("msg_id");
            String notice_id = bundle.getString("notice_id");
            if (link != null) {
                if (inlinks != null) {
                    if (title != null) {
                        // Only the exact string "1" opens the link in the in-app web page. Any
                        // other value sends it to an external ACTION_VIEW handler.
                        boolean isInner = inlinks.equals("1");
                        // The click is reported with notice_key when present, otherwise with
                        // msg_id and notice_id. With neither, nothing is reported but the link
                        // still opens.
                        if (notice_key != null) {
                            NetHelper.clickAD(TotalActivity.this, notice_key);
                        } else if (msgId != null) {
                            NetHelper.clickADWithUmeng(TotalActivity.this, msgId, notice_id);
                        }
                        if (isInner) {
                            ActivityUtils.gotoWebsiteWarrantyActivity(this, title, link);
                        } else {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(link));
                            try {
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                LogUtil.logggerD(TAG, "no activity handles link %s", link);
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * 自定义通知栏栏的点击事件
     */
    private void customNotification(Bundle bundle) {
        // Nothing happens without a non-empty "getLink". "getInlinks" defaults to true, so the
        // in-app page is used unless the sender sets it to false.
        String link = bundle.getString("getLink");
        if (link != null && !link.isEmpty()) {
            String messageId = bundle.getString("getServiceMessageId");
            // The same message id as the last one handled by this activity is skipped, so
            // re-delivering an intent does not open the link twice.
            if (messageId.equals(mMessageId)) {
                return;
            }
            mMessageId = messageId;
            boolean isInner = bundle.getBoolean("getInlinks", true);
            NetHelper.clickAD(TotalActivity.this, bundle.getString("notice_key"));
            if (isInner) {
                ActivityUtils.gotoWebsiteWarrantyActivity(this, bundle.getString("getMessageTitle"), link);
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.logggerD(TAG, "no activity handles link %s", link);
                }
            }

        }
    }

    /**
     * Per instance and initially null, so the first notification handled by each activity is never
     * treated as a repeat.
     */
    protected String mMessageId = null;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent, not the original launch
        // intent.
        setIntent(intent);
        checkIntentData(intent);
    }
}
