/*
 * Lets the signed-in user cancel their account in two stages. After a confirm dialog and a network
 * check, the Tuya cloud account is cancelled through TuyaHomeSdk. Only when that succeeds is a
 * deletion request, carrying the stored user id and token, sent through
 * NetHelper.deleteKyvolAccount. BaseApplication.isSelf is set to true for the flow and cleared on
 * the failure paths. A LiveEventBus observer on the delete_account_result channel handles the
 * outcome: true sends the user to log in again, and false logs back into Tuya with the stored
 * credentials. The screen also shows the date eight days from today.
 */
package com.zenrenor.kyvol.activity.user;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.melvotix.common.base.BaseApplication;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.net.NetHelper;
import com.melvotix.common.user.UserHelper;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DeleteAccountActivity extends BaseToolbarActivity {

    private final String TAG = "DeleteAccountActivity";

    /**
     * Receives the deadline text written at the end of initData, so initView must have bound it
     * first.
     */
    private TextView tv_account_delete_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_delete_account);
        // initView binds tv_account_delete_date, which initData writes into, so this order is
        // required.
        initView();
        initData();
    }

    private void initView() {
        setActivityTitle(getResources().getString(R.string.common_account_delete));
        View btn_delete_account = findViewById(R.id.btn_delete_account);
        btn_delete_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteAccountDialog();
            }
        });

        tv_account_delete_date = findViewById(R.id.tv_account_delete_date);
    }

    private void initData () {
        // The observer uses this activity as its lifecycle owner, so events are only delivered
        // while the activity is active, and the observer is removed when the activity is
        // destroyed.
        LiveEventBus.get("delete_account_result", LiveDataMsgEvent.class).observe(this, new Observer<LiveDataMsgEvent>() {
            @Override
            public void onChanged(LiveDataMsgEvent event) {
                // The event value must be a non-null Boolean, because the cast unboxes it.
                boolean isSuccess = (boolean) event.getValueWithType();
                if (isSuccess) {
                    LoginHelper.reLogin(DeleteAccountActivity.this, false);

                }else {
                    // On failure with a stored user, the stored Tuya user name, password and
                    // country code are used to log into Tuya again. With no stored user nothing
                    // happens, and isSelf is left unchanged.
                    User user = UserHelper.getInstance().getUser();
                    if (user != null) {
                        String email = user.getTuyaUserName();
                        String password = user.getTuyaPass();
                        String countryCode = user.getTuyaCountryCode();
                        ILoginCallback loginCallback = new ILoginCallback() {
                            @Override
                            public void onSuccess(com.tuya.smart.android.user.bean.User user) {
                                BaseApplication.isSelf = false;
                                // The toast reports the failed deletion and appears only after the
                                // re-login succeeds; both outcomes clear isSelf.
                                ToastUtil.showToast(DeleteAccountActivity.this,"预注销账号失败");
                            }

                            @Override
                            public void onError(String code, String error) {
                                BaseApplication.isSelf = false;
                            }
                        };
                        // Any user name that ValidatorUtil does not accept as an email is sent as
                        // a phone number with the country code, so a stored name made of digits
                        // goes through loginWithPhonePassword.
                        if (!ValidatorUtil.isEmail(email)) {
                            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, email, password, loginCallback);
                        } else {
                            TuyaHomeSdk.getUserInstance().loginWithEmail(countryCode, email, password, loginCallback);
                        }
                    }
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Adds 8 days. A lenient Calendar, which is the default, rolls the overflow into the next
        // month: day 28 of a 30-day month becomes day 36 and is shown as the 6th of the following
        // month.
        calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH) + 8);

        // The pattern gives year-month-day, formatted with the device's default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String deadline = simpleDateFormat.format(calendar.getTime());

        tv_account_delete_date.setText(deadline);
    }

    /**
     * Shows a single-button dialog that touching outside cannot dismiss; OK finishes this screen
     * and then starts the re-login flow.
     */
    private void showDeleteAccountSuccessDialog() {
        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(this);
        dialog.setTitle(getString(R.string.common_account_delete_relogin));
        dialog.hideCancelBtn();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                finish();
                LoginHelper.reLogin(DeleteAccountActivity.this, false);
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    private void showDeleteAccountDialog() {
        ConfirmDialogLogOut deleteAccountDialog = new ConfirmDialogLogOut(this);
        deleteAccountDialog.setTitle(getResources().getString(R.string.common_account_delete_stop_alert_title));
        // Keeps the dialog open when OK is pressed, so if the network check fails the user stays
        // on the prompt and can try again.
        deleteAccountDialog.setDismissMissOnOkClick(false);
        deleteAccountDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                // deleteAccount only starts the asynchronous chain, and the dialog is dismissed
                // straight after without waiting for its result.
                if (RegexUtil.networkIsConnected(DeleteAccountActivity.this, R.string.network_disable_check_now, 0)) {
                    // 先删除涂鸦账号，再删除kyvol账号
                    deleteAccount();
                    // dismissed the dialog
                    deleteAccountDialog.dismiss();
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        deleteAccountDialog.show();
    }

    private void deleteAccount() {
        // isSelf is raised before the Tuya call and is only cleared on the failure paths here and
        // in the re-login callbacks, so a successful cancel leaves it true.
        BaseApplication.isSelf = true;

        // The Tuya cancellation must succeed before the server request is sent; on error the
        // server is never contacted.
        TuyaHomeSdk.getUserInstance().cancelAccount(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                BaseApplication.isSelf = false;
                Log.i(TAG,"tuya cancelAccount error ,and error code is "+errorCode +"  error message is " + errorMessage);
                ToastUtil.showToast(DeleteAccountActivity.this,"预注销账号失败");
            }

            @Override
            public void onSuccess() {
                deleteKyvolAccount();
                Log.i(TAG,"tuya cancelAccount success,and need to report to kyvol server");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * With no stored user nothing is sent. The request carries the user id, the token and a
     * user_origin of 1, and its outcome is not returned to this method.
     */
    private void deleteKyvolAccount(){
        User user = UserHelper.getInstance().getUser();
        if (user != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", user.getUser_id());
            map.put("token", user.getToken());
            map.put("user_origin", 1);
            NetHelper.deleteKyvolAccount(map);
        }
    }
}
