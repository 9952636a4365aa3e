/*
 * Changes the signed-in user's password using a verification code. The account is the phone number
 * from the cached "user" bean, or the email when the phone is null. Tapping the code label asks
 * ResetPasswordWrapper to send a code, and the wrapper's countdown callbacks then drive the label.
 * Confirming checks the code and new password locally, warns that the change logs the user out,
 * looks up the region zone in the bundled country.json, and submits the reset. On success every
 * activity is finished, the Tuya SDK is torn down, and LoginActivity starts in a fresh task.
 */
package com.zenrenor.kyvol.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.tuya.sdk.blelib.utils.StringUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.melvotix.common.bean.CountryBean;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.reset.ResetListener;
import com.melvotix.common.reset.ResetPasswordWrapper;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.account.LoginActivity;
import com.zenrenor.kyvol.login.UserSave;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.GetCountiesInfo;
import com.zenrenor.kyvol.utils.JSonBean;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.zenrenor.kyvol.view.MyButton;
import com.zenrenor.kyvol.view.MyEditText;
import com.zenrenor.kyvol.view.MyTextView;

import java.util.List;

public class ChangePasswordActivity extends BaseToolbarActivity implements ResetListener {

    private MyEditText etCode, etPass;
    private MyTextView tvCode;
    private ImageView ivPassShow;
    private MyButton btnOk;
    private boolean isPassShow = false;
    private ResetPasswordWrapper wrapper;
    private User user;
    /**
     * Saved login data, used only as the fallback source of the country code in getVcode.
     */
    private UserSave userSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_change_password);
        setActivityTitle(getString(R.string.mine_reset_password));
        initView();
        initData();
    }

    /**
     * The wrapper and both cached beans are loaded right after initView in onCreate, so they exist
     * before any click handler can use them.
     */
    private void initData() {
        wrapper = new ResetPasswordWrapper(this);
        wrapper.setResetListener(this);
        user = SharedPreferencesUtil.getBean(this, "user", User.class);
        userSave = SharedPreferencesUtil.getBean(this, "save_user", UserSave.class);
    }

    private void initView() {
        etCode = (MyEditText) findViewById(R.id.et_code);
        tvCode = (MyTextView) findViewById(R.id.tv_code);
        etPass = (MyEditText) findViewById(R.id.et_pass);
        ivPassShow = (ImageView) findViewById(R.id.iv_pass_show);
        btnOk = (MyButton) findViewById(R.id.btn_ok);
        if (RegexUtil.isAr(this)) {
            etCode.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            etCode.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
        }
        tvCode.setOnClickListener(mClickListener);
        ivPassShow.setOnClickListener(mClickListener);
        btnOk.setOnClickListener(mClickListener);
    }

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_code:
                    getVcode();
                    break;
                case R.id.iv_pass_show:
                    setPwdStatus();
                    break;
                case R.id.btn_ok:
                    checkData();
                    break;
            }
        }
    };

    private void checkData() {
        // The phone number is preferred; only a null phone falls back to email, so an empty phone
        // string is still used as the account.
        String account = user.getUser_phone();
        if (null == account) {
            account = user.getUser_email();
        }
        // All spaces are removed before trimming, so " ab c " becomes "abc".
        String newPass = etPass.getText().toString().replace(" ", "").trim();
        String vCode = etCode.getText().toString().replace(" ", "").trim();
        // This zone is passed into showDelDialog, but the confirm handler submits the zone it
        // looks up in country.json instead.
        String regionZone = "+" + user.getUser_country();
        // The checks run in order: empty code, empty password, password format, then code length
        // and format; the first failure shows its toast and stops.
        if (vCode == null || vCode.equals("")) {
            ToastUtil.showToast(this, getString(R.string.register_placeholder_code));
            return;
        }
        if (newPass == null || newPass.equals("")) {
            ToastUtil.showToast(this, getString(R.string.reset_placeholder_new_password));
            return;
        }
        if (!RegexUtil.isPasswordRegex(newPass)) {
            ToastUtil.showToast(this, getString(R.string.register_tip_wrong_format));
            return;
        }
        // Both RegexUtil checks must pass for the code to be accepted.
        if(!RegexUtil.isStringLengthFour(vCode)|| !RegexUtil.isVerification(vCode)){
            ToastUtil.showToast(this, getResources().getString(R.string.common_code_placeholder));
            return;
        }
        showDelDialog(account, newPass, vCode, regionZone);
    }

    private void setPwdStatus() {
        // The assignment inside the condition flips isPassShow first; a false result after the
        // flip means the password is masked again.
        if (!(isPassShow = !isPassShow)) {
            // The caret position is saved and restored so it doesn't jump when the transformation
            // method changes.
            int cursorPos = etPass.getSelectionStart();//光标位置
            etPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPass.setSelection(cursorPos);
            ivPassShow.setImageResource(R.mipmap.eye_off_gray);
            //密码处于隐藏状态
        } else {
            int cursorPos = etPass.getSelectionStart();//光标位置
            etPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPass.setSelection(cursorPos);
            ivPassShow.setImageResource(R.mipmap.eye_on_gray);
            //密码处于可见状态
        }
    }

    private void getVcode() {
        ProgressUtil.showLoading(this,"");
        String account = user.getUser_phone();
        // type is 1 for a phone account and 0 for an email account, and is passed on to
        // requestVerifyCode.
        int type = 1;
        if (null == account) {
            account = user.getUser_email();
            type = 0;
        }
        mAccount = account;
        // The Tuya country code is preferred; if it is null or empty, the phone code from the
        // saved login data is used.
        String countryCode = user.getTuyaCountryCode();
        if(TextUtils.isEmpty(countryCode)){
            countryCode = userSave.getUserPhoneCode();
        }
        String language = SharedPreferencesUtil.getString(this,"language","");
        wrapper.requestVerifyCode(account, countryCode, language, type);
    }

    private void reSetPass(String account, String newPass, String vCode, String regionZone) {
        ProgressUtil.showLoading(this,"");
        wrapper.reSet(account, newPass, vCode, regionZone);
    }

    String mCountryCode = "";
    String mAccount = "";
    private void showDelDialog(final String account, final String newPass, final String vCode, final String regionZone) {
        final ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(ChangePasswordActivity.this);
        dialog.setTitle(getString(R.string.register_alert_change_password_to_logout));
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                // The user's country string is parsed to an int and matched against each
                // CountryBean's region_id; for example, "1" picks the first entry with region_id 1
                // and uses its region_zone. With no match, strRegion stays "".
                String country = user.getUser_country();
                List<CountryBean> countryList = getCountry();
                int region_id = Integer.parseInt(country);
                String strRegion = "";
                for (int i = 0, j = countryList.size(); i < j; i++) {
                    if (region_id == countryList.get(i).getRegion_id()) {
                        strRegion = countryList.get(i).region_zone;
                        break;
                    }
                }
                // The code format is checked again after confirmation; if it fails, a wrong-code
                // toast is shown and no reset is sent.
                if(!RegexUtil.isVerification(vCode)){
                    ToastUtil.showToast(ChangePasswordActivity.this, getResources().getString(R.string.reset_toast_wrong_code));
                    return;
                }
                reSetPass(account, newPass, vCode, strRegion);
            }

            @Override
            public void onCancelClick() {
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void OnResetSuccess() {
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, getString(R.string.register_change_password_success_relogin));
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK makes the login screen the root of a fresh task; the other
        // activities and the Tuya SDK are shut down before it starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        KyvolApp.finishAllActivity();
        TuyaHomeSdk.onDestroy();
        startActivity(intent);
        ActivityUtils.overridePendingTransition(this, 0);
        finish();
    }

    @Override
    public void OnResetFailed(String code, String message) {
        ProgressUtil.hideLoading();
        // A code of "-1" shows no toast; any other failure shows the message from the wrapper.
        if(!code.equals("-1")){
            ToastUtil.showToast(this, message);
        }
    }

    @Override
    public void OnVerifyCodeSendSuccess() {
        ToastUtil.showToast(this, getString(R.string.common_code_send_success));
        ProgressUtil.hideLoading();
        // The label stays disabled until OnCountFinish turns it back on, and each OnCountDown tick
        // rewrites its text.
        tvCode.setEnabled(false);
        tvCode.setTextColor(getResources().getColor(R.color.color_acafaf));
        etCode.requestFocus();
    }

    @Override
    public void OnVerifyCodeSendFailed(String code,String message) {
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, message);
    }

    @Override
    public void OnCountDown(int s) {
        // For example, a resend label of "Resend" with s = 42 gives "Resend(42)s".
        String strCount = String.format("%s(%d)s",getString(R.string.register_tip_code_resend),s);
        tvCode.setText(strCount);
    }

    @Override
    public void OnCountFinish() {
        tvCode.setText(getString(R.string.register_tip_code_resend));
        tvCode.setEnabled(true);
        tvCode.setTextColor(getResources().getColor(R.color.color_9cba1a));
    }
    public List<CountryBean> getCountry() {
        String jsonCountry = GetCountiesInfo.getInstance(this).getFromAssets("country.json");
        List<CountryBean> data = null;
        // Returns null when the asset text is blank, so the loop in the confirm handler relies on
        // country.json being present.
        if (StringUtils.isNotBlank(jsonCountry)) {
            Gson gson = new Gson();
            JSonBean jsonBean = gson.fromJson(jsonCountry, JSonBean.class);
            data = jsonBean.getData();
        }
        return data;
    }
}
