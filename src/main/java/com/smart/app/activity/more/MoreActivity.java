/*
 * Settings screen with entries for language, about and logout, plus a push-message switch that is
 * kept in step with the server. onCreate builds the views, creates both presenters and asks the
 * message presenter for the current push state. Results come back through the LogoutListener and
 * MessageListener callbacks. Toggling the switch records the wanted value in setStatus and sends
 * it to the server; a failed save puts the switch back. The "open notifications" row is shown only
 * when push is wanted but system notifications for the app are off, and onResume checks this again
 * each time the screen returns.
 */
package com.smart.app.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.message.Iview.MessageListener;
import com.smart.app.message.presenter.MessagePresenter;
import com.smart.app.persional.Iview.LogoutListener;
import com.smart.app.persional.presenter.PersonalInfoPresenter;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.LoginHelper;
import com.smart.app.utils.NotificationUtils;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.app.view.NoticeProDialog;
import com.smart.common.base.BaseApplication;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.zcw.togglebutton.ToggleButton;

public class MoreActivity extends BaseToolbarActivity implements LogoutListener, MessageListener {
    /**
     * Passed as the request code when opening LanguageActivity; onActivityResult compares it
     * against the result code, not the request code.
     */
    public static final int CHANGE_LANGUAGE_REQUEST_CODE = 0x101;
    private ToggleButton btnMsgSwitch;
    private PersonalInfoPresenter mPresenter;
    private RelativeLayout rAppOpenNotice;
    /**
     * Push state reported by the server through getPushStatusSuccess or confirmed by setPushStatusSuccess.
     */
    private boolean pushStatus = false;
    /**
     * Last value the user picked on the switch, stored before the save request. The success
     * callback copies it into pushStatus, and the failure callback uses it to decide which way to
     * flip the switch back.
     */
    private boolean setStatus = false;
    /**
     * Dialog fragment that asks the user to open the system notification settings; the same
     * instance is shown again on each later prompt.
     */
    private NoticeProDialog mNoticePro;
    private NotificationManagerCompat mNotification;
    private MessagePresenter mMsgPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_more);
        setActivityTitle(getString(R.string.common_more));
        initView();
    }

    private void initView() {
        // Only showNotificationView reads this instance; the other checks call
        // NotificationManagerCompat.from(this) again.
        mNotification = NotificationManagerCompat.from(this);
        mNoticePro = new NoticeProDialog();
        // Confirming the dialog jumps to the system notification settings, and cancelling does
        // nothing.
        mNoticePro.setOnDialogClick(new NoticeProDialog.OnDialogClick<Integer>() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(Integer value) {
                NotificationUtils.goToNotificationSettings(MoreActivity.this);
            }
        });
        btnMsgSwitch = findViewById(R.id.btn_msg_switch);
        RelativeLayout rAppLanguage = findViewById(R.id.r_app_language);
        RelativeLayout rAppAbout = findViewById(R.id.r_app_about);
        RelativeLayout rAppLogout = findViewById(R.id.r_app_logout);
        // When RegexUtil.isAr reports true for this context, the switch is turned 180 degrees.
        if (RegexUtil.isAr(this)) {
            btnMsgSwitch.setRotation(180);
        }
        rAppLanguage.setOnClickListener(mClickListener);
        rAppAbout.setOnClickListener(mClickListener);
        rAppLogout.setOnClickListener(mClickListener);
        btnMsgSwitch.setOnToggleChanged(mChangeListener);
        btnMsgSwitch.clearAnimation();
        // Must run before getPushStatus, because mMsgPresent stays null until initPresenter
        // creates it.
        initPresenter();
        mMsgPresent.getPushStatus();
        rAppOpenNotice = findViewById(R.id.r_app_open_notice);
        rAppOpenNotice.setOnClickListener(view -> NotificationUtils.goToNotificationSettings(this));
    }

    private void initPresenter() {
        mPresenter = new PersonalInfoPresenter(this);
        mPresenter.setLogoutListener(this);
        mMsgPresent = new MessagePresenter(this);
        mMsgPresent.setMsgListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back, for example after the user returns from the system
        // settings, so the row follows the current system permission.
        showOpenNoticeView();
    }

    private void showOpenNoticeView() {
        // Example: pushStatus true and notifications off shows the row. Notifications on, or both
        // flags false, hides it.
        if ((setStatus || pushStatus) && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            rAppOpenNotice.setVisibility(View.VISIBLE);
        } else {
            rAppOpenNotice.setVisibility(View.GONE);
        }
    }

    protected ToggleButton.OnToggleChanged mChangeListener = new ToggleButton.OnToggleChanged() {
        @Override
        public void onToggle(boolean on) {
            // Stored before the request, so the callbacks can compare the reply with what the user
            // asked for.
            setStatus = on;
            mMsgPresent.setPushStatus(on);
            if (on) {
                // Turning on prompts for the system permission when it is missing. Turning off
                // hides the row, because the permission no longer matters.
                showNotificationView();
            } else {
                rAppOpenNotice.setVisibility(View.GONE);
            }
        }
    };


    protected View.OnClickListener mClickListener = view -> {
        int id = view.getId();
        if (id == R.id.r_app_language) {
            ActivityUtils.startActivityForResult(this, new Intent(this, LanguageActivity.class), CHANGE_LANGUAGE_REQUEST_CODE, 0, false);
        } else if (id == R.id.r_app_about) {
            // The about screen is started with request code 0, so only the language screen uses
            // the constant.
            ActivityUtils.startActivityForResult(this, new Intent(this, AboutActivity.class), 0, 0, false);
        } else if (id == R.id.r_app_logout) {
            showLogoutDialog();
        }
    };


    /**
     * The dialog cannot be dismissed by back or an outside tap, so one of its two buttons must
     * close it. OK starts the logout, whose result arrives in logoutSuccess or logoutFailed.
     */
    private void showLogoutDialog() {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                mPresenter.logout();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    @Override
    public void logoutSuccess() {
        // The application-wide flag is set before reLogin sends the user back to the login flow.
        BaseApplication.isSelf = true;
        LoginHelper.reLogin(MoreActivity.this, false);
    }

    @Override
    public void logoutFailed(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void getPushStatusSuccess(boolean status) {
        pushStatus = status;
        setPushViewStatus();
    }

    @Override
    public void getPushStatusFailed(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void setPushStatusSuccess(boolean status) {
        LogUtil.logggerD("pushStatus", "setPushStatusSuccess: " + status);
        // The status argument is only logged. pushStatus takes the value the user asked for.
        pushStatus = setStatus;
    }

    @Override
    public void setPushStatusFailed(String message) {
        ToastUtil.showToast(this, message);
        // Undoes the user's change. If they turned push on, the switch goes back off and the row
        // is hidden. If they turned it off, the switch goes back on and the row appears when
        // notifications are disabled.
        if (setStatus) {
            btnMsgSwitch.setToggleOff();
            rAppOpenNotice.setVisibility(View.GONE);
        } else {
            btnMsgSwitch.setToggleOn();
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                rAppOpenNotice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirrors pushStatus onto the switch. When push is on and notifications are enabled, the row's
     * visibility is left as it was.
     */
    private void setPushViewStatus() {
        if (pushStatus) {
            btnMsgSwitch.setToggleOn();
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                rAppOpenNotice.setVisibility(View.VISIBLE);
            }
        } else {
            btnMsgSwitch.setToggleOff();
            rAppOpenNotice.setVisibility(View.GONE);
        }
    }

    private void showNotificationView() {
        if (!mNotification.areNotificationsEnabled()) {
            if (mNoticePro != null) {
                // Removes any earlier attachment of the reused fragment before showing it again
                // under the empty tag.
                getSupportFragmentManager().beginTransaction().remove(mNoticePro).commit();
                mNoticePro.show(getSupportFragmentManager(), "");
            }
            rAppOpenNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the profile presenter release its resources along with the screen.
        mPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The language screen's result code is checked against CHANGE_LANGUAGE_REQUEST_CODE. When
        // they match, this screen closes.
        if (resultCode == CHANGE_LANGUAGE_REQUEST_CODE) {
            finish();
        }
    }
}
