/*
 * Runs the sign-up screen. The user picks a country from a searchable bottom-sheet list, enters an
 * email or phone number, requests a verification code, then types a password and the code, ticks
 * the agreement and submits. Field rules follow countryCode: phone rules when it equals "86",
 * email rules otherwise. The code button first asks CheckUserHelper whether the account is already
 * taken, then either offers a way back to login or has VerificationHelper send a code, whose
 * countdown drives tv_verify through the listener callbacks. Finishing returns result 1 with the
 * account after success or the go-to-login choice, and result 2 on back navigation.
 */
package com.zenrenor.kyvol.activity.account;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.melvotix.common.config.AppConfig;
import com.melvotix.common.listener.GetCountriesListener;
import com.melvotix.common.listener.GetVerifityCodeListener;
import com.melvotix.common.listener.VTRegisterListener;
import com.melvotix.common.net.ResultCode;
import com.melvotix.common.register.melvotix.VTRegister;
import com.melvotix.common.reset.CheckUser;
import com.melvotix.common.reset.CheckUserHelper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.melvotix.common.verification.VerificationHelper;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.CountryListAdapter;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.login.presenter.RegisterPresenter;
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
import java.util.Arrays;
import java.util.List;

/**
 * Implements GetVerifityCodeListener so that the VerificationHelper created in onCreate can report
 * send success, send failure, countdown ticks and countdown end back to this screen.
 */
public class RegisterActivity extends BaseToolbarActivity implements GetVerifityCodeListener {
    /**
     * Platform values passed to VTRegister.register and VerificationHelper.getVerifyCode. The
     * existence check in sendValidateCode uses its own numbering of 1 and 2 instead of these
     * constants.
     */
    public static final int PLATFORM_EMAIL = 0;
    public static final int PLATFORM_PHONE = 1;
    public static final int MODE_REGISTER = 0;
    public static final int MODE_FORGET_PASSWORD = 1;
    public static final int MODE_CHANGE_PASSWORD = 2;
    private Button btn_submit;
    /**
     * Selected country row. It stays null until a list item is tapped or the intent's code and
     * name match a loaded row. Submit refuses to run while it is null, because the region id sent
     * to register comes from it.
     */
    private CountryBean country;
    /**
     * Calling code without its first character, for example "86". An empty value means no country
     * is chosen, and both the code button and submit reject that. initData seeds it from the
     * intent and onSelectCountryChange replaces it.
     */
    private String countryCode = "";
    private RegisterPresenter mPresenter;
    private TextView tv_country;
    private RelativeLayout r_country;
    private LinearLayout l_username, l_pass;
    private TextView tv_tip1;
    private RelativeLayout r_username, r_pass;
    private TextView tv_username, tv_pass;
    private ImageView iv_pass_switch;
    private EditText et_username;
    private EditText et_pass;
    private EditText et_verify;
    private TextView tv_verify;
    private TextView tv_title;
    private Dialog countryDialog;

    /**
     * Replaced as a whole by the sorted list in getCountryList's success callback, and then handed
     * to the adapter.
     */
    private List<CountryBean> countryList = new ArrayList<CountryBean>();

    private CountryListAdapter countryListAdapter;
    private EditText et_search;
    private CheckBox checkBox;
    private TextView tv_checktext;
    private TextView tv_privacy;
    private TextView tv_service;
    /**
     * Localized name of the selected country, put into every result intent. It stays empty until
     * onSelectCountryChange runs, so backing out before a pick returns an empty name.
     */
    private String countryName = "";
    /**
     * Mirrors the checkbox for taps on the surrounding row. Submit reads checkBox.isChecked()
     * rather than this flag.
     */
    private boolean isCheck = false;
    private RelativeLayout rl_checkbox;
    VerificationHelper verificationHelper;
    /**
     * Account passed in by the login screen. It is filled into the field once and then set to "",
     * so the same block in onSelectCountryChange does not overwrite later edits.
     */
    private String defaultAccount;
    private String userName;
    VTRegister register;
    /**
     * Decides where a successful registration goes: true starts LoginActivity, false returns a
     * result to the caller.
     */
    private boolean isFromPasswordReset = false;
    private CheckUserHelper checkUserHelper;
    private ResultCode resultCode;
    /**
     * Shared by the eye icon and the password focus listener. When true, both et_pass and tv_pass
     * show plain text.
     */
    boolean isPassShow = false;
    /**
     * Country name from the intent. Together with countryCode it preselects the matching row once
     * the country list has loaded.
     */
    private String countryNameIntent;
    protected RecyclerView.ItemDecoration mItemDecoration;
    protected RecyclerView.LayoutManager mLayoutManager;
    private SwipeRecyclerView recyclerView;
    // true while the country list is not scrolling
    private volatile boolean isStop = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these steps matters. initData fills the fields that initView reads.
        // initView finds the views that setListener attaches to. initcountryDialog creates
        // et_search, which the country row's click handler clears.
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_register);
        setActivityTitle("");
        resultCode = new ResultCode(this);
        initData();
        initView();
        setListener();
        initcountryDialog();
        // VTRegister reports the outcome of register() from the submit button. Both paths hide the
        // loader shown by submit and re-enable btn_submit, which submit disabled to block a second
        // request while one is in flight.
        register = new VTRegister(new VTRegisterListener() {

            @Override
            public void onRegisterSuccess() {
                ProgressUtil.hideLoading();
                ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_success));
                Intent intent = new Intent();
                // When the user came from password reset, the intent targets LoginActivity and is
                // started. Otherwise it has no target class and serves only as result data.
                if (isFromPasswordReset) {
                    intent.setClass(RegisterActivity.this, LoginActivity.class);
                }
                // Spaces are stripped so that the account handed back matches the one sent to
                // register.
                String username = et_username.getText().toString().trim().replace(" ", "");
                intent.putExtra("account", username);
                intent.putExtra("countryCode", countryCode);
                intent.putExtra("countryName", countryName);
                if (isFromPasswordReset) {
                    ActivityUtils.startActivity(RegisterActivity.this, intent, 0, true);
                } else {
                    // Result code 1 is also used by the account-exists dialog, so the caller
                    // receives account, countryCode and countryName the same way in both cases.
                    setResult(1, intent);
                    finish();
                }
                if (btn_submit != null) {
                    btn_submit.setEnabled(true);
                }
            }

            @Override
            public void onRegisterFailed(String errorCode, String message) {
                ProgressUtil.hideLoading();
                btn_submit.setEnabled(true);
                ToastUtil.showToast(RegisterActivity.this, message);

            }
        }, this);
        // The "reg" purpose tag matches the one passed later to getVerifyCode. The activity serves
        // as both the context and the listener.
        verificationHelper = new VerificationHelper("reg", this, this);
    }

    private void initData() {
        // Copies the login screen's extras into fields. A missing or empty country code leaves
        // countryCode as "", so no country counts as selected until the user picks one or the list
        // load matches one.
        Intent intent = getIntent();
        String region = intent.getStringExtra(LoginActivity.KEY_COUNTRY_CODE);
        defaultAccount = intent.getStringExtra(LoginActivity.KEY_USER_ACCOUNT);
        userName = intent.getStringExtra(LoginActivity.KEY_USER_NAME);
        isFromPasswordReset = intent.getBooleanExtra(LoginActivity.KEY_PASSWORD_RESET_TO_REGISTER, false);
        countryNameIntent = intent.getStringExtra(LoginActivity.KEY_COUNTRY_NAME);
        checkUserHelper = new CheckUserHelper();
        if (!TextUtils.isEmpty(region)) {
            countryCode = region;
        }

    }

    @Override
    protected void setStatusBar() {
        // Gives the toolbar a gray back icon on white and sets the status bar to white through
        // StatusBarModeUtil.
        mToolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.return_gray));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarModeUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void OnVerifyCodeSendSuccess() {
        ProgressUtil.hideLoading();
        disableGetValidateCode();
        et_pass.requestFocus();
        et_pass.setSelection(et_pass.length());
    }

    @Override
    public void OnVerifyCodeSendFailed(String errorCode, String errMessage) {
        ToastUtil.showToast(this, errMessage);
        ProgressUtil.hideLoading();
    }

    @Override
    public void OnCountDown(int second) {
        ProgressUtil.hideLoading();
        tv_verify.setText(getString(R.string.register_tip_code_resend) + "(" + second + ")");
    }

    @Override
    public void OnCountFinish() {
        ProgressUtil.hideLoading();
        resetGetValidateCode();
        tv_verify.setText(getString(R.string.register_tip_code_resend));
    }

    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(v -> onFinish());
    }

    private void initView() {
        // Binds the views and fills the username and country labels from the intent. tv_username
        // and tv_pass are read-only labels shown in place of their edit rows while those rows are
        // unfocused.
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        tv_checktext = (TextView) findViewById(R.id.tv_checktext);
        setRegisterAgreementDescTextStyle();
        iv_pass_switch = (ImageView) findViewById(R.id.iv_pass_switch);
        r_country = (RelativeLayout) findViewById(R.id.r_country);
        tv_country = (TextView) findViewById(R.id.tv_country);
        r_username = (RelativeLayout) findViewById(R.id.r_username);
        l_username = (LinearLayout) findViewById(R.id.l_username);
        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_tip1 = (TextView) findViewById(R.id.tv_tip1);
        tv_verify = (TextView) findViewById(R.id.tv_verify);
        et_username = (EditText) findViewById(R.id.et_username);
        rl_checkbox = findViewById(R.id.rl_checkbox);
        // Tapping anywhere on the agreement row flips isCheck and the checkbox together.
        rl_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheck = !isCheck;
                if (isCheck) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }
        });

        // When RegexUtil.isAr reports true, the input aligns to the view start and takes its
        // direction from the locale.
        if (RegexUtil.isAr(this)) {
            et_username.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_username.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }
        // With KyvolApp.isZh set, both username labels start with the phone placeholder instead of
        // the email one.
        if (KyvolApp.isZh) {
            tv_username.setText(getString(R.string.login_placeholder_phone));
            tv_tip1.setText(getString(R.string.login_placeholder_phone));
        }
        r_pass = (RelativeLayout) findViewById(R.id.r_pass);
        l_pass = (LinearLayout) findViewById(R.id.l_pass);
        tv_pass = (TextView) findViewById(R.id.tv_pass);
        et_pass = (EditText) findViewById(R.id.et_pass);
        et_verify = (EditText) findViewById(R.id.et_verify);
        if (RegexUtil.isAr(this)) {
            et_verify.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_verify.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        }
        btn_submit = (Button) findViewById(R.id.btn_submit);
        tv_title = (TextView) findViewById(R.id.tv_title);
        // An account name from the intent prefills the field. A defaultAccount, checked next,
        // overrides it when both are present.
        if (!TextUtils.isEmpty(userName) && userName != "") {
            et_username.setText(userName);
            tv_username.setText(et_username.getText().toString().trim().replace(" ", ""));
            tv_username.setTextColor(getResources().getColor(R.color.black));
        }
        if (!TextUtils.isEmpty(defaultAccount)) {
            et_username.setText(defaultAccount, TextView.BufferType.EDITABLE);
            tv_username.setTextColor(getResources().getColor(R.color.black));
            tv_username.setText(et_username.getText().toString().trim().replace(" ", ""));
            // Cleared so that onSelectCountryChange does not later refill the field over the
            // user's edits.
            defaultAccount = "";
        }
        // A country name from the intent is shown in black straight away, before the country list
        // has loaded.
        if (!TextUtils.isEmpty(countryNameIntent)) {
            tv_country.setText(countryNameIntent);
            tv_country.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void setRegisterAgreementDescTextStyle() {
        // Loads the agreement string, which carries URLSpan links, and copies its text into a
        // builder with all spans cleared. Each former link's range then gets a ClickableSpan, so a
        // tap opens an in-app web page with a localized title instead of following the URL
        // directly.
        CharSequence text = getText(R.string.android_register_contact);
        Spannable result = (Spannable) Spannable.Factory.getInstance().newSpannable(text);

        if (result instanceof Spannable) {
            Spannable sp = result;
            URLSpan[] urls = sp.getSpans(0, result.length(), URLSpan.class);
            LogUtil.logggerD(TAG, "urls:" + Arrays.asList(urls));
            SpannableStringBuilder style = new SpannableStringBuilder(sp);
            style.clearSpans();
            for (final URLSpan url : urls) {
                LogUtil.logggerD(TAG, "url:" + url.getURL());
                ClickableSpan clickable = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String go = url.getURL();
                        LogUtil.logggerD(TAG, "go ->" + go);
                        // Any link whose URL does not contain the privacy-policy address is
                        // treated as the user agreement and gets that title.
                        if (go.contains(AppConfig.URL_PRIVACY_POLICY)) {
                            ActivityUtils.gotoWebsiteWarrantyActivity(RegisterActivity.this, getString(R.string.register_privacy_policy), LanguageUtils.getMultiLanguageUrl(go));
                        } else {
                            ActivityUtils.gotoWebsiteWarrantyActivity(RegisterActivity.this, getString(R.string.register_user_agreement), LanguageUtils.getMultiLanguageUrl(go));
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                    }
                };
                // Reuses the original span's start and end, so the clickable range covers exactly
                // the characters the resource marked as a link.
                style.setSpan(clickable, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The text view dispatches taps to ClickableSpan only when LinkMovementMethod is set.
            tv_checktext.setMovementMethod(LinkMovementMethod.getInstance());
            tv_checktext.setText(style);
        }
    }

    private void setListener() {
        // Wires the display/edit swaps for the username and password rows, the country label
        // colour, the code button, submit and the eye toggle.
        r_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search box fires its watcher, which refilters with an empty query,
                // so the dialog opens on the full list.
                et_search.getText().clear();
                countryDialog.show();
            }
        });
        // Hides the read-only label, focuses the editable row with the cursor at the end, and
        // opens the soft keyboard.
        l_username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (r_username.getVisibility() == View.VISIBLE) {
                    r_username.setVisibility(View.INVISIBLE);
                }
                l_username.setVisibility(View.VISIBLE);
                et_username.requestFocus();
                et_username.setSelection(et_username.length());
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_username, 0);
            }
        });
        r_username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                r_username.setVisibility(View.INVISIBLE);
                l_username.setVisibility(View.VISIBLE);
                // Hands on to l_username's click handler so that focus and keyboard handling live
                // in one place.
                l_username.performClick();


            }
        });
        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When focus is lost, the label returns. It shows the placeholder chosen by
                // countryCode if the field is empty, or the account without spaces otherwise.
                if (!hasFocus) {
                    l_username.setBackground(ContextCompat.getDrawable(RegisterActivity.this,R.drawable.username_input_bg1));
                    et_username.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    r_username.setVisibility(View.VISIBLE);
                    l_username.setVisibility(View.INVISIBLE);
                    // Input made only of spaces counts as empty; "   " shows the gray placeholder.
                    if (et_username.getText().toString().replace(" ", "").length() == 0) {
                        if (countryCode.equals("86")) {
                            tv_username.setText(getString(R.string.login_placeholder_phone));
                            tv_tip1.setText(getString(R.string.login_placeholder_phone));
                        } else {
                            tv_username.setText(getString(R.string.login_placeholder_email));
                            tv_tip1.setText(getString(R.string.login_placeholder_email));
                        }
                        tv_username.setTextColor(getResources().getColor(R.color.black_20));
                    } else {
                        tv_username.setTextColor(getResources().getColor(R.color.black));
                        tv_username.setText(et_username.getText().toString().trim().replace(" ", ""));
                    }
                } else {
                    l_username.setBackground(ContextCompat.getDrawable(RegisterActivity.this,R.drawable.username_input_bg1));
                    et_username.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    et_username.setTextColor(Color.BLACK);
                }
            }
        });
        // Same swap as the username row: hide the label, focus et_pass and open the keyboard.
        l_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (r_pass.getVisibility() == View.VISIBLE) {
                    r_pass.setVisibility(View.INVISIBLE);
                }
                l_pass.setVisibility(View.VISIBLE);
                l_pass.setBackground(ContextCompat.getDrawable(RegisterActivity.this,R.drawable.username_input_bg1));
                et_pass.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                et_pass.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_pass, 0);
            }
        });
        r_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                r_pass.setVisibility(View.INVISIBLE);
                l_pass.setVisibility(View.VISIBLE);
                // Hands on to l_pass's click handler for focus and keyboard handling.
                l_pass.performClick();
            }
        });
        tv_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The colour change is deferred to an idle handler, which returning false removes
                // after a single run.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        int colorId;
                        // Any text other than the select-country prompt is drawn black, including
                        // the "name  zone" text set by onSelectCountryChange.
                        if (!tv_country.getText().toString().trim().equals(getString(R.string.login_country_selection))) {
                            colorId = R.color.black;
                        } else {
                            colorId = R.color.black_20;
                        }
                        tv_country.setTextColor(getResources().getColor(colorId));
                        return false;
                    }
                });
            }
        });

        et_pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When focus is lost, the password label returns with either the trimmed password
                // or the placeholder. Its eye icon and masking follow isPassShow.
                if (!hasFocus) {
                    int colorId;
                    l_pass.setBackground(ContextCompat.getDrawable(RegisterActivity.this,R.drawable.username_input_bg1));
                    et_pass.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    r_pass.setVisibility(View.VISIBLE);
                    l_pass.setVisibility(View.INVISIBLE);
                    String pass = et_pass.getText().toString().trim().replace(" ", "");
                    // A password that is empty once spaces are removed is replaced by the
                    // placeholder text on the label.
                    if (pass.length() < 1) {
                        pass = getString(R.string.login_placeholder_password);
                    } else {
                        pass = et_pass.getText().toString().trim().replace(" ", "");
                    }
                    tv_pass.setText(pass);
                    int drawableId;
                    if (isPassShow) {
                        drawableId = R.mipmap.eye_on_gray;
                    } else {
                        drawableId = R.mipmap.eye_off_gray;
                    }
                    iv_pass_switch.setImageResource(drawableId);
                    if (et_pass.getText().toString().trim().replace(" ", "").length() != 0) {
                        colorId = R.color.black;
                    } else {
                        colorId = R.color.black_20;
                    }
                    tv_pass.setTextColor(getResources().getColor(colorId));
                    // Masking is applied only when the password has text, because a masked
                    // placeholder would show as dots.
                    if (!isPassShow) {
                        if (et_pass.getText().toString().replace(" ", "").length() > 0) {
                            tv_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }

                    } else {
                        tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                } else {
                    int drawableId;
                    if (isPassShow) {
                        drawableId = R.mipmap.eye_on_gray;
                    } else {
                        drawableId = R.mipmap.eye_off_gray;
                    }
                    iv_pass_switch.setImageResource(drawableId);
                    l_pass.setBackground(ContextCompat.getDrawable(RegisterActivity.this,R.drawable.username_input_bg1));
                    et_pass.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    et_pass.setTextColor(Color.BLACK);
                }
            }
        });

        tv_verify.setOnClickListener(new View.OnClickListener() {
            // Validates before requesting a code, in this order: network, country chosen,
            // non-empty account, then length and format.
            @Override
            public void onClick(View view) {
                if (!RegexUtil.networkIsConnected(RegisterActivity.this, R.string.network_disable_check_now, 0)) {
                    return;
                }
                if (countryCode.equals("")) {
                    ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_country_selection));
                    return;
                }
                if (et_username.getText().toString().replace(" ", "").length() < 1) {
                    if (countryCode.equals("86")) {
                        ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_placeholder_phone));
                    } else {
                        ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_placeholder_email));
                    }
                    return;
                } else {
                    String username = et_username.getText().toString().trim().replace(" ", "");
                    // With countryCode "86" the account must pass the phone pattern and be at most
                    // 20 characters. A 21-character entry is rejected before the pattern is
                    // checked. Other countries need an email of at most 100 characters.
                    if (countryCode.equals("86")) {
                        if (username.length() > 20) {
                            ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_phone_length_maximum));
                            return;
                        }
                        if (!RegexUtil.isPhoneRegex(username)) {
                            ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_toast_wrong_phone));
                            return;
                        }
                    } else {
                        if (username.length() > 100) {
                            ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_email_length_maximum));
                            return;
                        }
                        if (!RegexUtil.isEmailRegex(username)) {
                            ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_toast_wrong_email));
                            return;
                        }
                    }
                }
                // checkUsername runs first and may change tv_verify's enabled state, which
                // sendValidateCode then reads as its gate.
                checkUsername();
                sendValidateCode();
            }
        });
        et_verify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // A focused code field gets the input background. An unfocused one becomes
                // transparent.
                if (hasFocus) {
                    et_verify.setBackground(ContextCompat.getDrawable(RegisterActivity.this,R.drawable.username_input_bg1));
                    et_verify.setTextColor(Color.BLACK);
                } else {
                    et_verify.setBackgroundColor(Color.parseColor("#00000000"));
                    et_verify.setTextColor(getResources().getColor(R.color.black));
                }

            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            // Validates every field, disables the button, shows a loader and calls register. The
            // VTRegister callbacks undo the loader and the disabled state.
            @Override
            public void onClick(View view) {
                if (!RegexUtil.networkIsConnected(RegisterActivity.this, R.string.network_disable_check_now, 0)) {
                    return;
                }
                // country must also be set, because its region id is the last argument to
                // register.
                if (countryCode.equals("") || country == null) {
                    ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_country_selection));
                    return;
                }
                if (et_username.getText().toString().replace(" ", "").length() < 1) {
                    if (countryCode.equals("86")) {
                        ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_placeholder_phone));
                    } else {
                        ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_placeholder_email));
                    }
                    return;
                } else {
                    String username = et_username.getText().toString().trim().replace(" ", "");
                    if (countryCode.equals("86")) {
                        if (username.length() > 20) {
                            ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_phone_length_maximum));
                            return;
                        }
                        if (!RegexUtil.isPhoneRegex(username)) {
                            ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_toast_wrong_phone));
                            return;
                        }
                    } else {
                        if (username.length() > 100) {
                            ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_email_length_maximum));
                            return;
                        }
                        if (!RegexUtil.isEmailRegex(username)) {
                            ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_toast_wrong_email));
                            return;
                        }
                    }
                }
                // Checks run in this order: the code is present, the password is present, then the
                // password format. Only the first failure is shown.
                if (et_verify.getText().toString().replace(" ", "").length() < 1) {
                    ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_placeholder_code));
                    return;
                } else if (et_pass.getText().toString().replace(" ", "").length() < 1) {
                    ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_placeholder_password));
                    return;
                } else if (!RegexUtil.isPasswordRegex(et_pass.getText().toString().replace(" ", ""))) {
                    ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_tip_wrong_format));
                    return;
                }
                // The agreement checkbox itself must be ticked; isCheck is not consulted.
                if (!checkBox.isChecked()) {
                    ToastUtil.showToast(RegisterActivity.this, getString(R.string.register_tip_unselect_contact));
                    return;
                }
                // A second check with ValidatorUtil.isEmail. With "86", email-shaped input is
                // refused; for any other country, input that is not an email is refused.
                String phoneOrEmail = et_username.getText().toString().trim().replace(" ", "");
                if (countryCode.equals("86")) {
                    if (ValidatorUtil.isEmail(phoneOrEmail)) {
                        ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_placeholder_phone));
                        return;
                    }
                } else {
                    if (!ValidatorUtil.isEmail(phoneOrEmail)) {
                        ToastUtil.showToast(RegisterActivity.this, getString(R.string.login_placeholder_email));
                        return;
                    }
                }

                checkUsername();
                String code = et_verify.getText().toString().trim().replace(" ", "");
                // The code must pass both RegexUtil.isVerification and isStringLengthFour before
                // anything is sent.
                if (!RegexUtil.isVerification(code) || !RegexUtil.isStringLengthFour(code)) {
                    ToastUtil.showToast(RegisterActivity.this, getResources().getString(R.string.common_code_placeholder));
                    return;
                }
                String account = et_username.getText().toString().trim().replace(" ", "").replace(" ", "");
                String password = et_pass.getText().toString().trim().replace(" ", "");
                int platformVal;
                // Platform follows the country rather than the account's shape: "86" maps to
                // PLATFORM_PHONE (1), anything else to PLATFORM_EMAIL (0).
                if (countryCode.equals("86")) {
                    platformVal = PLATFORM_PHONE;
                } else {
                    platformVal = PLATFORM_EMAIL;
                }
                ProgressUtil.showLoading(RegisterActivity.this, "");
                // Stays disabled until onRegisterSuccess or onRegisterFailed re-enables it.
                btn_submit.setEnabled(false);

                register.register(account, password, countryCode, code, platformVal, country.getRegion_id());
            }
        });
        iv_pass_switch.setOnClickListener(new View.OnClickListener() {
            // Flips isPassShow and switches et_pass and tv_pass between plain and masked text. The
            // icon is chosen by whether et_pass has focus.
            @Override
            public void onClick(View view) {
                isPassShow = !isPassShow;
                if (isPassShow) {
                    // Changing the transformation method redraws the text, so the cursor index is
                    // saved before and restored after to keep the caret where it was.
                    int index = et_pass.getSelectionStart();
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pass.setSelection(index);
                    int draId;
                    if (et_pass.hasFocus()) {
                        draId = R.mipmap.eye_on_gray;
                    } else {
                        draId = R.mipmap.eye_on_white;
                    }
                    iv_pass_switch.setImageResource(draId);
                } else {
                    int index = et_pass.getSelectionStart();
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // The label is masked only when the password has text, so an empty label keeps
                    // its readable placeholder.
                    if (et_pass.getText().toString().replace(" ", "").length() > 0) {
                        tv_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    et_pass.setSelection(index);
                    if (et_pass.hasFocus()) {
                        iv_pass_switch.setImageResource(R.mipmap.eye_off_gray);
                    } else {
                        iv_pass_switch.setImageResource(R.mipmap.eye_off_gray);
                    }
                }
            }
        });
    }


    public void sendValidateCode() {
        // Runs only while tv_verify is enabled. It shows a loader, then asks CheckUserHelper
        // whether the account is in use, sending 1 for email-shaped input and 2 otherwise. Only an
        // unused account leads to a code request. The loader is hidden by the failure path, the
        // exists path, or the verification callbacks.
        if (tv_verify.isEnabled()) {
            ProgressUtil.showLoading(RegisterActivity.this, getString(R.string.reset_toast_code_sending));
            String phoneOrEmail = et_username.getText().toString().trim().replace(" ", "");
            int platformType;
            if (ValidatorUtil.isEmail(phoneOrEmail)) {
                platformType = 1;
            } else {
                platformType = 2;
            }
            checkUserHelper.checkUser(phoneOrEmail, platformType, new CheckUser() {
                @Override
                public void oncheckSccucess(boolean isused) {
                    if (isused) {
                        ProgressUtil.hideLoading();
                        // The exists dialog is posted 200 ms later, after the loader has been
                        // hidden. OK returns result 1 with the account so the caller can go on to
                        // login; Cancel only closes the dialog.
                        new WeakHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ConfirmDialogLogOut goLoginDialog = new ConfirmDialogLogOut(RegisterActivity.this);
                                goLoginDialog.setTitle(getString(R.string.register_account_exist_login));
                                goLoginDialog.setOkBtnText(getString(R.string.login_btn_login));
                                goLoginDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void onOKClick() {
                                        goLoginDialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        String username = et_username.getText().toString().trim().replace(" ", "");
                                        intent.putExtra("account", username);
                                        intent.putExtra("countryCode", countryCode);
                                        intent.putExtra("countryName", countryName);
                                        setResult(1, intent);
                                        finish();
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        goLoginDialog.dismiss();
                                    }
                                });
                                goLoginDialog.setCancelable(true);
                                goLoginDialog.show();
                            }
                        }, 200);

                    } else {
                        // The saved "language" preference is passed as the device country; if it
                        // was never saved, the value is "".
                        String deviceCountry = SharedPreferencesUtil.getString(RegisterActivity.this, "language", "");
                        int platform;
                        if (countryCode.equals("86")) {
                            platform = PLATFORM_PHONE;
                        } else {
                            platform = PLATFORM_EMAIL;
                        }
                        verificationHelper.getVerifyCode(phoneOrEmail, countryCode, deviceCountry, platform, "reg");
                    }
                }

                @Override
                public void oncheckFailed(String code, String message) {
                    ProgressUtil.hideLoading();
                    // The server message goes through ResultCode.getMsg before it is shown.
                    ToastUtil.showToast(RegisterActivity.this,resultCode.getMsg(message));
                }
            });

        }
    }


    private void checkUsername() {
        // An empty account disables tv_verify and an email-shaped one enables it. Any other
        // non-empty input, such as a phone number, leaves the current state unchanged.
        String username = et_username.getText().toString().trim().replace(" ", "");
        if (TextUtils.isEmpty(username)) {
            tv_verify.setEnabled(false);
        } else if (ValidatorUtil.isEmail(username)) {
            tv_verify.setEnabled(true);
        }
    }

    public void resetGetValidateCode() {
        // Guarded by the current state, so repeated calls do not restyle a button that is already
        // enabled.
        if (!tv_verify.isEnabled()) {
            tv_verify.setTextColor(getResources().getColor(R.color.white));
            tv_verify.setBackground(getResources().getDrawable(R.drawable.verify_view_bg));
            tv_verify.setEnabled(true);
        }
    }

    public void disableGetValidateCode() {
        // Guarded the same way. While disabled, sendValidateCode ignores taps until
        // resetGetValidateCode runs.
        if (tv_verify.isEnabled()) {
            tv_verify.setTextColor(getResources().getColor(R.color.black_20));
            tv_verify.setBackground(getResources().getDrawable(R.drawable.verifty_code_press_bg));
            tv_verify.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化国家选择框
     */
    private void initcountryDialog() {
        // Inflates the bottom-sheet layout and creates the adapter over the empty countryList. It
        // starts the country request before the list view is configured; the callback fills the
        // adapter later through setData.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_country_select, null);
        countryDialog = BottomDialogHelper.createDialog(this, dialogView);
        countryListAdapter = new CountryListAdapter(this, countryList);
        getCountryList();
        et_search = (EditText) dialogView.findViewById(R.id.et_search);
        et_search.setFocusable(true);//设置输入框可聚集
        et_search.setFocusableInTouchMode(true);//设置触摸聚焦
        et_search.requestFocus();//请求焦点
        if (RegexUtil.isAr(this)) {
            RegexUtil.setRLT(et_search);
        }
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Each keystroke queues an idle handler. While the list is scrolling, the handler
                // returns true, stays queued and retries at the next idle moment. Once isStop is
                // true, it filters with the trimmed text and returns false to remove itself.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        if (isStop) {
                            countryListAdapter.getFilter().filter(text.toString().trim());
                            return false;
                        } else {
                            return true;
                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        recyclerView = (SwipeRecyclerView) dialogView.findViewById(R.id.recyclerView);
        // 悬浮Item。
        recyclerView.addItemDecoration(new SectionDecoration(DensityUtils.dp2px(this, 30), this, new GroupListener() {
            @Override
            public String groupName(int position) {
                // Gives the sticky header 30 dp of height. Its label is the region letter when
                // isZh is set, otherwise the first character of the English name, and null past
                // the end of the filtered list.
                if (countryListAdapter.getFilterList() != null && position < countryListAdapter.getFilterList().size()) {
                    if (KyvolApp.isZh) {
                        return ((CountryBean) countryListAdapter.getFilterList().get(position)).getRegion_letter();
                    } else {
                        return ((CountryBean) countryListAdapter.getFilterList().get(position)).getRegion_name().substring(0, 1);
                    }
                } else {
                    return null;
                }
            }
        }));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 0)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state counts as stopped; both dragging and settling hold back the
                // search filter.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isStop = true;
                } else {
                    isStop = false;
                }
            }
        });
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Ignores taps beyond the adapter's count, such as a position left over from
                // before a refilter shrank the list.
                if (countryListAdapter == null || i > countryListAdapter.getCount() - 1) return;
                country = countryListAdapter.getCountryBean(i);
                onSelectCountryChange();
            }
        });
        recyclerView.setAdapter(countryListAdapter);

    }


    /**
     * item点击事件
     */
    private void onSelectCountryChange() {
        // Rejects a missing country or zone. Otherwise it strips the zone's first character, so a
        // zone such as "+44" becomes "44". It updates the placeholders, records the localized
        // name, shows "name  zone" and closes the dialog.
        if (country == null || country.getRegion_zone() == null) {
            Log.i("RegisterActivity", "onSelectCountryChange: 国家码获取异常!!!");
            return;
        }
        countryCode = country.getRegion_zone().substring(1);
        String phoneOrCode = "";
        if (countryCode.equals("86")) {
            // The placeholder is set only while the field is empty, so a typed account stays on
            // the label.
            if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                tv_username.setText(getString(R.string.login_placeholder_phone));
            }
            tv_tip1.setText(getString(R.string.login_placeholder_phone));
            phoneOrCode = getString(R.string.register_send_code_phone);
        } else {
            if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                tv_username.setText(getString(R.string.login_placeholder_email));
            }
            tv_tip1.setText(getString(R.string.login_placeholder_email));
        }
        // A pending defaultAccount is filled in here as well, then cleared so later country picks
        // leave the field alone.
        if (!TextUtils.isEmpty(defaultAccount)) {
            et_username.setText(defaultAccount, TextView.BufferType.EDITABLE);
            tv_username.setTextColor(getResources().getColor(R.color.black));
            tv_username.setText(et_username.getText().toString().trim().replace(" ", ""));
            defaultAccount = "";
        }
        if (KyvolApp.isZh) {
            countryName = country.region_name_cn;
        } else {
            countryName = country.region_name;
        }
        // Setting this text fires tv_country's watcher, which turns the label black because it no
        // longer matches the prompt.
        tv_country.setText(countryName + "  " + country.getRegion_zone());
        countryDialog.dismiss();
    }

    protected RecyclerView.LayoutManager createLayoutManager() {

        // Declared protected, so a subclass can supply its own layout manager for the country
        // list.
        return new RecyclerViewLinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {

        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }


    /**
     * 获取国家列表
     */
    private void getCountryList() {
        // Registers the listener before calling getCountries so that the result reaches this
        // screen.
        GetCountiesInfo.getInstance(this).setGetCountriesListener(new GetCountriesListener() {
            @Override
            public void onSuccess(List<CountryBean> countries) {
                countryList = CountryListAdapter.getCollectionSort(countries);
                countryListAdapter.setData(countryList);
                // Preselection needs both an intent code and an intent name. A row must match the
                // code (zone without its first character) and the name in the current language.
                // With no match, country keeps its earlier value, and onSelectCountryChange
                // returns early while that value is null.
                if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(countryNameIntent)) {
                    for (int i = 0; i < countryList.size(); i++) {
                        CountryBean bean = countryList.get(i);
                        if (countryCode.equals(bean.getRegion_zone().substring(1)) && countryNameIntent.equals(KyvolApp.isZh ? bean.getRegion_name_cn() : bean.getRegion_name())) {
                            country = bean;
                            break;
                        }
                    }
                    onSelectCountryChange();
                }
                // Refreshes the list view after the new data and any preselection.
                countryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {
                String toast = msg;
                // The failure code "-6" shows the network-check message instead of the message
                // passed in.
                if (code.equals("-6")) {
                    toast = getString(R.string.network_disable_check_now);
                }
                ToastUtil.showToast(RegisterActivity.this, toast);
            }
        });
        GetCountiesInfo.getInstance(this).getCountries();
    }

    /**
     * Blocks single-space input in the given EditText.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        // Following the InputFilter contract, returning "" drops the inserted text and returning
        // null keeps it. setFilters replaces any filters already on the field, such as a length
        // limit.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Hardware back takes the same path as the toolbar arrow.
        onFinish();

    }

    private void onFinish(){
        // Returns result 2 with the current countryCode and countryName so the caller can keep the
        // selection. Both may be empty if nothing was chosen.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("countryName", countryName);
        setResult(2, intent);
        finish();
    }

    @Override
    public boolean needLogin() {
        return false;
    }
}
