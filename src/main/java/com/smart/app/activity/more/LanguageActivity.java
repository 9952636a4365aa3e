/*
 * Lets the user pick the app language from a list of rows, each with a check mark, or choose to
 * follow the system language. On open, getLanguage reads the saved choice and shows one check
 * mark. Each row tap hides the current mark through setHidden, which enables the save button only
 * when the new choice differs from the language shown at open, and then shows the new mark through
 * setLan. Saving stores the follow-system flag and the chosen code, applies it, returns result 257
 * and opens MainActivity. The imageView field is the state that ties setHidden and setLan
 * together.
 */
package com.smart.app.activity.more;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.app.activity.MainActivity;
import com.smart.app.login.UserSave;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.view.CustomTypefaceSpan;
import com.smart.common.net.ResultCode;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class LanguageActivity extends BaseToolbarActivity {

    private ImageView ivEnglish, ivFollowSystem, ivDeutsch, ivFran, ivItali, ivEsp, ivJap, ivChinese, ivRu, ivPt,
            ivAr, ivrTr, ivrTW, ivrKo;
    private RelativeLayout rEnglish, rDeutsch, rFollowSystem, rFran, rItali, rEsp, rJap, rChinese, rRu, rPt, rAr, rTurkey, rKo, rTW;
    /**
     * The check mark most recently shown; setLan sets it and the next row tap hides it, so the
     * previous mark is cleared before the next is shown.
     */
    private ImageView imageView = null;
    /**
     * Language selected when the screen opened, either a code or "follow_system"; getLanguage sets
     * it once, and each tap is compared against it.
     */
    private String stateLanguage = null;
    /**
     * Whether the current choice differs from stateLanguage; it drives the save button's enabled
     * state.
     */
    private volatile boolean isSave = false;
    private SpannableStringBuilder builder;
    /**
     * Language code written on save; for the follow-system row it is the stored "SystemLanguage"
     * value, not "follow_system".
     */
    String setLanguage = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_language);
        setActivityTitle(getResources().getString(R.string.common_language));
        setIsText(true);
        // The save button starts disabled until a different language is tapped.
        setRightBtnEnable(false);
        initView();
        getLanguage();

    }

    /**
     * Rebuilds the right menu title from the save string and colours it by isRightBtnEnable;
     * builder is stored here and reused by setHidden for its colour change.
     */
    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        //设置右侧标题
        builder = CustomTypefaceSpan.setSpannableString(getResources().getString(R.string.device_area_save));
        if (isRightBtnEnable()) {
            setRightEnableTextColor(builder.toString(), "#2c3335");
            item.setTitle(rightTextColorEnable);
        } else {
            setRightUnEnableTextColor(builder.toString(), "#CFDE8E");
            item.setTitle(rightTextColorUnEnable);
        }
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        // The save menu item and the btn_sure button both end in changeLanguage.
        changeLanguage();
    }

    @Override
    protected void backFinish() {
        // Back returns RESULT_OK, unlike a save, which returns 257, so the caller can tell the two
        // apart.
        mToolbar.setNavigationOnClickListener(view -> {
            setResult(RESULT_OK);
            ActivityUtils.back(LanguageActivity.this);
        });
    }

    // 语言选项点击：隐藏当前选中项的勾选标记，再显示新选中项
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_sure:
                    changeLanguage();
                    break;
                case R.id.r_follow_system:
                    // The stored system code is what gets saved, but the marker "follow_system" is
                    // used for the check mark and the comparison with stateLanguage, so
                    // reselecting follow-system at open leaves save disabled.
                    setLanguage = SharedPreferencesUtil.getString(LanguageActivity.this, "SystemLanguage", "");
                    setHidden(imageView, "follow_system");
                    setLan("follow_system");
                    break;
                case R.id.r_english:
                    // Example: opened on "en", tapping German sets setLanguage to "de", hides the
                    // English mark, enables save and shows the German mark; tapping English again
                    // disables save.
                    setLanguage = "en";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_deutsch:
                    setLanguage = "de";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_fran:
                    setLanguage = "fr";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_itali:
                    setLanguage = "it";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_esp:
                    setLanguage = "es";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_jap:
                    setLanguage = "ja";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_chinese:
                    setLanguage = "zh";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_ru:
                    setLanguage = "ru";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_tr:
                    setLanguage = "tr";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_pt:
                    setLanguage = "pt";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_ar:
                    setLanguage = "ar";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_rTW:
                    // The code here is "tw", and setLan matches the same string.
                    setLanguage = "tw";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_ko:
                    setLanguage = "ko";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
            }
        }
    };

    /**
     * Binds each row and its check mark; only the rows get the click listener, and the marks are
     * toggled by setLan and setHidden.
     */
    private void initView() {
        rEnglish = findViewById(R.id.r_english);
        ivEnglish = findViewById(R.id.iv_english);
        rFollowSystem = findViewById(R.id.r_follow_system);
        ivFollowSystem = findViewById(R.id.iv_follow_system);
        rDeutsch = findViewById(R.id.r_deutsch);
        ivDeutsch = findViewById(R.id.iv_deutsch);
        rFran = findViewById(R.id.r_fran);
        ivFran = findViewById(R.id.iv_fran);
        rItali = findViewById(R.id.r_itali);
        ivItali = findViewById(R.id.iv_itali);
        rEsp = findViewById(R.id.r_esp);
        ivEsp = findViewById(R.id.iv_esp);
        rJap = findViewById(R.id.r_jap);
        ivJap = findViewById(R.id.iv_jap);
        rChinese = findViewById(R.id.r_chinese);
        ivChinese = findViewById(R.id.iv_chinese);
        rRu = findViewById(R.id.r_ru);
        ivRu = findViewById(R.id.iv_ru);
        rPt = findViewById(R.id.r_pt);
        ivPt = findViewById(R.id.iv_pt);
        rAr = findViewById(R.id.r_ar);
        ivAr = findViewById(R.id.iv_ar);
        rTurkey = findViewById(R.id.r_tr);
        ivrTr = findViewById(R.id.iv_tr);
        rTW = findViewById(R.id.r_rTW);
        ivrTW = findViewById(R.id.iv_rTW);
        rKo = findViewById(R.id.r_ko);
        ivrKo = findViewById(R.id.iv_ko);
        rFollowSystem.setOnClickListener(mClickListener);
        rEnglish.setOnClickListener(mClickListener);
        rDeutsch.setOnClickListener(mClickListener);
        rFran.setOnClickListener(mClickListener);
        rItali.setOnClickListener(mClickListener);
        rEsp.setOnClickListener(mClickListener);
        rJap.setOnClickListener(mClickListener);
        rChinese.setOnClickListener(mClickListener);
        rRu.setOnClickListener(mClickListener);
        rPt.setOnClickListener(mClickListener);
        rAr.setOnClickListener(mClickListener);
        rTurkey.setOnClickListener(mClickListener);
        rTW.setOnClickListener(mClickListener);
        rTurkey.setOnClickListener(mClickListener);
        rKo.setOnClickListener(mClickListener);
    }

    private void getLanguage() {
        String language = SharedPreferencesUtil.getString(this, "language", "");
        String isFollowSystem = LanguageUtils.getFollowSystemLanguage(this);
        // When no follow-system flag is stored but the saved language equals the stored system
        // language, the choice is treated as follow-system and the flag is persisted. For example,
        // language "fr", SystemLanguage "fr" and an empty flag give flag "true" and the
        // follow-system mark.
        if (isFollowSystem.isEmpty() && SharedPreferencesUtil.getString(this, "SystemLanguage", "").equals(language)) {
            LanguageUtils.setFollowSystemLanguage(this, "true");
            isFollowSystem = "true";
        }
        if (language.equals("") || isFollowSystem.equals("true")) {//默认显示跟随系统语言，或者选择跟随系统
            stateLanguage = "follow_system";
            setLan(stateLanguage);
        } else {
            stateLanguage = language;
            setLan(language);
        }
    }

    // 显示状态
    private void setLan(String language) {
        // Only ever shows a mark; any string not listed, including "follow_system" and an empty
        // string, falls to the last branch and shows the follow-system mark.
        if (language.equals("en")) {
            ivEnglish.setVisibility(View.VISIBLE);
            imageView = ivEnglish;
        } else if (language.equals("de")) {
            ivDeutsch.setVisibility(View.VISIBLE);
            imageView = ivDeutsch;
        } else if (language.equals("es")) {
            ivEsp.setVisibility(View.VISIBLE);
            imageView = ivEsp;
        } else if (language.equals("fr")) {
            ivFran.setVisibility(View.VISIBLE);
            imageView = ivFran;
        } else if (language.equals("it")) {
            ivItali.setVisibility(View.VISIBLE);
            imageView = ivItali;
        } else if (language.equals("ja")) {
            ivJap.setVisibility(View.VISIBLE);
            imageView = ivJap;
        } else if (language.equals("zh")) {
            ivChinese.setVisibility(View.VISIBLE);
            imageView = ivChinese;
        } else if (language.equals("ru")) {
            ivRu.setVisibility(View.VISIBLE);
            imageView = ivRu;
        } else if (language.equals("pt")) {
            ivPt.setVisibility(View.VISIBLE);
            imageView = ivPt;
        } else if (language.equals("ar")) {
            ivAr.setVisibility(View.VISIBLE);
            imageView = ivAr;
        } else if (language.equals("tr")) {
            ivrTr.setVisibility(View.VISIBLE);
            imageView = ivrTr;
        } else if (language.equals("tw")) {
            ivrTW.setVisibility(View.VISIBLE);
            imageView = ivrTW;
        }else if (language.equals("ko")) {
            ivrKo.setVisibility(View.VISIBLE);
            imageView = ivrKo;
        }else {
            ivFollowSystem.setVisibility(View.VISIBLE);
            imageView = ivFollowSystem;
        }
    }

    private void setHidden(ImageView iv, String language) {
        // Hides the old mark first; setLan then shows the new one, so the call order in the
        // listener matters.
        iv.setVisibility(View.INVISIBLE);
        // Case-insensitive compare against the language at open: the same choice disables save
        // with grey text, and a different one enables it with white text.
        if (stateLanguage.equalsIgnoreCase(language)) {
            isSave = false;
            setRightUnEnableTextColor(builder.toString(), "#9b9b9b");
        } else {
            isSave = true;
            setRightEnableTextColor(builder.toString(), "#ffffff");
        }
        setRightBtnEnable(isSave);
    }

    // 点击保存语言
    private void changeLanguage() {
        // The follow-system flag comes from which mark is visible, so this relies on setHidden
        // having hidden the old mark before setLan showed the new one.
        LanguageUtils.setFollowSystemLanguage(this, ivFollowSystem.getVisibility() == View.VISIBLE ? "true" : "false");
        LanguageUtils.setLocalLanguage(SmartApp.getAppContext(), setLanguage);
        // The choice is stored and checkLanguage is run on the application context before
        // MainActivity is opened.
        LanguageUtils.checkLanguage(SmartApp.getAppContext());
        // Result 257 marks a saved language change, distinct from RESULT_OK on back;
        // isChangeLanguage is a field of the base activity set before leaving.
        setResult(257);
        isChangeLanguage = true;
        ActivityUtils.gotoActivity(LanguageActivity.this, MainActivity.class, 0, true);// 回到首页刷新数据
        this.finish();
    }

    /**
     * Logs out through the SDK. On success it marks the saved user record as logged out and
     * applies setLanguage; on failure it shows a toast.
     */
    public void logout() {
        ThingHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                UserSave user = SharedPreferencesUtil.getBean(LanguageActivity.this, "save_user", UserSave.class);
                user.setLogout(true);
                SharedPreferencesUtil.putBean(LanguageActivity.this, "save_user", user);
                LanguageUtils.setLocalLanguage(SmartApp.getAppContext(), setLanguage);
                LanguageUtils.checkLanguage(SmartApp.getAppContext());
            }

            @Override
            public void onError(String code, String error) {
                ResultCode resultCode = new ResultCode(LanguageActivity.this);
                String msg = "";
                // Code "50514" gets the network-disabled message; other codes are looked up
                // through ResultCode, and an empty lookup falls back to the SDK's error text.
                if (code.equals("50514")) {
                    msg = getResources().getString(R.string.network_disable_check_now);
                } else {
                    msg = resultCode.getMsg(code);
                }
                ToastUtil.showToast(LanguageActivity.this, TextUtils.isEmpty(msg) ? error : msg);

            }
        });
    }
}
