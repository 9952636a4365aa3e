/*
 * Runs account deletion and shows the date, eight days from now, that appears on the screen as the
 * deletion date. Confirming in the dialog first requires a network connection. It then sets
 * BaseApplication.isSelf and asks the home SDK to cancel the account. On success, the app's own
 * backend is told through NetHelper.deleteAccount; on SDK error the flag is reset and a toast is
 * shown. The activity also observes the "delete_account_result" event. A true value sends the user
 * to re-login. A false value signs back into the SDK with the stored credentials, and both login
 * callbacks reset isSelf.
 */
package com.smart.app.activity.user;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.LoginHelper;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.login.melvotix.User;
import com.smart.common.net.NetHelper;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.common.utils.ValidatorUtil;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IResultCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeleteAccountActivity extends BaseToolbarActivity {
    private final String TAG = DeleteAccountActivity.class.getSimpleName();
    /**
     * Shows the yyyy-MM-dd date computed in initData.
     */
    private TextView tv_account_delete_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_delete_account);
        initView();
        // Runs after initView because it writes into tv_account_delete_date.
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.common_account_delete));

        findViewById(R.id.btn_delete_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteAccountDialog();
            }
        });

        tv_account_delete_date = findViewById(R.id.tv_account_delete_date);
    }

    private void initData() {
        // Observing with this activity as lifecycle owner ties delivery to the activity's
        // lifecycle, so no manual unregister appears in onDestroy.
        LiveEventBus.get("delete_account_result", LiveDataMsgEvent.class).observe(DeleteAccountActivity.this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent liveDataMsgEvent) {
                // The event's value must be a Boolean; the cast unboxes it.
                boolean valueWithType = (boolean) liveDataMsgEvent.getValueWithType();
                if (valueWithType) {
//                   需要重新登录
                    LoginHelper.reLogin(DeleteAccountActivity.this, false);
                } else {
//                   login
                    User user = UserHelper.getInstance().getUser();
                    // With no cached user, a false result does nothing further.
                    if (user != null) {
                        String userName = user.getTuyaUserName();
                        String password = user.getTuyaPass();
                        String countryCode = user.getTuyaCountryCode();
                        ILoginCallback loginCallback = new ILoginCallback() {
                            @Override
                            public void onSuccess(com.calverex.smart.android.user.bean.User user) {
//                                login over
                                BaseApplication.isSelf = false;
                                // Successful re-login shows the same message toast that the
                                // cancelAccount error path shows.
                                ToastUtil.showToast(DeleteAccountActivity.this, "预注销账号失败");
                            }

                            @Override
                            public void onError(String code, String error) {
                                BaseApplication.isSelf = false;
//                                login over
                            }
                        };
//                        login
                        if (!ValidatorUtil.isEmail(userName)) {
                            ThingHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, userName, password, loginCallback);
                        } else {
                            ThingHomeSdk.getUserInstance().loginWithEmail(countryCode, userName, password, loginCallback);
                        }
                    }
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar is lenient by default, so overflow rolls into the next month. For example, day
        // 28 of a 30-day month plus 8 becomes day 36, which is day 6 of the following month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 8); // 当前日期加8天
        // Formatted with the default locale, so digits follow the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr = simpleDateFormat.format(calendar.getTime());
        tv_account_delete_date.setText(dateStr);
    }

    /**
     * Only an OK button is offered and outside touches don't dismiss it. OK finishes this screen,
     * then starts re-login with this activity as context.
     */
    private void showDeleteAccountSuccessDialog() {
        ConfirmDialogLogOut logOutDialog = new ConfirmDialogLogOut(this);
        logOutDialog.setTitle(getString(R.string.common_account_delete_relogin));
        logOutDialog.hideCancelBtn();
        logOutDialog.setCanceledOnTouchOutside(false);
        logOutDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                finish();
                LoginHelper.reLogin(DeleteAccountActivity.this, false);
            }

            @Override
            public void onCancelClick() {

            }
        });
        logOutDialog.show();
    }

    private void showDeleteAccountDialog() {
        ConfirmDialogLogOut logOutDialog = new ConfirmDialogLogOut(this);
        logOutDialog.setTitle(getResources().getString(R.string.common_account_delete_stop_alert_title));
        // The dialog stays open after OK. It is dismissed only once the network check passes, so a
        // failed check leaves it on screen for another try.
        logOutDialog.setDismissMissOnOkClick(false);
        logOutDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                if (RegexUtil.networkIsConnected(DeleteAccountActivity.this, R.string
                        .network_disable_check_now, 0)) {
                    deleteAccount();
                    logOutDialog.dismiss();
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        logOutDialog.show();
    }

    private void deleteAccount() {
        // Set before the SDK call. Reset on cancelAccount error and in both re-login callbacks,
        // but not on cancelAccount success.
        BaseApplication.isSelf = true;
        ThingHomeSdk.getUserInstance().cancelAccount(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                BaseApplication.isSelf = false;
                Log.i(TAG, "tuya cancelAccount error ,and error code is " + code + "  " + "error message is " + error);
                ToastUtil.showToast(DeleteAccountActivity.this, "预注销账号失败");

            }

            @Override
            public void onSuccess() {
                // The backend report starts only after the SDK cancellation succeeds.
                deleteSmartAccount();
                Log.i(TAG, "tuya cancelAccount success,and need to report to northwind server");

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the cached user's id and token with user_origin 1; nothing is sent when no user is
     * cached.
     */
    private void deleteSmartAccount() {
        User user = UserHelper.getInstance().getUser();
        if (user != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", user.getUser_id());
            map.put("token", user.getToken());
            map.put("user_origin", 1);
            NetHelper.deleteAccount(map);
        }
    }

}
