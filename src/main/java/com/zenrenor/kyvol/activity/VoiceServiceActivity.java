/*
 * Voice-assistant menu: two rows open an in-app web page for Amazon Alexa or Google Assistant,
 * each with a localized title and a language-adjusted link. A tip is shown when the stored
 * language is Russian. The screen's layout is inflated into the inherited content container before
 * initView looks up its rows there.
 */
package com.zenrenor.kyvol.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.melvotix.common.config.AppConfig;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;

public class VoiceServiceActivity extends BaseToolbarActivity{

    private ImageView ivReturn;
    private RelativeLayout rVoiceGoogle;
    private RelativeLayout rVoiceAmazon;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_voice_service);
        setActivityTitle(getString(R.string.common_voice_control));
        initView();
    }

    private void initView(){
        // Looked up inside contentView, so setBaseContentView must run first, as onCreate does.
        rVoiceGoogle = (RelativeLayout) contentView.findViewById(R.id.r_voice_google);
        rVoiceAmazon = (RelativeLayout) contentView.findViewById(R.id.r_voice_amazon);
        rVoiceGoogle.setOnClickListener(mClickListener);
        rVoiceAmazon.setOnClickListener(mClickListener);
        //语言为俄语时显示提示文字
        String languageTag = SharedPreferencesUtil.getString(this, "language", "");
        Log.i("VoiceServiceActivity", "langu  " + languageTag);
        View tvTip = findViewById(R.id.tv_russian_tip);
        // A stored tag ending in "ru" shows the tip. The empty default never matches, which leaves
        // the tip as the layout defines it. findViewById here searches the whole window, not only
        // contentView.
        if(languageTag.endsWith("ru")){
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Field initializers run at construction, before onCreate, so this listener exists when
     * initView attaches it. Each link passes through getMultiLanguageUrl before it opens.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
            case R.id.r_voice_amazon:
                ActivityUtils.gotoWebsiteWarrantyActivity(VoiceServiceActivity.this, getString(R.string.common_amazon_alexa),  LanguageUtils.getMultiLanguageUrl(AppConfig.URL_AMAZON_ALEXA));
                break;
            case R.id.r_voice_google:
                ActivityUtils.gotoWebsiteWarrantyActivity(VoiceServiceActivity.this, getString(R.string.common_google_assistant),  LanguageUtils.getMultiLanguageUrl(AppConfig.URL_GOOGLE_ASSISTANT));
                break;
            }
        }
    };
}
