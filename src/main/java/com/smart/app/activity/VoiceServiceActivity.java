/*
 * Shows the voice-control screen with two assistant entries. Tapping either one opens an in-app
 * web page whose address comes from the app configuration in DataHolder, adapted by
 * LanguageUtils.getMultiLanguageUrl. The layout is set through the toolbar base class before the
 * rows are looked up. An extra tip is shown when the stored language ends with "ru".
 */
package com.smart.app.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.family.FamilyManager;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.common.config.DataHolder;
import com.smart.common.utils.LanguageUtils;
import com.smart.common.utils.SharedPreferencesUtil;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.router.UrlBuilder;
import com.calverex.smart.api.router.UrlRouter;
import com.calverex.smart.bind.ThingSocialLoginBindManager;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.social.auth.manager.api.AuthorityBean;
import com.calverex.smart.social.auth.manager.api.ResultCallback;
import com.calverex.smart.social.auth.manager.api.SocialAuthManagerClient;

import java.util.ArrayList;

public class VoiceServiceActivity extends BaseToolbarActivity {

    private RelativeLayout rVoiceGoogle;

    private RelativeLayout rVoiceAmazon;

    private ImageView ivReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setBaseContentView must run before initView, because the rows are looked up in
        // contentView, which it provides.
        setBaseContentView(R.layout.activity_voice_service);
        setActivityTitle(getString(R.string.common_voice_control));
        initView();

    }

    private void initView() {

        // Both rows share one click listener, which tells them apart by view id.
        rVoiceGoogle = contentView.findViewById(R.id.r_voice_google);
        rVoiceAmazon = contentView.findViewById(R.id.r_voice_amazon);
        rVoiceGoogle.setOnClickListener(mClickListener);
        rVoiceAmazon.setOnClickListener(mClickListener);
        String language = SharedPreferencesUtil.getString(this, "language", "");
        Log.i("VoiceServiceActivity", "langu  " + language);
        // The tip is found on the whole activity rather than on contentView, unlike the two rows.
        View tvRussianTip = findViewById(R.id.tv_russian_tip);
        // The tip is shown only for a stored language ending in "ru". The default "" and every
        // other value leave it as the layout sets it.
        if (language.endsWith("ru")){
            tvRussianTip.setVisibility(View.VISIBLE);
        }

    }

    protected View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each branch reads its URL from the current app config at tap time, so a config
            // loaded after the screen opened is still used. Taps on any other view are ignored.
            switch (v.getId()) {
                case R.id.r_voice_google:{
                    ActivityUtils.gotoWebsiteWarrantyActivity(VoiceServiceActivity.this,getString(R.string.common_google_assistant), LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getGoogle_assistant()));
                    break;
                }
                case R.id.r_voice_amazon:{
                    ActivityUtils.gotoWebsiteWarrantyActivity(VoiceServiceActivity.this,getString(R.string.common_amazon_alexa),LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getAmazon_alex()));
                break;
                }
            }
        }
    };

    private void bindAlexa() {
        ProgressUtil.showLoading(this,"");
        SocialAuthManagerClient.INSTANCE.getInstance(MicroContext.getApplication()).getAuthorityPlatforms(new ResultCallback<ArrayList<AuthorityBean>>() {
            @Override
            public void onSuccess(ArrayList<AuthorityBean> authorityBeans) {
                boolean isBind = unBindVoiceService("Alexa", authorityBeans);
                if (!isBind){
                    goAlexa();
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                goAlexa();
            }
        });
    }

    private void goAlexa(){
        ThingSocialLoginBindManager.Companion.getInstance().alexaBind(this, String.valueOf(FamilyManager.getInstance().getCurrentHomeId()), new IThingResultCallback<Boolean>(){
            @Override
            public void onSuccess(Boolean aBoolean) {
                L.d(TAG, "alexa bind onSuccess : "+aBoolean);
                ProgressUtil.hideLoading();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                L.d(TAG, "alexa bind onError : errorCode："+errorCode+" errorMessage："+errorMessage);
                ProgressUtil.hideLoading();
            }
        });
    }

    private void bindGoogle() {
        ProgressUtil.showLoading(this,"");
        SocialAuthManagerClient.INSTANCE.getInstance(MicroContext.getApplication()).getAuthorityPlatforms(new ResultCallback<ArrayList<AuthorityBean>>() {
            @Override
            public void onSuccess(ArrayList<AuthorityBean> authorityBeans) {
                boolean isBind = unBindVoiceService("Google", authorityBeans);
                if (!isBind){
                    goGoogle();
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                goGoogle();
            }
        });
    }
    private void goGoogle() {
        ThingSocialLoginBindManager.Companion.getInstance().googleBind(this, String.valueOf(FamilyManager.getInstance().getCurrentHomeId()), new IThingResultCallback<Boolean>(){
            @Override
            public void onSuccess(Boolean aBoolean) {
                L.d(TAG, "google bind onSuccess : "+aBoolean);
                ProgressUtil.hideLoading();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                L.d(TAG, "google bind onError : errorCode："+errorCode+" errorMessage："+errorMessage);
                ProgressUtil.hideLoading();
            }
        });
    }

    private boolean unBindVoiceService(String unBindName, ArrayList<AuthorityBean> authorityBeans){
        boolean isBind = false;
        for (AuthorityBean bean : authorityBeans) {
            if (bean.getPlatformName() != null){
                if (bean.getPlatformName().contains(unBindName)) {
                    isBind = true;
                    ProgressUtil.hideLoading();
                    UrlBuilder urlBuilder = UrlRouter.makeBuilder(this, "SocialAuthManagerAppAction");
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "gotoDeAuthorize");
                    bundle.putParcelable("authority_bean", bean);
                    urlBuilder.setRequestCode(0);
                    urlBuilder.putExtras(bundle);
                    UrlRouter.execute(urlBuilder);
                    break;
                }
            }
        }
        return isBind;
    }
}
