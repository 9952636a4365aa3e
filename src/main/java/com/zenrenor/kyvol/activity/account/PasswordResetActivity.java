/*
 * Runs a screen where a user recovers an account. The user picks a country from a searchable
 * bottom-sheet list, enters a phone number or email, requests a verification code, then submits
 * the code with a new password. The account and password fields each have a read-only summary row
 * that turns into an editing row when tapped. When focus leaves, the summary row returns showing
 * the entered text or a placeholder. Every request is checked locally before it reaches
 * ResetPasswordWrapper, which answers through the ResetListener callbacks for code sending, a
 * resend countdown and the reset result. The shared fields countryCode and country link the
 * picker, the placeholders, the request parameters and the result returned to the caller.
 */
package com.zenrenor.kyvol.activity.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.melvotix.common.bean.CountryBean;
import com.melvotix.common.listener.GetCountriesListener;
import com.melvotix.common.net.ResultCode;
import com.melvotix.common.reset.CheckUser;
import com.melvotix.common.reset.ResetListener;
import com.melvotix.common.reset.ResetPasswordWrapper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.CountryListAdapter;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.GetCountiesInfo;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.view.GroupListener;
import com.zenrenor.kyvol.utils.view.RecyclerViewLinearLayoutManager;
import com.zenrenor.kyvol.utils.view.SectionDecoration;
import com.zenrenor.kyvol.utils.view.StatusBarModeUtil;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码界面
 */
public class PasswordResetActivity extends BaseToolbarActivity implements ResetListener {
    /**
     * et_username holds the account, et_pass the new password and et_verify the code. et_search
     * filters the country list inside the country dialog.
     */
    private EditText et_username, et_pass, et_verify, et_search;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Built through createLayoutManager in initcountryDialog, so a subclass can supply a different
     * list layout.
     */
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * tv_username and tv_pass show the summary text while the editing rows are hidden, and tv_tip
     * shows the account hint. tv_verify is the request-code button and also shows the countdown.
     * tv_country shows the chosen country.
     */
    private TextView tv_verify, tv_pass, tv_tip, tv_username, tv_country;
    private ImageView iv_pass_switch, iv_close;
    private Button btn_submit;
    /**
     * Each r_ layout is a summary row and each l_ layout is its editing row; the click and focus
     * handlers make one of a pair visible and the other invisible.
     */
    private RelativeLayout r_pass, r_username, r_country;
    private LinearLayout l_pass, l_username;

    /**
     * Flipped by the eye icon; the focus handler reads it to pick the icon and whether the
     * password summary is masked.
     */
    private boolean isPassShow = false;//密码是否显示
    /**
     * Calling code without its leading "+", for example "44" from a zone "+44". The empty string
     * means no country is chosen, and both requests stop with a toast while it is empty.
     */
    private String countryCode = "";
    private String userName;
    /**
     * Created at the end of onCreate; it performs the user check, the code request and the reset,
     * and reports back through this activity's ResetListener methods.
     */
    private ResetPasswordWrapper wrapper;
    /**
     * Turns a failure message from the user check into the text shown in a toast.
     */
    private ResultCode resultCode;
    /**
     * Country name passed in by the caller; together with countryCode it preselects a list entry
     * once countries load.
     */
    private String countryNameIntent;
    private SwipeRecyclerView recyclerView;
    private CountryListAdapter countryListAdapter;
    private Dialog countryDialog;
    /**
     * Stays null until a list item is clicked or a preselection matches; while it is null,
     * onFinish and OnResetSuccess send an empty country name.
     */
    private CountryBean country = null;
    /**
     * Set in getVerifyCode from RegexUtil.isEmailRegex, then combined with ValidatorUtil.isEmail
     * to choose the request type.
     */
    private boolean isEmail = false;

    /**
     * One click listener shared by every tappable view, dispatching on the view id.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.r_country:
                    // countryDialog is built in initcountryDialog during onCreate, so it already
                    // exists when this click arrives.
                    countryDialog.show();
                    break;
                case R.id.iv_pass_switch://密码显示切换
                    isPassShow = !isPassShow;
                    if (isPassShow) {
                        // The caret position is saved before the transformation method changes and
                        // restored after, so the caret stays where the user left it.
                        int selectionStart = et_pass.getSelectionStart();
                        // The summary text view gets the same method, so the summary matches the
                        // field when focus leaves.
                        et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        et_pass.setSelection(selectionStart);
                        // The icon is white by default and gray only while the password field has
                        // focus.
                        int drawable = R.mipmap.eye_on_white;
                        if (et_pass.hasFocus()) {
                            drawable = R.mipmap.eye_on_gray;
                        }
                        iv_pass_switch.setImageResource(drawable);
                    } else {
                        int selectionStart = et_pass.getSelectionStart();
                        et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // The summary is masked only when the field has non-blank content, so the
                        // placeholder shown in tv_pass stays readable.
                        if (et_pass.getText().toString().trim().replace(" ", "").length() > 0) {
                            tv_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        et_pass.setSelection(selectionStart);
                        iv_pass_switch.setImageResource(R.mipmap.eye_off_gray);
                    }
                    break;
                case R.id.r_pass:
                    // Tapping the summary swaps in the editing row and forwards a click to l_pass,
                    // so the l_pass case does the focusing and shows the keyboard.
                    r_pass.setVisibility(View.INVISIBLE);
                    l_pass.setVisibility(View.VISIBLE);
                    l_pass.performClick();
                    break;
                case R.id.r_username:
                    // Same hand-off as the password row: hide the summary, show the editing row,
                    // and let the l_username case focus the field.
                    r_username.setVisibility(View.INVISIBLE);
                    l_username.setVisibility(View.VISIBLE);
                    l_username.performClick();
                    break;
                case R.id.l_username:
                    // Reached directly or through performClick from r_username. It hides the
                    // summary if it is still shown, focuses the field with the caret at the end,
                    // and asks the input method to show the keyboard.
                    if (r_username.getVisibility() == View.VISIBLE) {
                        r_username.setVisibility(View.INVISIBLE);
                    }
                    l_username.setVisibility(View.VISIBLE);
                    l_username.setBackground(ContextCompat.getDrawable(PasswordResetActivity.this, R.drawable.username_input_bg1));
                    et_username.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    et_username.requestFocus();
                    et_username.setSelection(et_username.length());
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(et_username, 0);
                    break;
                case R.id.l_pass:
                    // Mirrors the l_username case for the password field.
                    if (r_pass.getVisibility() == View.VISIBLE) {
                        r_pass.setVisibility(View.INVISIBLE);
                    }
                    l_pass.setVisibility(View.VISIBLE);
                    l_pass.setBackground(ContextCompat.getDrawable(PasswordResetActivity.this, R.drawable.username_input_bg1));
                    et_pass.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    et_pass.requestFocus();
                    et_pass.setSelection(et_pass.length());
                    InputMethodManager pinputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    pinputManager.showSoftInput(et_pass, 0);
                    break;
                case R.id.tv_verify://获取验证码
                    // The account is passed as typed; getVerifyCode removes its spaces before
                    // validating.
                    getVerifyCode(et_username.getText().toString(), et_pass.getText().toString().trim().replace(" ", ""));
                    break;
                case R.id.btn_submit://提交
                    reSetPassword(et_username.getText().toString().replace(" ", "").trim(), et_pass.getText().toString().trim().replace(" ", ""), et_verify.getText().toString().trim().replace(" ", ""));
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * On focus gain, styles the focused field. On focus loss of the account or password field,
     * swaps back to the summary row and copies in the field's text or a placeholder. Summary
     * colour is black_20 when the field is blank and black otherwise.
     */
    protected View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.et_username) {
                if (hasFocus) {
                    l_username.setBackground(ContextCompat.getDrawable(PasswordResetActivity.this, R.drawable.username_input_bg1));
                    et_username.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    et_username.setTextColor(Color.BLACK);
                } else {
                    l_username.setBackground(ContextCompat.getDrawable(PasswordResetActivity.this, R.drawable.username_input_bg1));
                    et_username.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    r_username.setVisibility(View.VISIBLE);
                    l_username.setVisibility(View.INVISIBLE);
                    // A blank account shows a placeholder chosen by countryCode: "86" gives the
                    // phone placeholder, and any other value, including "", gives the email one.
                    if (et_username.getText().toString().trim().replace(" ", "").length() == 0) {
                        String textHint = "";
                        if (countryCode.equals("86")) {
                            textHint = getResources().getString(R.string.login_placeholder_phone);
                        } else {
                            textHint = getResources().getString(R.string.login_placeholder_email);
                        }
                        tv_username.setText(textHint);
                    } else {
                        tv_username.setText(et_username.getText().toString().trim().replace(" ", ""));
                    }
                }
                // Runs for both focus gain and loss, so the summary colour always follows the
                // current field content.
                int color = et_username.getText().toString().trim().replace(" ", "").length() == 0 ? R.color.black_20 : R.color.black;
                tv_username.setTextColor(getResources().getColor(color));
            } else if (v.getId() == R.id.et_pass) {
                if (hasFocus) {
                    // While the field has focus, the eye icon is the gray variant chosen by
                    // isPassShow.
                    int drawable = isPassShow ? R.mipmap.eye_on_gray : R.mipmap.eye_off_gray;
                    iv_pass_switch.setImageResource(drawable);
                    l_pass.setBackground(ContextCompat.getDrawable(PasswordResetActivity.this, R.drawable.username_input_bg1));
                    et_pass.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    et_pass.setTextColor(Color.BLACK);
                } else {
                    // The same gray icon rule applies when focus leaves.
                    int drawable = isPassShow ? R.mipmap.eye_on_gray : R.mipmap.eye_off_gray;
                    iv_pass_switch.setImageResource(drawable);
                    l_pass.setBackground(ContextCompat.getDrawable(PasswordResetActivity.this, R.drawable.username_input_bg1));
                    et_pass.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    r_pass.setVisibility(View.VISIBLE);
                    l_pass.setVisibility(View.INVISIBLE);
                    // A field that is blank after removing spaces shows the password placeholder,
                    // for example "  " gives length 0 and so the placeholder.
                    String textPassword = et_pass.getText().toString().trim().replace(" ", "").length() < 1 ? getString(R.string.login_placeholder_password) : et_pass.getText().toString().trim().replace(" ", "");
                    tv_pass.setText(textPassword);
                    // Visible password gives plain summary text. Hidden and non-empty gives masked
                    // text. Hidden and empty gives plain text, so the placeholder is not drawn as
                    // dots.
                    if (isPassShow) {
                        tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        if (et_pass.getText().toString().replace(" ", "").length() > 0) {
                            tv_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                    }
                }
                int color = et_pass.getText().toString().trim().replace(" ", "").length() == 0 ? R.color.black_20 : R.color.black;
                tv_pass.setTextColor(getResources().getColor(color));
            } else if (v.getId() == R.id.et_verify) {
                if (hasFocus) {
                    et_verify.setBackground(ContextCompat.getDrawable(PasswordResetActivity.this, R.drawable.username_input_bg1));
                    et_verify.setTextColor(Color.BLACK);
                } else {
                    // The code field gets a fully transparent background when it loses focus,
                    // instead of the input drawable it gets on focus.
                    et_verify.setBackgroundColor(Color.parseColor("#00000000"));
                    et_verify.setTextColor(getResources().getColor(R.color.black));
                }
            }
        }
    };
    /**
     * Starts empty when the adapter is built and is replaced by the sorted list when countries
     * load.
     */
    private List<CountryBean> countryList = new ArrayList<>();
    /**
     * True while the country list is not scrolling; the scroll listener writes it, and the idle
     * handlers queued by the search box read it. It starts true so searching works before any
     * scroll happens.
     */
    private volatile boolean isStop = true;

    @Override
    protected void setStatusBar() {
        // Gray return icon on a white toolbar, with the status bar mode set for a white colour.
        mToolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.return_gray));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarModeUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isCheck is an inherited field, cleared here before super.onCreate runs.
        isCheck = false;
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_password_reset);
        setActivityTitle("");
        resultCode = new ResultCode(this);
        // initData must run before initView, because initView reads userName to prefill the
        // account. initcountryDialog runs after initView, because a country preselection writes to
        // tv_username, tv_tip and tv_country.
        initData();
        initView();
        initcountryDialog();
        // The wrapper is only used from click handlers, so creating it after the views are set up
        // is enough.
        wrapper = new ResetPasswordWrapper(this);
        wrapper.setResetListener(this);

    }

    private void initView() {
        r_username = (RelativeLayout) findViewById(R.id.r_username);
        l_username = (LinearLayout) findViewById(R.id.l_username);
        tv_username = (TextView) findViewById(R.id.tv_username);
        et_username = (EditText) findViewById(R.id.et_username);
        // When RegexUtil.isAr is true, text aligns to the view start and its direction follows the
        // first strong character, falling back to left-to-right.
        if (RegexUtil.isAr(this)) {
            et_username.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_username.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
        }

        tv_tip = (TextView) findViewById(R.id.tv_tip);

        // The first hint depends on KyvolApp.isZh, not on countryCode; onSelectCountryChange later
        // switches it by the chosen code.
        String textHint = "";
        if (KyvolApp.isZh) {
            textHint = getString(R.string.login_placeholder_phone);
        } else {
            textHint = getString(R.string.login_placeholder_email);
        }
        tv_username.setText(textHint);
        tv_tip.setText(textHint);
        r_username.setOnClickListener(mClickListener);
        l_username.setOnClickListener(mClickListener);
        et_username.setOnFocusChangeListener(mFocusChangeListener);

        r_pass = (RelativeLayout) findViewById(R.id.r_pass);
        l_pass = (LinearLayout) findViewById(R.id.l_pass);
        tv_pass = (TextView) findViewById(R.id.tv_pass);
        et_pass = (EditText) findViewById(R.id.et_pass);
        et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        l_pass.setOnClickListener(mClickListener);
        r_pass.setOnClickListener(mClickListener);
        et_pass.setOnFocusChangeListener(mFocusChangeListener);

        et_verify = (EditText) findViewById(R.id.et_verify);
        if (RegexUtil.isAr(this)) {
            et_verify.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_verify.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
        }
        tv_verify = (TextView) findViewById(R.id.tv_verify);
        tv_verify.setOnClickListener(mClickListener);
        et_verify.setOnFocusChangeListener(mFocusChangeListener);


        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(mClickListener);

        iv_pass_switch = (ImageView) findViewById(R.id.iv_pass_switch);
        iv_pass_switch.setOnClickListener(mClickListener);
        tv_country = (TextView) findViewById(R.id.tv_country);
        r_country = (RelativeLayout) findViewById(R.id.r_country);
        r_country.setOnClickListener(mClickListener);
        //上一界面传递过来的值
        if (!TextUtils.isEmpty(userName) && userName != "") {
            et_username.setText(userName);
            tv_username.setText(et_username.getText().toString().trim().replace(" ", ""));
            tv_username.setTextColor(getResources().getColor(R.color.black));
        }
        // After each change to the country text, one idle handler recolours it: black_20 while it
        // equals the selection prompt, black otherwise. Returning false removes the handler after
        // its single run.
        tv_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        int color = tv_country.getText().toString().trim().equals(getString(R.string.login_country_selection)) ? R.color.black_20 : R.color.black;
                        tv_country.setTextColor(getResources().getColor(color));
                        return false;
                    }
                });
            }
        });


    }

    /**
     * Reads the caller's extras; countryCode keeps "" when the code extra is missing or empty.
     */
    private void initData() {
        Intent intent = getIntent();
        String code = intent.getStringExtra(LoginActivity.KEY_COUNTRY_CODE);
        userName = intent.getStringExtra(LoginActivity.KEY_USER_NAME);
        countryNameIntent = intent.getStringExtra(LoginActivity.KEY_COUNTRY_NAME);
        if (!TextUtils.isEmpty(code)) {
            countryCode = code;
        }
    }

    @Override
    protected void backFinish() {
        // The toolbar arrow and the back key both go through onFinish, so both hand the chosen
        // country back to the caller.
        mToolbar.setNavigationOnClickListener(view -> {
            onFinish();
        });
    }

    @Override
    public void onBackPressed() {
        onFinish();
    }

    /**
     * 通过intent回传数据
     */
    private void onFinish() {
        // Returns result code 2 carrying countryCode and the country name, which is the Chinese or
        // default name by KyvolApp.isZh, or "" when no country was chosen.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("countryCode", countryCode);
        if (country == null) {
            intent.putExtra("countryName", "");
        } else {
            intent.putExtra("countryName", KyvolApp.isZh ? country.region_name_cn : country.region_name);
        }
        setResult(2, intent);
        finish();
    }

    /**
     * 获取验证码
     *
     * @param username
     * @param pwd
     */
    private void getVerifyCode(String username, String pwd) {
        // Checks run in this order: network, country, account. Each failure shows a toast and
        // returns before any loading indicator appears.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            return;
        }
        if (TextUtils.isEmpty(countryCode) || countryCode.equals("")) {
            ToastUtil.showToast(this, getString(R.string.login_country_selection));
            return;
        }
        if (username == null || username.equals("")) {
            ToastUtil.showToast(this, getString(countryCode.equals("86") ? R.string.login_placeholder_phone : R.string.login_placeholder_email));
            return;
        } else {
            // Spaces are removed again before the length check. With code "86" the limit is 20
            // characters; otherwise it is 100, so a 101-character email is refused.
            username = username.replace(" ", "");
            if (countryCode.equals("86")) {
                if (username.length() > 20) {
                    ToastUtil.showToast(this, getString(R.string.register_phone_length_maximum));
                    return;
                } else {
                    isEmail = RegexUtil.isEmailRegex(username);
                }
            } else {
                if (username.length() > 100) {
                    ToastUtil.showToast(this, getString(R.string.register_email_length_maximum));
                    return;
                } else {
                    isEmail = RegexUtil.isEmailRegex(username);
                }
            }

        }
        // Any loading indicator already shown is hidden first, so a single one is on screen for
        // this request.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
        ProgressUtil.showLoading(this, "");
        // The stored "language" preference, default "", is passed with the code request.
        String langu = SharedPreferencesUtil.getString(this, "language", "");
        final String trueAccount = username;
        // Both email tests passing gives type_app 0, otherwise 1. wayType is 1 for an email by
        // ValidatorUtil and 2 otherwise, so an address passing both checks sends 0 and 1, and
        // "5551234" sends 1 and 2.
        final int type_app = ValidatorUtil.isEmail(username) && isEmail ? 0 : 1;
        int wayType = ValidatorUtil.isEmail(username) ? 1 : 2;
        // The account is checked before a code is requested. A true result requests the code and
        // leaves the loading indicator for the send callbacks to hide. A false result hides it and
        // offers registration after 200 ms. A failure hides it and shows mapped text.
        wrapper.checkUser(username, wayType, new CheckUser() {

            @Override
            public void oncheckSccucess(boolean isSuccess) {
                if (isSuccess) {
                    wrapper.requestVerifyCode(trueAccount, countryCode, langu, type_app);

                } else {
                    ProgressUtil.hideLoading();
                    new WeakHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showGoRegisterDialog();
                        }
                    }, 200);

                }
            }

            @Override
            public void oncheckFailed(String code, String msg) {
                ProgressUtil.hideLoading();
                String errorMsg = resultCode.getMsg(msg);
                ToastUtil.showToast(PasswordResetActivity.this, errorMsg);
            }
        });

    }

    /**
     * 重置密码
     *
     * @param username
     * @param pwd
     * @param verification
     */
    private void reSetPassword(String username, String pwd, String verification) {
        // Checks run in this order: network, country, account, empty code, code format, empty
        // password, password format, then code length through isStringLengthFour. The first
        // failing check shows its toast and stops.
        if (!RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0)) {
            return;
        }
        if (countryCode.equals("")) {
            ToastUtil.showToast(this, getString(R.string.login_country_selection));
            return;
        }
        if (username == null || username.equals("")) {
            ToastUtil.showToast(this, getString(countryCode.equals("86") ? R.string.login_placeholder_phone : R.string.login_placeholder_email));
            return;
        }

        if (verification == null || verification.equals("")) {
            ToastUtil.showToast(this, getString(R.string.register_placeholder_code));
            return;
        }
        if (!RegexUtil.isVerification(verification)) {
            ToastUtil.showToast(this, getString(R.string.reset_toast_wrong_code));
            return;
        }
        if (pwd == null || pwd.equals("")) {
            ToastUtil.showToast(this, getString(R.string.login_placeholder_password));
            return;
        }

        if (!RegexUtil.isPasswordRegex(pwd)) {
            ToastUtil.showToast(this, getString(R.string.register_tip_wrong_format));
            return;
        }
        if (!RegexUtil.isStringLengthFour(verification)) {
            ToastUtil.showToast(this, getResources().getString(R.string.common_code_placeholder));
            return;
        }
        // setFilters replaces every filter on the account field with the space filter, from this
        // submit onward.
        setEditTextInhibitInputSpace(et_username);
        ProgressUtil.showLoading(this, "");
        // The country code gets its "+" back for this call, so "44" is sent as "+44".
        wrapper.reSet(username, pwd, verification, "+" + countryCode);

    }

    /**
     * 禁用获取验证码
     */
    public void disableGetValidateCode() {
        // Greys the button and disables it only if it is enabled, so repeated calls change
        // nothing.
        if (tv_verify.isEnabled()) {
            tv_verify.setTextColor(getResources().getColor(R.color.black_20));
            tv_verify.setBackground(getResources().getDrawable(R.drawable.verifty_code_press_bg));
            tv_verify.setEnabled(false);
        }
    }

    /**
     * 启动获取验证码
     */
    public void enableGetValidateCode() {
        // Only restyles the button and sets the resend label; re-enabling is left to
        // resetGetValidateCode, and OnCountFinish calls both.
        tv_verify.setTextColor(getResources().getColor(R.color.white));
        tv_verify.setBackground(getResources().getDrawable(R.drawable.verify_view_bg));
        tv_verify.setText(getString(R.string.register_tip_code_resend));
    }

    public void resetGetValidateCode() {
        if (!tv_verify.isEnabled()) {
            tv_verify.setEnabled(true);
        }
    }


    @Override
    public void OnResetSuccess() {
        // On success the account without spaces and the country are returned with result code 1.
        // The same intent also goes to ActivityUtils.startSetResult.
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, getString(R.string.register_change_password_success_relogin));
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("account", et_username.getText().toString().trim().replace(" ", ""));
        intent.putExtra("countryCode", countryCode);
        if (country == null) {
            intent.putExtra("countryName", "");
        } else {
            intent.putExtra("countryName", KyvolApp.isZh ? country.region_name_cn : country.region_name);
        }
        setResult(1, intent);
        ActivityUtils.startSetResult(this, intent, 1, 0, true);
    }

    @Override
    public void OnResetFailed(String code, String msg) {
        // Reset failures show the message from the wrapper as-is, unlike user-check failures,
        // which go through resultCode.
        ProgressUtil.hideLoading();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void OnVerifyCodeSendSuccess() {
        ToastUtil.showToast(this, getString(R.string.common_code_send_success));
        ProgressUtil.hideLoading();
        disableGetValidateCode();
        et_pass.requestFocus();

    }

    @Override
    public void OnVerifyCodeSendFailed(String code, String msg) {
        ProgressUtil.hideLoading();
        LogUtil.logggerD("OnVerifyCodeSendFailed", code + "    " + msg);
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void OnCountDown(int time) {
        // Shows the resend label followed by the remaining time in parentheses, so a time of 59
        // shows the label with "(59)".
        tv_verify.setText(getString(R.string.register_tip_code_resend) + "(" + time + ")");
    }

    @Override
    public void OnCountFinish() {
        enableGetValidateCode();
        resetGetValidateCode();
    }

    /**
     * The bottom dialog is made as wide as the screen with no bottom margin. The adapter is
     * created before getCountry, so the load callback always has an adapter to fill.
     */
    private void initcountryDialog() {
        View countryView = LayoutInflater.from(this).inflate(R.layout.dialog_country_select, null);
        countryDialog = BottomDialogHelper.createDialog(this, countryView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) countryView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.bottomMargin = DensityUtils.dp2px(this, 0);
        countryView.setLayoutParams(params);
        //初始化adapter
        countryListAdapter = new CountryListAdapter(this, countryList);
        getCountry();
        et_search = countryView.findViewById(R.id.et_search);
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        // Focus is requested on the search box when the dialog view is built.
        et_search.requestFocus();
        if (RegexUtil.isAr(this)) {
            RegexUtil.setRLT(et_search);
        }

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change queues its own idle handler. While the list scrolls, the
                // handler returns true and stays queued, so filtering waits until isStop is true.
                // It then filters by the trimmed text and returns false to remove itself.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        if (isStop) {
                            countryListAdapter.getFilter().filter(s.toString().trim());
                            return false;
                        } else {
                            return true;
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();

        recyclerView = countryView.findViewById(R.id.recyclerView);

        // Section headers are 30 dp tall. Their group name is the region letter when KyvolApp.isZh
        // is true, otherwise the first character of the region name. It is null past the end of
        // the filtered list.
        recyclerView.addItemDecoration(new SectionDecoration(DensityUtils.dp2px(this, 30), this, new GroupListener() {
            @Override
            public String groupName(int position) {
                if (countryListAdapter.getFilterList() == null || position >= countryListAdapter.getFilterList().size()) {
                    return null;
                }
                if (KyvolApp.isZh) {
                    return countryListAdapter.getFilterList().get(position).getRegion_letter();
                } else {
                    return countryListAdapter.getFilterList().get(position).getRegion_name().substring(0, 1);
                }

            }
        }));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 0)));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        // Marks the list as stopped only in the idle scroll state; dragging and settling both
        // clear isStop.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isStop = true;
                } else {
                    isStop = false;
                }
            }
        });

        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {

                // The position must be below the adapter count before the item is taken as the
                // chosen country.
                if (countryListAdapter != null && adapterPosition <= countryListAdapter.getCount() - 1) {
                    country = countryListAdapter.getCountryBean(adapterPosition);
                    onSelectCountryChange();
                }
            }
        });


        recyclerView.setAdapter(countryListAdapter);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new RecyclerViewLinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }

    /**
     * 禁止输入框输入空格
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // Drops an inserted text that is exactly one space and keeps anything else unchanged by
        // returning null. A pasted "a b" is not exactly " ", so it passes with its space.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * The listener is registered before getCountries is called, so the result reaches this
     * activity. On success the list is sorted and given to the adapter. An entry is preselected
     * only when both the caller's code and name are set and both match.
     */
    private void getCountry() {
        GetCountiesInfo.getInstance(this).setGetCountriesListener(new GetCountriesListener() {
            @Override
            public void onSuccess(List<CountryBean> countryList) {
                PasswordResetActivity.this.countryList = CountryListAdapter.getCollectionSort(countryList);
                countryListAdapter.setData(PasswordResetActivity.this.countryList);

                if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(countryNameIntent)) {
                    for (int i = 0; i < PasswordResetActivity.this.countryList.size(); i++) {
                        CountryBean countryBean = PasswordResetActivity.this.countryList.get(i);
                        // The zone's first character is dropped before comparing with countryCode;
                        // the name may match either the Chinese or the default region name.
                        if (countryCode.equals(countryBean.getRegion_zone().substring(1))) {
                            if (countryNameIntent.equals(countryBean.getRegion_name_cn()) || countryNameIntent.equals(countryBean.getRegion_name())) {
                                country = countryBean;
                                break;
                            }
                        }
                    }
                    if (country != null) {
                        onSelectCountryChange();
                    }
                }

                countryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Error code "-6" shows the network string; any other code shows the service's own
                // message.
                String msg = errorCode.equals("-6") ? getString(R.string.network_disable_check_now) : errorMessage;
                ToastUtil.showToast(PasswordResetActivity.this, msg);
            }
        });
        GetCountiesInfo.getInstance(this).getCountries();
    }

    private void onSelectCountryChange() {
        // Stores the zone without its first character, so "+44" becomes "44". The tip, and the
        // account placeholder when the field is blank, then follow the "86" rule.
        countryCode = country.getRegion_zone().substring(1);
        if (countryCode.equals("86")) {
            if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                tv_username.setText(getString(R.string.login_placeholder_phone));
            }
            tv_tip.setText(getString(R.string.login_placeholder_phone));
        } else {
            if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                tv_username.setText(getString(R.string.login_placeholder_email));
            }
            tv_tip.setText(getString(R.string.login_placeholder_email));
        }
        String language = getResources().getConfiguration().locale.getLanguage();
        String region_name = KyvolApp.isZh ? country.region_name_cn : country.region_name;
        // The country text is the name, two spaces and the zone, for example "Name  +44";
        // showGoRegisterDialog parses it back.
        tv_country.setText(region_name + "  " + country.getRegion_zone());
        countryDialog.dismiss();
    }
    /**
     * Offers registration when the account check finds no match. OK passes the country code, the
     * name and the account without spaces to RegisterActivity.
     */
    private void showGoRegisterDialog(){
        ConfirmDialogLogOut goRegisterDialog = new ConfirmDialogLogOut(this);
        goRegisterDialog.setTitle(getString(R.string.register_account_not_exist));
        goRegisterDialog.setOkBtnText(getString(R.string.register_go_register));
        goRegisterDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                goRegisterDialog.dismiss();
                Intent intent = new Intent(PasswordResetActivity.this, RegisterActivity.class);
                intent.putExtra(LoginActivity.KEY_COUNTRY_CODE, countryCode);
                String country = "";
                // The name is everything before the first "+", trimmed, so "Name  +44" gives
                // "Name"; text without "+" sends "".
                if (!TextUtils.isEmpty(tv_country.getText()) && tv_country.getText().toString().indexOf("+") >= 0) {
                    String countryAndCode = tv_country.getText().toString();
                    country = countryAndCode.substring(0, countryAndCode.indexOf("+"));
                }

                intent.putExtra(LoginActivity.KEY_COUNTRY_NAME, country.trim());
                intent.putExtra(LoginActivity.KEY_USER_ACCOUNT, et_username.getText().toString().trim().replace(" ", ""));
                // Marks the registration screen as opened from here, so it can tell this path
                // apart.
                intent.putExtra(LoginActivity.KEY_PASSWORD_RESET_TO_REGISTER, true);
                ActivityUtils.startActivityForResult(PasswordResetActivity.this, intent, 0, 0, true);
            }

            @Override
            public void onCancelClick() {
                goRegisterDialog.dismiss();
            }
        });
        goRegisterDialog.setCancelable(true);
        goRegisterDialog.show();
    }
}
