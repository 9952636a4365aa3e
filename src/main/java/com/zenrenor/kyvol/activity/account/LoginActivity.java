/*
 * Runs the sign-in screen. The account and password each have an editable row and a display row
 * that swap visibility on tap and on focus loss, and a bottom-sheet dialog lists countries fetched
 * through GetCountiesInfo, filtered by a search box and grouped under section headers. Submitting
 * checks network, country, account and password locally, asks CheckUserHelper whether the account
 * exists, and then either runs LoginWrapper.login on a new thread or offers registration. On
 * success a UserSave record is stored under "save_user", which initView reads back through
 * setInputData to prefill the next visit. The fields countryCode and countryNameIntent are shared
 * by the country dialog, that restore, activity results and the register and reset links.
 */
package com.zenrenor.kyvol.activity.account;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.melvotix.common.base.BaseApplication;
import com.melvotix.common.bean.CountryBean;
import com.melvotix.common.listener.GetCountriesListener;
import com.melvotix.common.login.LoginListener;
import com.melvotix.common.login.LoginWrapper;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.reset.CheckUser;
import com.melvotix.common.reset.CheckUserHelper;
import com.melvotix.common.user.UserHelper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.BuglyUtil;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.WeakHandler;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.BaseActivity;
import com.zenrenor.kyvol.adapter.CountryListAdapter;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.login.UserSave;
import com.zenrenor.kyvol.login.presenter.TuyaLogin;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.GetCountiesInfo;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.view.GroupListener;
import com.zenrenor.kyvol.utils.view.RecyclerViewLinearLayoutManager;
import com.zenrenor.kyvol.utils.view.SectionDecoration;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements LoginListener, EasyPermissions.PermissionCallbacks {


    /**
     * Intent extra key for the dialling code without its plus sign, sent to RegisterActivity and
     * PasswordResetActivity.
     */
    public static String KEY_COUNTRY_CODE = "country_code";
    /**
     * Intent extra key for the country display name in the current language, taken from
     * countryNameIntent or, in the go-register dialog, cut from tv_country.
     */
    public static String KEY_COUNTRY_NAME = "key_country_name";
    public static String KEY_PASSWORD_RESET_TO_REGISTER = "key_password_reset_to_register";

    private static final String TAG = "LoginActivity";
    /**
     * Sent under FUN_MODE when the no-account link opens RegisterActivity.
     */
    public static int REGISTER_MODE = 0;
    public static int RESET_PASS_MODE = 1;
    public static String FUN_MODE = "FUN_MODE";
    /**
     * KEY_USER_NAME carries the space-stripped account from the no-account and forgot-password
     * links; KEY_USER_ACCOUNT carries it from the go-register dialog.
     */
    public static String KEY_USER_NAME = "user_name";
    public static String KEY_USER_ACCOUNT = "user_code";
    /**
     * et_search belongs to the country dialog's layout, not the activity's, so it is only set once
     * initCountryDialog has run.
     */
    private EditText et_username, et_pass, et_search;
    /**
     * tv_username and tv_pass are the read-only rows shown while the matching EditText lacks
     * focus; tv_tip1 mirrors whichever phone or email hint applies to the current country code.
     */
    private TextView tv_username, tv_pass, tv_country, tv_no_account, tv_forgot_psaa, tv_tip1;
    /**
     * For each field, the l_ container holds the EditText and the r_ container holds the display
     * row; the handlers keep one VISIBLE and the other INVISIBLE.
     */
    private LinearLayout l_user_input, l_pwd_input;
    private RelativeLayout r_user_input_info, r_pws_input_info, r_country;
    private ImageView iv_pass_switch;
    private Button btn_subit;

    /**
     * Country list inside countryDialog, driven by countryListAdapter.
     */
    private SwipeRecyclerView recyclerView;
    // 创建recyclerView相关的对象。
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;
    private CountryListAdapter countryListAdapter;
    private Dialog countryDialog;
    private LoginWrapper loginWrapper;
    /**
     * Region id of the country last picked in the dialog, saved into UserSave on success. It stays
     * 0 until a pick, and setInputData treats 0 as no saved region and falls back to matching code
     * and name.
     */
    private int mRegionId;
    /**
     * Asks whether an account exists before login is attempted; see login.
     */
    private CheckUserHelper checkUserHelper;
    /**
     * Request code handed to EasyPermissions for the location prompt; the system answer comes back
     * through onRequestPermissionsResult.
     */
    private final int PERMISSION_CODE_LOCATION = 1670;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        // initView must run before initCountryDialog. Its setInputData stores savedCountryListener
        // and starts a fetch, and getCountry then replaces the listener on the shared
        // GetCountiesInfo with one that forwards each list to savedCountryListener, so the saved
        // country is still restored.
        initView();
        initCountryDialog();
        setEventListener();
        // The wrapper reports results to this activity through the LoginListener callbacks below.
        loginWrapper = new LoginWrapper(new TuyaLogin(), this);
        loginWrapper.setLoginListener(this);
        checkUserHelper = new CheckUserHelper();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the explanation dialog comes back each time the screen returns
        // to the foreground while fine location is still not granted.
        checkLocationPermission();
    }

    /**
     * 检查位置权限
     */
    private void checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Explains the need before the system prompt: OK dismisses and requests the
            // permission, cancel only dismisses, and an outside tap does nothing.
            ConfirmDialogLogOut cancelDeleteAccountDialog = new ConfirmDialogLogOut(this);
            cancelDeleteAccountDialog.setCanceledOnTouchOutside(false);
            cancelDeleteAccountDialog.setOkBtnColor(R.color.app_bgcolor);
            cancelDeleteAccountDialog.setOkBtnText(getResources().getString(R.string.common_allow));
            cancelDeleteAccountDialog.setTitle(getResources().getString(R.string.privacy_access_location_function_normal));
            cancelDeleteAccountDialog.setContent(getResources().getString(R.string.privacy_access_location_function_normal_message));
            cancelDeleteAccountDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    cancelDeleteAccountDialog.dismiss();
                    // EasyPermissions shows the system prompt; its answer reaches
                    // onPermissionsGranted or onPermissionsDenied via the forwarding in
                    // onRequestPermissionsResult.
                    EasyPermissions.requestPermissions(LoginActivity.this,
                            getString(R.string.privacy_access_location_function_normal), PERMISSION_CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }

                @Override
                public void onCancelClick() {
                    cancelDeleteAccountDialog.dismiss();
                }
            });
            cancelDeleteAccountDialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been granted
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been denied
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());

        // Only a denied fine-location permission leads to the settings prompt; other denials are
        // just logged.
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            ConfirmDialogLogOut locationPermissionDialog = new ConfirmDialogLogOut(LoginActivity.this);
            locationPermissionDialog.setTitle(getString(R.string.privacy_access_location_function_normal));
            locationPermissionDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {
                    locationPermissionDialog.dismiss();
                    //调起应用系统权限设置页面
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //加入新的堆栈中
                    startActivity(intent);
                }

                @Override
                public void onCancelClick() {
                    locationPermissionDialog.dismiss();
                }
            });
            locationPermissionDialog.setCancelable(true);
            locationPermissionDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw result to EasyPermissions, which sorts granted and denied permissions and
        // calls back into this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, LoginActivity.this);
    }

    @Override
    protected void onResume() {
        BaseApplication.isSelf = false;
        super.onResume();
    }

    private void initView() {
        tv_no_account = findViewById(R.id.tv_no_account);
        tv_forgot_psaa = findViewById(R.id.tv_forgot_psaa);
        iv_pass_switch = findViewById(R.id.iv_pass_switch);
        l_user_input = findViewById(R.id.l_username);
        r_user_input_info = findViewById(R.id.r_username);
        et_username = findViewById(R.id.et_username);
        // When RegexUtil.isAr reports true, the account field starts its text at the view start
        // and runs right to left.
        if (RegexUtil.isAr(this)) {
            et_username.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_username.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        tv_username = findViewById(R.id.tv_username);

        // Greys the display row whenever its text equals either hint string and shows it black
        // otherwise. Callers that set their own colour right after setText, such as the focus
        // handler, override this.
        tv_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().equals(getResources().getString(R.string.login_placeholder_email)) || editable.toString().trim().equals(getResources().getString(R.string.login_placeholder_phone))) {
                    tv_username.setTextColor(getResources().getColor(R.color.color_82878D));
                } else {
                    tv_username.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

        tv_tip1 = findViewById(R.id.tv_tip1);
        // With KyvolApp.isZh the starting hint asks for a phone number instead of the layout's
        // default.
        if (KyvolApp.isZh) {
            tv_username.setText(getString(R.string.login_placeholder_phone));
            tv_tip1.setText(getString(R.string.login_placeholder_phone));
        }

        r_pws_input_info = findViewById(R.id.r_pass);
        et_pass = findViewById(R.id.et_pass);
        l_pwd_input = findViewById(R.id.l_pass);
        tv_pass = findViewById(R.id.tv_pass);
        r_country = findViewById(R.id.r_country);
        tv_country = findViewById(R.id.tv_country);
        btn_subit = findViewById(R.id.btn_submit);
        // Record written by onLoginSuccess; when present it prefills the account and starts
        // restoring the saved country.
        UserSave userSave = (UserSave) SharedPreferencesUtil.getBean(LoginActivity.this, "save_user", UserSave.class);
        if (userSave != null) {
            setInputData(userSave.getUserPhoneCode(), userSave.getUserAccount(), userSave.getCountryName(), userSave.getRegion_id());
        }

        RetrofitHelper.isTest();
    }

    private void setEventListener() {
        // Shows the editable row, focuses et_username with the cursor at the end, and asks the
        // input method to show the keyboard.
        l_user_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r_user_input_info.getVisibility() == View.VISIBLE) {
                    r_user_input_info.setVisibility(View.INVISIBLE);
                }
                l_user_input.setVisibility(View.VISIBLE);
                l_user_input.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.username_input_bg1));
                et_username.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                et_username.requestFocus();
                et_username.setSelection(et_username.length());
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(et_username, 0);
            }
        });

        // Tapping the display row swaps to the editable row and reuses the handler above through
        // performClick.
        r_user_input_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r_user_input_info.setVisibility(View.INVISIBLE);
                l_user_input.setVisibility(View.VISIBLE);
                l_user_input.performClick();
            }
        });

        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    l_user_input.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.username_input_bg1));
                    et_username.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    r_user_input_info.setVisibility(View.VISIBLE);
                    l_user_input.setVisibility(View.INVISIBLE);
                    if (et_username.getText().toString().replace(" ", "").length() == 0) {
                        if (countryCode.equals("86")) {
                            tv_username.setText(getString(R.string.login_placeholder_phone));
                            tv_tip1.setText(getString(R.string.login_placeholder_phone));
                        } else {
                            tv_username.setText(getString(R.string.login_placeholder_email));
                            tv_tip1.setText(getString(R.string.login_placeholder_email));
                        }
                        // Set after setText, so it overrides the colour the tv_username watcher
                        // just applied.
                        tv_username.setTextColor(getResources().getColor(R.color.black_20));
                    } else {
                        tv_username.setTextColor(getResources().getColor(R.color.black));
                        tv_username.setText(et_username.getText().toString().trim().replace(" ", ""));
                    }
                } else {
                    l_user_input.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.username_input_bg1));
                    et_username.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    et_username.setTextColor(Color.BLACK);
                }
            }
        });

        // Same swap as for the account: hide the display row, focus et_pass at its end, show the
        // keyboard.
        l_pwd_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (r_pws_input_info.getVisibility() == View.VISIBLE) {
                    r_pws_input_info.setVisibility(View.INVISIBLE);
                }
                l_pwd_input.setVisibility(View.VISIBLE);
                et_pass.requestFocus();
                et_pass.setSelection(et_pass.length());
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(et_pass, 0);
            }
        });
        r_pws_input_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                r_pws_input_info.setVisibility(View.INVISIBLE);
                l_pwd_input.setVisibility(View.VISIBLE);
                l_pwd_input.performClick();
            }
        });

        // The colour check waits until the main queue is idle, so it has the last word over any
        // colour set right after setText. Returning false removes the idle handler after one run;
        // the country prompt string stays grey and any chosen country turns black.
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
                        if (!tv_country.getText().toString().trim().equals(getString(R.string.login_country_selection))) {
                            tv_country.setTextColor(getResources().getColor(R.color.black));
                        }else{
                            tv_country.setTextColor(getResources().getColor(R.color.black_20));
                        }
                        return false;
                    }
                });
            }
        });



        // tarRes is the grey eye used while the field is focused. On focus loss tv_pass shows the
        // trimmed password, or the hint when only spaces were typed, and the eye turns white when
        // the text is shown.
        et_pass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                int tarRes = isPassShow ? R.mipmap.eye_on_gray : R.mipmap.eye_off_gray;
                if (!hasFocus) {
                    l_pwd_input.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.username_input_bg1));
                    et_pass.setBackground(getResources().getDrawable(R.drawable.username_input_bg1));
                    r_pws_input_info.setVisibility(View.VISIBLE);
                    l_pwd_input.setVisibility(View.INVISIBLE);
                    String login_placeholder_password;
                    if (et_pass.getText().toString().trim().replace(" ", "").length() < 1) {
                        login_placeholder_password = getString(R.string.login_placeholder_password);
                    } else {
                        login_placeholder_password = et_pass.getText().toString().trim();
                    }
                    tv_pass.setText(login_placeholder_password);

                    if (isPassShow) {
                        iv_pass_switch.setImageResource(R.mipmap.eye_on_white);
                    } else {
                        iv_pass_switch.setImageResource(R.mipmap.eye_off_gray);
                    }
                    int color;
                    if (et_pass.getText().toString().trim().replace(" ", "").length() == 0) {
                        color = R.color.black_20;
                    } else {
                        color = R.color.black;
                    }
                    tv_pass.setTextColor(getResources().getColor(color));

                    // A hidden, non-empty password is masked in the display row, while an empty
                    // one keeps the hint readable through HideReturnsTransformationMethod.
                    if (isPassShow) {
                        tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        int length = et_pass.getText().toString().replace(" ", "").length();
                        if (length > 0) {
                            tv_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                    }

                } else {
                    iv_pass_switch.setImageResource(tarRes);
                    l_pwd_input.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.username_input_bg1));
                    et_pass.setTextColor(Color.BLACK);
                }
            }
        });

        // Clearing the search first resets the adapter filter, so the dialog opens on the full
        // list.
        r_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.getText().clear();
                countryDialog.show();
            }
        });

        btn_subit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        // Opens registration with the mode, current country code and name, and the space-stripped
        // account only when the field is non-empty; the else branch runs only if getText returns
        // null.
        tv_no_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra(FUN_MODE, REGISTER_MODE);
                intent.putExtra(KEY_COUNTRY_CODE, countryCode);
                intent.putExtra(KEY_COUNTRY_NAME, countryNameIntent);
                Editable accountEditable = et_username.getText();
                if (accountEditable != null) {
                    String account = accountEditable.toString();
                    if (!TextUtils.isEmpty(account) && !account.equals("")) {
                        intent.putExtra(KEY_USER_NAME, et_username.getText().toString().trim().replace(" ", ""));
                    }
                } else {
                    intent.putExtra(KEY_USER_NAME, "");
                }
                // Whatever the opened screen returns arrives in onActivityResult.
                ActivityUtils.startActivityForResult(LoginActivity.this, intent, 0, 0, false);
            }
        });

        // Opens password reset with the same country and account extras as the no-account link,
        // but without FUN_MODE.
        tv_forgot_psaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PasswordResetActivity.class);
                intent.putExtra(KEY_COUNTRY_CODE, countryCode);
                intent.putExtra(KEY_COUNTRY_NAME, countryNameIntent);
                Editable accountEditable = et_username.getText();
                if (accountEditable != null) {
                    String account = accountEditable.toString();
                    if (!TextUtils.isEmpty(account) && !account.equals("")) {
                        intent.putExtra(KEY_USER_NAME, et_username.getText().toString().trim().replace(" ", ""));
                    }
                } else {
                    intent.putExtra(KEY_USER_NAME, "");
                }
                ActivityUtils.startActivityForResult(LoginActivity.this, intent, 0, 0, false);
            }
        });

        // Toggles isPassShow and swaps the transformation on both et_pass and tv_pass. The cursor
        // position is read before the swap and restored after it, so it stays where the user left
        // it.
        iv_pass_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPassShow = !isPassShow;
                if (isPassShow) {
                    int selectionStart = et_pass.getSelectionStart();
                    Log.i("getSelectionStart", "start   " + selectionStart);
                    et_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    Log.i("getSelectionStart", "start   " + selectionStart);
                    et_pass.setSelection(selectionStart);
                    tv_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Grey eye while editing and white eye over the display row, matching the
                    // focus handler.
                    if (et_pass.hasFocus()) {
                        iv_pass_switch.setImageResource(R.mipmap.eye_on_gray);
                    } else {
                        iv_pass_switch.setImageResource(R.mipmap.eye_on_white);
                    }
                } else {
                    int selectionStart = et_pass.getSelectionStart();
                    et_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pass.setSelection(selectionStart);

                    // The display row is only masked when there is real text, so an empty field
                    // keeps showing the readable hint.
                    int length = et_pass.getText().toString().replace(" ", "").length();
                    if (length > 0) {
                        tv_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    et_pass.hasFocus();

                    iv_pass_switch.setImageResource(R.mipmap.eye_off_gray);
                }
            }
        });
    }

    private void login() {
        // Each check shows one toast and returns, so the order decides which message appears when
        // several inputs are missing at once.
        if (!RegexUtil.networkIsConnected(LoginActivity.this, R.string.network_disable_check_now, 0)) {
            return;
        }


        // countryCode stays "" until a country is picked, restored from saved data or returned by
        // another screen.
        if (countryCode.equals("")) {
            ToastUtil.showToast(LoginActivity.this, getString(R.string.login_country_selection));
            return;
        }
        // Spaces are removed before the length test, so a field of only spaces counts as empty and
        // gets the phone or email hint by country code.
        if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
            if (countryCode.equals("86")) {
                ToastUtil.showToast(LoginActivity.this, getString(R.string.login_placeholder_phone));
            } else {
                ToastUtil.showToast(LoginActivity.this, getString(R.string.login_placeholder_email));
            }
            return;
        }
        if (et_pass.getText().toString().trim().replace(" ", "").length() < 1) {
            ToastUtil.showToast(LoginActivity.this, getString(R.string.login_placeholder_password));
            return;
        }

        // Format check on the password with spaces stripped, the same way it is later sent to
        // login.
        boolean passwordRegexLogin = RegexUtil.isPasswordRegexLogin(et_pass.getText().toString().replace(" ", "").trim());
        if (!passwordRegexLogin) {
            ToastUtil.showToast(this, getString(R.string.register_tip_wrong_format));
            return;
        }

        String account = et_username.getText().toString().trim().replace(" ", "");
        // The 100-character cap only applies when countryCode isn't "86", the case where the hint
        // asks for an email.
        if (!countryCode.equals("86") && account.length() > 100) {
            ToastUtil.showToast(LoginActivity.this, getString(R.string.register_email_length_maximum));
            return;
        }
        // Submit stays disabled until a callback below turns it back on, which blocks repeat taps
        // while a request is running; each failure path re-enables it.
        if (btn_subit.isEnabled()) {
            btn_subit.setEnabled(false);
        }
        // Hides any spinner still showing so only one loading view is up at a time.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
        ProgressUtil.showLoading(LoginActivity.this, "");
        BuglyUtil.setUserId(account);
        boolean isEmail = ValidatorUtil.isEmail(account);
        checkUserHelper.checkUser(account, !isEmail ? 2 : 1, new CheckUser() {
            @Override
            public void oncheckSccucess(boolean variate) {
                // true goes on to the login call; false ends the attempt and offers registration.
                if (variate) {
                    // The login runs on a new thread and re-reads both fields at that moment,
                    // stripped of spaces the same way as above.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String account = et_username.getText().toString().trim().replace(" ", "");
                            String password = et_pass.getText().toString().trim().replace(" ", "");
                            loginWrapper.login(account, password, countryCode, "");
                        }
                    }).start();
                } else {
                    // The register dialog is posted 200 ms later, after the button is re-enabled
                    // and the spinner hidden.
                    btn_subit.setEnabled(true);
                    ProgressUtil.hideLoading();
                    WeakHandler weakHandler = new WeakHandler();
                    weakHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showGoRegisterDialog();
                        }
                    }, 200);
                }
            }

            @Override
            public void oncheckFailed(String errorCode, String error) {
                ProgressUtil.hideLoading();
                btn_subit.setEnabled(true);
                // The toast text is errorCode, not the error message.
                ToastUtil.showToast(LoginActivity.this, errorCode);
            }
        });
    }

    @Override
    public void onLoginSuccess(String uid, String sid) {
        // Replaces the cached "user" bean with UserHelper's current user.
        SharedPreferencesUtil.remove(this, "user");
        SharedPreferencesUtil.putBean(this, "user", UserHelper.getInstance().getUser());
        User user = UserHelper.getInstance().getUser();

        // The saved account prefers the email and falls back to the phone. Country name, code and
        // region id come from the screen state at this moment, which lets setInputData restore
        // them on the next visit.
        UserSave userSave = new UserSave();
        if (user.getUser_email() != null) {
            userSave.setUserAccount(user.getUser_email());
        } else {
            userSave.setUserAccount(user.getUser_phone());
        }
        userSave.setUserCountry(user.getUser_country());
        userSave.setCountryName(countryNameIntent);
        userSave.setUserPhoneCode(countryCode);
        userSave.setRegion_id(mRegionId);
        userSave.setLogout(false);
        SharedPreferencesUtil.putBean(KyvolApp.getAppContext(), "save_user", userSave);
        // A fresh login clears the stored token-expired flag.
        SharedPreferencesUtil.putBoolean(this, "isTokenExpired", false);

        ProgressUtil.hideLoading();
        rePort(user);

        // Finishes this screen, then opens the home screen.
        finish();
        // 登录成功后跳转到首页
        ActivityUtils.gotoHomeActivity(LoginActivity.this);
    }

    @Override
    public void onLoginSuccessTuYa(String uid, String ecode, String sid) {


    }

    @Override
    public void onLoginFailedTuYa(String code, String error) {
        String msg = null;
        if (code.equals("USER_PASSWD_WRONG")) {
            msg = getResources().getString(R.string.register_wrong_account_or_password_retry);
        } else if ("USER_PASSWD_ERROR_TIMES_TOO_MANY_1".equals(code)) {
            msg = getResources().getString(R.string.login_toast_password_error_maximum);
        } else if ("50514".equals(code)) {
            msg = getResources().getString(R.string.network_disable_check_now);
        } else {
            if (error.equals("")) {
                msg = getResources().getString(R.string.network_disable_check_now);
            } else {
                msg = error + " " + code;
            }
        }
        ProgressUtil.hideLoading();
        ToastUtil.showToast(LoginActivity.this, msg);
        if (!btn_subit.isEnabled()) {
            btn_subit.setEnabled(true);
        }
    }

    @Override
    public void onLoginFailed(String code, String error) {
        String msg = null;
        if (code.equals("USER_PASSWD_WRONG")) {
            msg = getResources().getString(R.string.register_wrong_account_or_password_retry);
        } else if ("USER_PASSWD_ERROR_TIMES_TOO_MANY_1".equals(code)) {
            msg = getResources().getString(R.string.login_toast_password_error_maximum);
        } else if ("50514".equals(code)) {
            msg = getResources().getString(R.string.network_disable_check_now);
        } else {
            if (error.equals("")) {
                msg = getResources().getString(R.string.network_disable_check_now);
            } else if (error.equals("") || TextUtils.isEmpty(error)) {
                msg = "";
            } else {
                msg = error;
            }
        }
        ProgressUtil.hideLoading();
        ToastUtil.showToast(LoginActivity.this, msg);
        if (!btn_subit.isEnabled()) {
            btn_subit.setEnabled(true);
        }
    }

    private void initCountryDialog() {
        // The dialog content is inflated once here and kept in countryDialog for every later show.
        View contentView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_country_select, null);
        countryDialog = BottomDialogHelper.createDialog(LoginActivity.this, contentView);

        // The adapter starts on the still-empty countryList; getCountry fills it through setData
        // once the fetch succeeds.
        countryListAdapter = new CountryListAdapter(LoginActivity.this, countryList);
        getCountry();

        et_search = contentView.findViewById(R.id.et_search);
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        if(RegexUtil.isAr(LoginActivity.this)) {
            RegexUtil.setRLT(et_search);
        }
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Filtering waits for an idle main queue. While the list is scrolling (isStop
                // false) the handler returns true, stays registered and retries at the next idle.
                // Once idle it filters by the trimmed query and removes itself, and each keystroke
                // registers its own handler.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        if (isStop) {
                            countryListAdapter.getFilter().filter(s.toString().trim());
                        } else {
                            return true;
                        }
                        return false;
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        recyclerView = (SwipeRecyclerView) contentView.findViewById(R.id.recyclerView);
        // Section headers are 30 dp tall. With isZh the title is the item's region_letter, and an
        // empty letter or missing item returns null for no header. Otherwise it is the first
        // character of region_name, so "Canada" gives "C".
        recyclerView.addItemDecoration(new SectionDecoration(DensityUtils.dp2px(LoginActivity.this, 30), LoginActivity.this, new GroupListener() {
            @Override
            public String groupName(int position) {
                Log.e(TAG, "pos: " + position);
                if (KyvolApp.isZh) {
                    List<CountryBean> countryBeans = countryListAdapter.getFilterList();
                    if (countryBeans != null && countryBeans.size() > 0) {
                        Log.e(TAG, "countryBeans: " + countryBeans.size());
                        CountryBean countryBean = countryBeans.get(position);
                        String region_letter = null;
                        if (countryBean == null) {
                            Log.e(TAG, "countryBean: " + "空的");
                        } else {
                            region_letter = countryBean.getRegion_letter();
                        }
                        if (TextUtils.isEmpty(region_letter)) {
                            // 如果该字段为空，则不显示
                            return null;
                        } else {
                            return region_letter;
                        }
                    } else {
                        Log.e(TAG, "countryBeans: " + "空的");
                        return null;
                    }
                } else {
                    // Guards the index against the filtered list, which can be shorter than the
                    // full one.
                    if (countryListAdapter.getFilterList() != null && position < countryListAdapter.getFilterList().size()) {
                        String name = ((CountryBean) countryListAdapter.getFilterList().get(position)).getRegion_name();
                        return name.substring(0, 1);
                    } else {
                        return null;
                    }
                }
            }
        }));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(LoginActivity.this, 0)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        // Keeps isStop true only while the list is at rest, which gates the search filter above.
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
            public void onItemClick(View view, int position) {
                // Ignores clicks before the adapter exists or beyond its count.
                if (countryListAdapter == null) {
                    return;
                }
                if (position > countryListAdapter.getCount() - 1) {
                    return;
                }
                CountryBean countryBean = countryListAdapter.getCountryBean(position);
                mRegionId = countryBean.getRegion_id();
                // region_zone begins with a plus sign, so "+44" becomes countryCode "44".
                countryCode = countryBean.getRegion_zone().substring(1);
                // Hints follow the new code, and the display row is only overwritten when no
                // account has been typed.
                if (countryCode.equals("86")) {
                    if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                        tv_username.setText(getString(R.string.login_placeholder_phone));
                    }
                    tv_tip1.setText(getString(R.string.login_placeholder_phone));
                } else {
                    if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                        tv_username.setText(getString(R.string.login_placeholder_email));
                    }
                    tv_tip1.setText(getString(R.string.login_placeholder_email));
                }
                String countryName;
                Locale locale = getResources().getConfiguration().locale;
                String language = locale.getLanguage();
                // The name comes from the Chinese or the default field depending on KyvolApp.isZh,
                // and the same string is later passed on and saved.
                if (KyvolApp.isZh) {
                    countryName = countryBean.region_name_cn;
                } else {
                    countryName = countryBean.region_name;
                }
                // Shows name and zone with two spaces, for example "France  +33";
                // showGoRegisterDialog later cuts the name back out at the "+".
                tv_country.setText(countryName + "  " + countryBean.getRegion_zone());
                countryNameIntent = countryName;
                // Clears the search so the next open starts unfiltered.
                et_search.getText().clear();
                countryDialog.dismiss();
            }
        });
        recyclerView.setAdapter(countryListAdapter);
    }


    /**
     * Create LayoutManager.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Linear vertical.
        return new RecyclerViewLinearLayoutManager(LoginActivity.this);
    }

    /**
     * Create a line border.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }

    /**
     * Whether the password is shown as plain text; read by the focus handler and flipped by the
     * eye icon.
     */
    boolean isPassShow = false;
    /**
     * Replaced by the sorted list on each successful fetch.
     */
    private List<CountryBean> countryList = new ArrayList<>();

    /**
     * Dialling code digits without "+", or "" when none is chosen; login refuses to run while it
     * is empty.
     */
    private String countryCode = "";
    /**
     * Country display name in the current language, sent to the register and reset screens and
     * saved on login.
     */
    private String countryNameIntent = "";

    /**
     * Restores the saved user's country; getCountry passes each fetched list on to it.
     */
    private GetCountriesListener savedCountryListener;

    /**
     * 获取国家码
     */
    private void getCountry() {
        // Registers on the shared GetCountiesInfo instance, replacing any listener setInputData
        // set there. It sorts the list with getCollectionSort for the adapter and passes the
        // unsorted list on to savedCountryListener.
        GetCountiesInfo.getInstance(this).setGetCountriesListener(new GetCountriesListener() {

            @Override
            public void onSuccess(List<CountryBean> dataList) {
                countryList = CountryListAdapter.getCollectionSort(dataList);
                countryListAdapter.setData(countryList);
                if (savedCountryListener != null) {
                    savedCountryListener.onSuccess(dataList);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Code "-6" is shown as the network message; any other failure shows the given
                // msg.
                if (code.equals("-6")) {
                    msg = getString(R.string.network_disable_check_now);
                }
                ToastUtil.showToast(LoginActivity.this, msg);
            }
        });
        GetCountiesInfo.getInstance(this).getCountries();
    }

    /**
     * Drops an insert only when it is exactly one space, so typing a space is rejected while
     * pasting "a b" is kept. Returning null keeps the input unchanged. The filter array replaces
     * any filters already set on the field.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                if (charSequence.equals(" ")) {
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * Rejects the whole insert when any character in the set matches, so pasting "ab#c" inserts
     * nothing; returning null keeps input with no match.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // The class holds both ASCII and full-width punctuation and currency symbols, and
                // the pattern is compiled again on every insert.
                String speChat = "[`~!#$%^&*()+=|{}':;',\\[\\]<>/?~！#￥%……&*（）——+|{}【】‘；：”“’。，、？¥€₤£•]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) return "";
                return null;
            }
        }});
    }

    /**
     * True while the country list is at rest. It starts true so that searching works before any
     * scroll, and it is volatile because it is read from idle handlers and written from the scroll
     * listener.
     */
    private volatile boolean isStop = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data leaves the screen unchanged.
        if (data == null) {
            return;
        }
        // Result code 1 fills account, country code and name from the extras, clears the password,
        // shows its hint and opens the password editor. For example name "Spain" with code "34"
        // shows "Spain  +34".
        if (resultCode == 1) {
            String mAccount = data.getStringExtra("account");
            String countryCode = data.getStringExtra("countryCode");
            String countryName = data.getStringExtra("countryName");
            tv_country.setText(countryName + "  +" + countryCode);
            if (countryCode != null) {
                this.countryCode = countryCode;
            } else {
                this.countryCode = "";
            }
            countryNameIntent = countryName;
            et_username.setText(mAccount);
            tv_username.setText(mAccount);
            et_pass.getText().clear();
            tv_pass.setText(getResources().getString(R.string.login_placeholder_password));
            setPassEdit();
        } else {
            // Any other result only updates the country. A missing code sets countryCode to "", so
            // login asks for a country again, and tv_country changes only when the code is
            // non-empty.
            String countryCode = data.getStringExtra("countryCode");
            if (countryCode != null) {
                this.countryCode = data.getStringExtra("countryCode");
            } else {
                this.countryCode = "";
            }
            String countryName = data.getStringExtra("countryName");
            countryNameIntent = countryName;
            if ("86".equals(countryCode)) {
                if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                    tv_username.setText(getString(R.string.login_placeholder_phone));
                }
                tv_tip1.setText(getString(R.string.login_placeholder_phone));
            } else {
                if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                    tv_username.setText(getString(R.string.login_placeholder_email));
                }
                tv_tip1.setText(getString(R.string.login_placeholder_email));
            }
            if (countryCode != null && !countryCode.equals("")) {
                tv_country.setText(countryName + "  +" + countryCode);
            }
        }
    }

    /**
     * 前往注册弹窗
     */
    private void showGoRegisterDialog() {
        ConfirmDialogLogOut goRegisterDialog = new ConfirmDialogLogOut(this);
        goRegisterDialog.setTitle(getString(R.string.register_account_not_exist));
        goRegisterDialog.setOkBtnText(getString(R.string.register_go_register));
        goRegisterDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                goRegisterDialog.dismiss();
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                String countryName = null;
                // The name is the text of tv_country before its "+" and then trimmed, so "Japan
                // +81" becomes "Japan".
                if (!TextUtils.isEmpty(tv_country.getText())) {
                    countryName = tv_country.getText().toString().substring(0, tv_country.getText().toString().indexOf("+"));
                }
                intent.putExtra(KEY_COUNTRY_NAME, countryName.trim());
                intent.putExtra(KEY_COUNTRY_CODE, countryCode);
                // The account is sent with spaces removed but not trimmed beyond that.
                intent.putExtra(KEY_USER_ACCOUNT, et_username.getText().toString().replace(" ", ""));

                ActivityUtils.startActivityForResult(LoginActivity.this, intent, 0, 0, false);

            }

            @Override
            public void onCancelClick() {
                goRegisterDialog.dismiss();
            }
        });
        goRegisterDialog.setCancelable(true);
        goRegisterDialog.show();
    }

    /**
     * Called from initView with the saved record. It first fixes the hints from the saved code,
     * then puts the saved account into both rows, then fetches countries to restore the country
     * row.
     */
    public void setInputData(String phone_code, String userAccount, String countryNameStr, int region_id) {
        if (phone_code != null && phone_code.equals("86")) {
            if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                tv_username.setText(getString(R.string.login_placeholder_phone));
            }
            tv_tip1.setText(getString(R.string.login_placeholder_phone));
        } else {
            if (et_username.getText().toString().trim().replace(" ", "").length() < 1) {
                tv_username.setText(getString(R.string.login_placeholder_email));
            }
            tv_tip1.setText(getString(R.string.login_placeholder_email));
        }
        if (userAccount != null) {
            et_username.setText(userAccount);
            tv_username.setText(userAccount);
        }

        // Runs when the country list arrives, relayed through getCountry's listener. A non-zero
        // region_id is matched by id; otherwise the saved code and name must both match. The first
        // match sets tv_country, countryCode and countryNameIntent in the current language.
        savedCountryListener = new GetCountriesListener() {

            @Override
            public void onSuccess(List<CountryBean> dataList) {
                if (region_id != 0) {
                    String region_name = null;
                    String region_zone = null;
                    for (int i = 0; i < dataList.size(); i++) {
                        CountryBean countryBean = dataList.get(i);
                        if (region_id == countryBean.getRegion_id()) {
                            if (KyvolApp.isZh) {
                                region_name = countryBean.getRegion_name_cn();
                            } else {
                                region_name = countryBean.getRegion_name();
                            }
                            // Drops the leading "+" of region_zone, so countryCode is the same
                            // bare digits as elsewhere.
                            region_zone = countryBean.getRegion_zone().substring(1);
                            tv_country.setText(region_name + "  +" + region_zone);
                            tv_country.setTextColor(getResources().getColor(R.color.black));
                            countryCode = region_zone;
                            countryNameIntent = region_name;
                            break;
                        }
                    }
                    // With a saved region id the code fallback is skipped even when no id matched,
                    // leaving countryCode as it was.
                    return;
                } else {
                    if (!TextUtils.isEmpty(phone_code) && !TextUtils.isEmpty(countryNameStr)) {
                        String[] countryNameArr = new String[1];
                        for (int i = 0; i < dataList.size(); i++) {
                            CountryBean countryBean = dataList.get(i);
                            // The saved name may be in either language, so a Chinese name saved
                            // earlier still matches and is shown as region_name when isZh is
                            // false.
                            if (phone_code.equals(countryBean.getRegion_zone().substring(1)) &&
                                    (countryNameStr.equals(countryBean.getRegion_name_cn()) || countryNameStr.equals(countryBean.getRegion_name()))) {
                                if (KyvolApp.isZh) {
                                    countryNameArr[0] = countryBean.getRegion_name_cn();
                                } else {
                                    countryNameArr[0] = countryBean.getRegion_name();
                                }
                                String region_zone = phone_code;
                                if (region_zone != null && !region_zone.equals("")) {
                                    tv_country.setText(countryNameArr[0] + "  +" + phone_code);
                                    tv_country.setTextColor(getResources().getColor(R.color.black));
                                    countryCode = phone_code;
                                    countryNameIntent = countryNameArr[0];
                                }
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (code.equals("-6")) {
                    msg = getString(R.string.network_disable_check_now);
                }
                ToastUtil.showToast(LoginActivity.this, msg);
            }
        };
        GetCountiesInfo.getInstance(this).setGetCountriesListener(savedCountryListener);
        GetCountiesInfo.getInstance(this).getCountries();
    }

    @Override
    public void onDestroy() {
        // Dismisses the country dialog so its window isn't left attached to an activity being
        // destroyed.
        if (countryDialog != null) {
            countryDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Swaps to the password editor exactly as tapping its container does, with cursor at the end
     * and the keyboard requested.
     */
    private void setPassEdit() {
        if (r_pws_input_info.getVisibility() == View.VISIBLE) {
            r_pws_input_info.setVisibility(View.INVISIBLE);
        }
        l_pwd_input.setVisibility(View.VISIBLE);
        et_pass.requestFocus();
        et_pass.setSelection(et_pass.length());
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(et_pass, 0);
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    /**
     * 自有云更新用户信息
     */
    private void rePort(User user) {
        // For a non-null user it sets them as UserHelper's current user, then calls rePort with
        // the fixed string "3.4.2"; a null user does nothing.
        if (user != null) {
            UserHelper.getInstance().setCurrentUser(user);
            UserHelper.getInstance().rePort("3.4.2");
        }
    }
}
