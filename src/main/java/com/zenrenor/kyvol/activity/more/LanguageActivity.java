/*
 * Lets the user choose the app language from thirteen rows, each paired with a check-mark image.
 * On open, the saved language (shared preference "language") or else the device locale is checked
 * and recorded in stateLanguage. Each row tap hides the previous check through setHidden, enables
 * Save only if the choice differs from stateLanguage, then shows the new check through setLan.
 * Save in the toolbar menu calls changLanguage, which stores and applies setLanguage, returns
 * result 257, opens MainActivity and finishes. logout signs out of the Tuya account, marks the
 * stored user as logged out, applies the chosen language and restarts the app.
 */
package com.zenrenor.kyvol.activity.more;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.melvotix.common.net.ResultCode;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.login.UserSave;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.view.CustomTypefaceSpan;

import java.util.Locale;

/**
 * <p>
 * Language setting
 */
public class LanguageActivity extends BaseToolbarActivity {
    private RelativeLayout rEnglish, rDeutsch, rFran, rEsp, rItali, rJap, rChinese, rRu, rPt, rAr, rTurkey, rTW, rKo;
    private ImageView ivEnglish, ivDeutsch, ivFran, ivEsp, ivItali, ivJap, ivChinese, ivRu, ivPt, ivAr, ivrTr, ivrTW, ivrKo;
    /**
     * The styled "save" label is created in setRightTitle and read by setHidden, so the menu title
     * must be built before any row is tapped.
     */
    private SpannableStringBuilder builder;
    /**
     * This is the check mark currently shown. It stays null when the starting language matches no
     * row, and in that case the first tap has nothing to hide.
     */
    private ImageView imageView = null;
    /**
     * This is the language in effect when the screen opened. Save is enabled only while the
     * selection differs from it.
     */
    private String stateLanguage = null;
    private volatile boolean isSave = false;
    /**
     * This is the code of the last tapped row and is empty until a tap. changLanguage and logout
     * apply whatever it holds.
     */
    String setLanguage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_language);
        setActivityTitle(getResources().getString(R.string.common_language));
        setIsText(true);
        // Save starts disabled, so it becomes usable only after the user picks a language
        // different from the current one.
        setRightBtnEnable(false);
        initView();
        getLanguage();
    }

    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        // The menu title uses white when the right button is enabled and a muted colour when it is
        // disabled.
        builder = CustomTypefaceSpan.setSpannableString(getResources().getString(R.string.device_area_save));
        if (isRightBtnEnable()) {
            setRightEnableTextColor(builder.toString(), "#ffffff");
            item.setTitle(rightTextColorEnable);
        } else {
            setRightUnEnableTextColor(builder.toString(), "#CFDE8E");
            item.setTitle(rightTextColorUnEnable);
        }
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        // Tapping the toolbar Save item applies the pending selection.
        changLanguage();
    }

    @Override
    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(view -> {
            // Leaving with the back arrow returns RESULT_OK, while an applied change returns 257,
            // so the caller can tell the two apart.
            setResult(RESULT_OK);
            ActivityUtils.back(LanguageActivity.this);
        });
    }

    private void initView() {
        rEnglish = findViewById(R.id.r_english);
        ivEnglish = findViewById(R.id.iv_english);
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
        // An empty value means no choice was saved, so the device locale's language code is used
        // instead. For example, a German device yields "de", and Deutsch gets the check.
        String getLanguage = SharedPreferencesUtil.getString(this, "language", "");
        if (getLanguage.equals("")) {
            String language = Locale.getDefault().getLanguage();
            // A code matching no row, such as "nl", shows no check and leaves imageView null.
            // stateLanguage still becomes "nl", so any row tap then enables Save.
            setLan(language);
            stateLanguage = language;
        } else {
            setLan(getLanguage);
            stateLanguage = getLanguage;
        }
    }

    /**
     * setLan shows the check for an exact, case-sensitive code and remembers that image, but it
     * hides nothing itself. Callers therefore run setHidden first to clear the previous check.
     */
    private void setLan(String language) {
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
        } else if (language.equals("ko")) {
            ivrKo.setVisibility(View.VISIBLE);
            imageView = ivrKo;
        }
    }


    private void setHidden(ImageView imageView, String language) {
        // no check mark is shown yet when the current language is not in the list
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        // The comparison ignores case. For example, if the screen opened with "en", tapping
        // Deutsch enables Save in white, and tapping English again disables it in grey.
        if (stateLanguage.equalsIgnoreCase(language)) {
            isSave = false;
            setRightUnEnableTextColor(builder.toString(), "#9b9b9b");
        } else {
            isSave = true;
            setRightEnableTextColor(builder.toString(), "#ffffff");
        }
        setRightBtnEnable(isSave);
    }

    private void changLanguage() {
        // The chosen code is stored and applied application-wide, and then the language setting is
        // checked against this activity.
        LanguageUtils.setLocalLanguage(KyvolApp.getAppContext(), setLanguage);
        LanguageUtils.checkLanguage(this);
        // Result code 257 and the inherited isChangeLanguage flag mark that the language actually
        // changed.
        setResult(257);
        isChangeLanguage = true;
        // MainActivity is opened again so the interface reloads in the new language, and then this
        // screen finishes.
        ActivityUtils.gotoActivity(this, MainActivity.class, 0, true);
        finish();
    }

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.r_english:
                    setLanguage = "en";
                    // setHidden must run before setLan, because it hides the image still held in
                    // imageView before setLan replaces it. Tapping the already-checked row hides
                    // that check and shows it again.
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
                case R.id.r_tr:
                    setLanguage = "tr";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_rTW:
                    setLanguage = "tw";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.r_ko:
                    setLanguage = "ko";
                    setHidden(imageView, setLanguage);
                    setLan(setLanguage);
                    break;
                case R.id.btn_sure:
                    changLanguage();
                    break;
            }
        }
    };

    public void logout() {
        TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                // The saved user bean is read, marked as logged out and written back under the
                // same key, so the next start sees a logged-out state.
                UserSave userSave = SharedPreferencesUtil.getBean(LanguageActivity.this, "save_user", UserSave.class);
                userSave.setLogout(true);
                SharedPreferencesUtil.putBean(LanguageActivity.this, "save_user", userSave);
                // The pending language is applied before every activity is finished and the app
                // restarts itself, so the restarted app opens in that language.
                LanguageUtils.setLocalLanguage(KyvolApp.getAppContext(), setLanguage);
                LanguageUtils.checkLanguage(LanguageActivity.this);
                KyvolApp.finishAllActivity();
                KyvolApp.startIntentMySelf();
            }

            @Override
            public void onError(String code, String error) {
                ResultCode resultCode = new ResultCode(LanguageActivity.this);
                String errorMsg;
                // Error code "50514" shows the network-disabled message, and other codes are
                // mapped by ResultCode. When the mapped text is empty, the SDK's own error text is
                // shown.
                if (code.equals("50514")) {
                    errorMsg = getResources().getString(R.string.network_disable_check_now);
                } else {
                    errorMsg = resultCode.getMsg(code);
                }
                ToastUtil.showToast(LanguageActivity.this, !TextUtils.isEmpty(errorMsg) ? errorMsg : error);
            }
        });
    }
}
