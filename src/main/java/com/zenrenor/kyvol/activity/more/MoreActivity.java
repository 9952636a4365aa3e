/*
 * Runs a settings screen whose three rows lead to an about screen, a language screen or a logout
 * confirmation, and whose toggle mirrors a push-notification setting held behind MessagePresenter.
 * On creation it builds both presenters and at once asks for the current push status. The answer
 * comes back through the MessageListener callbacks, which set the toggle. When the user flips the
 * toggle, the new value is sent through the same presenter, and a failed update turns the toggle
 * back using the value the user asked for. Logout goes through PersonalInfoPresenter, and its
 * success callback hands control to LoginHelper.reLogin.
 */
package com.zenrenor.kyvol.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvotix.common.base.BaseApplication;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.message.Iview.MessageListener;
import com.zenrenor.kyvol.message.presenter.MessagePresenter;
import com.zenrenor.kyvol.persional.Iview.LogoutListener;
import com.zenrenor.kyvol.persional.presenter.PersonalInfoPresenter;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zcw.togglebutton.ToggleButton;

public class MoreActivity extends BaseToolbarActivity implements LogoutListener, MessageListener {

    private ToggleButton btnMsgSwitch;
    private RelativeLayout rAppLanguage, rAppAbout, rAppLogout;
    private PersonalInfoPresenter mPresenter;
    private MessagePresenter mMsgPresent;
    private ImageView ivReturn;
    /**
     * pushStatus holds the last value the presenter reported, and setStatus holds the last value
     * the user asked for, so a failed update knows which way to revert.
     */
    private boolean pushStatus = false;
    private boolean setStatus = false;

    /**
     * Passed as the request code when LanguageActivity is opened, and compared against the result
     * code in onActivityResult.
     */
    public static final int CHANGE_LANGUAGE_REQUEST_CODE = 0x0101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_more);
        setActivityTitle(getString(R.string.common_more));
        initView();
    }

    private void initView() {
        btnMsgSwitch = (ToggleButton) findViewById(R.id.btn_msg_switch);
        rAppLanguage = (RelativeLayout) findViewById(R.id.r_app_language);
        rAppAbout = (RelativeLayout) findViewById(R.id.r_app_about);
        rAppLogout = (RelativeLayout) findViewById(R.id.r_app_logout);

        // A 180 degree rotation mirrors the toggle's on/off direction whenever RegexUtil.isAr
        // returns true for this context.
        if (RegexUtil.isAr(this)) {
            btnMsgSwitch.setRotation(180);
        }
        rAppLanguage.setOnClickListener(mClickListener);
        rAppAbout.setOnClickListener(mClickListener);
        rAppLogout.setOnClickListener(mClickListener);
        btnMsgSwitch.setOnToggleChanged(mChangeListener);
        btnMsgSwitch.clearAnimation();
        // The presenters must exist before the status query below, because getPushStatus reports
        // back through the listener that initPresenter registers.
        initPresenter();
        mMsgPresent.getPushStatus();
    }

    private void initPresenter() {
        mPresenter = new PersonalInfoPresenter(this);
        mPresenter.setLogoutListener(this);
        mMsgPresent = new MessagePresenter(this);
        mMsgPresent.setMsgListener(this);
    }

    protected ToggleButton.OnToggleChanged mChangeListener = new ToggleButton.OnToggleChanged() {
        //监听状态是开还是关
        @Override
        public void onToggle(boolean b) {
            // The requested value is stored before the request is sent, so setPushStatusFailed can
            // restore the opposite state.
            setStatus = b;
            mMsgPresent.setPushStatus(b);
        }
    };

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.r_app_about:
                    intent = new Intent(MoreActivity.this, AboutActivity.class);
                    // Request code 0 is used here, so this screen's result never equals the code
                    // that onActivityResult checks.
                    ActivityUtils.startActivityForResult(MoreActivity.this, intent, 0, 0, false);
                    break;
                case R.id.r_app_language:
                    intent = new Intent(MoreActivity.this, LanguageActivity.class);
                    ActivityUtils.startActivityForResult(MoreActivity.this, intent,
                            CHANGE_LANGUAGE_REQUEST_CODE, 0, false);
                    break;
                case R.id.r_app_logout:
                    showLogoutDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private void showLogoutDialog() {
        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(MoreActivity.this);
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                mPresenter.logout();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        // Because the dialog can't be cancelled, it closes only through its two buttons, and each
        // button dismisses it explicitly.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void logoutSuccess() {
        // The static flag is set before reLogin runs, so it already holds true when the login flow
        // starts.
        BaseApplication.isSelf = true;
        LoginHelper.reLogin(MoreActivity.this, false);
    }

    @Override
    public void logoutFailed(String msg) {
        ToastUtil.showToast(MoreActivity.this, msg);
    }

    @Override
    public void getPushStatusSuccess(boolean pushStatus) {
        this.pushStatus = pushStatus;
        setPushViewStatus();
    }

    @Override
    public void getPushStatusFailed(String msg) {
        ToastUtil.showToast(MoreActivity.this, msg);
    }

    @Override
    public void setPushStatusSuccess(boolean status) {
        Log.i("883", "setPushStatusSuccess: " + status);
    }

    @Override
    public void setPushStatusFailed(String msg) {
        ToastUtil.showToast(MoreActivity.this, msg);
        // For example, the user turns the switch on, so setStatus is true; if the update then
        // fails, the toggle is set off again, and a failed turn-off sets it back on.
        if (setStatus) { //默认开关是关闭状态点击设置为true
            btnMsgSwitch.setToggleOff();
        } else {
            btnMsgSwitch.setToggleOn();
        }
    }

    private void setPushViewStatus() {
        if (pushStatus) {
            btnMsgSwitch.setToggleOn();
        } else {
            btnMsgSwitch.setToggleOff();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the returned result code equals CHANGE_LANGUAGE_REQUEST_CODE, this screen finishes
        // instead of staying on the back stack.
        if (resultCode == CHANGE_LANGUAGE_REQUEST_CODE) {
            this.finish();
        }
    }
}
