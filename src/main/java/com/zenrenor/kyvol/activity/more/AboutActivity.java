/*
 * Shows the About screen: the app version, links to the service agreement and privacy policy
 * pages, and a row for app updates. initView builds the views before checkVersion subscribes to
 * the sticky "app_update" event, because the observer writes into updatesAvailable. When that
 * event carries the value "app_update", the label switches to the new-version tip. Tapping the
 * update row opens a confirm dialog only while the label shows that tip. Confirming opens the Play
 * Store listing through a market URI, or the web store page when no app handles that URI.
 */
package com.zenrenor.kyvol.activity.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.config.AppConfig;
import com.melvotix.common.net.RetrofitHelper;
import com.melvotix.common.utils.LanguageUtils;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.view.ReSetConfirmDialog;

/**
 * <p>
 * about kyvol
 */
public class AboutActivity extends BaseToolbarActivity {
    private TextView tvAppVer;
    private RelativeLayout rPrivacy;
    private RelativeLayout rService;
    private RelativeLayout rUpdate;
    private TextView updatesAvailable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_about);
        setActivityTitle(getString(R.string.common_about));
        initView();
        // observeSticky also delivers the last value posted before this screen subscribed, so an
        // update found earlier still marks the label.
        checkVersion();

    }

    /**
     * init about activity view
     */
    private void initView() {
        tvAppVer = findViewById(R.id.tv_app_ver);
        // The version label is built from a literal version. For example, it reads "<version text>
        // V3.4.2Test" when RetrofitHelper.isTest() is true, and it has no suffix otherwise.
        tvAppVer.setText(getString(R.string.version)
                + " V" + "3.4.2"
                + (RetrofitHelper.isTest() ? "Test" : ""));
        rService = findViewById(R.id.r_service);
        rPrivacy = findViewById(R.id.r_privacy);
        rUpdate = findViewById(R.id.r_update);
        updatesAvailable = findViewById(R.id.updates_available);
        rService.setOnClickListener(mClickListener);
        rPrivacy.setOnClickListener(mClickListener);
        rUpdate.setOnClickListener(mClickListener);
    }

    /**
     * select update Dialog
     */
    private void showUpdateDialog() {
        ReSetConfirmDialog reSetConfirmDialog = new ReSetConfirmDialog(this);
        reSetConfirmDialog.setTitle(getString(R.string.device_upgrade_whether_or_not));
        reSetConfirmDialog.setTitleSize(15);
        reSetConfirmDialog.setOnDialogClickListener(new ReSetConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                reSetConfirmDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                // resolveActivity returns null when no installed app handles the market scheme. In
                // that case the same intent is reused with the https store URL, so a browser can
                // open it.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }

            }

            @Override
            public void onCancelClick() {
                reSetConfirmDialog.dismiss();
            }
        });
        // Back presses and outside touches cannot close the dialog, so only the OK and cancel
        // buttons dismiss it.
        reSetConfirmDialog.setCancelable(false);
        reSetConfirmDialog.show();
    }

    /**
     * check version update
     */
    private void checkVersion() {
        LiveEventBus.get("app_update", String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact value "app_update" changes the label. Null, empty or other values
                // are ignored, and nothing resets the label once it has been set.
                if (!TextUtils.isEmpty(s))
                    if (s.equals("app_update")) {
                        updatesAvailable.setTextColor(getResources().getColor(R.color.app_bgcolor));
                        updatesAvailable.setText(getResources().getString(R.string.more_tips_new_version));
                    }
            }
        });
    }

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.r_privacy:
                    // Both policy rows open an in-app web page with a title and a URL localized by
                    // LanguageUtils.getMultiLanguageUrl.
                    ActivityUtils.gotoWebsiteWarrantyActivity(AboutActivity.this, getString(R.string.register_privacy_policy), LanguageUtils.getMultiLanguageUrl(AppConfig.URL_PRIVACY_POLICY));
                    break;
                case R.id.r_service:
                    ActivityUtils.gotoWebsiteWarrantyActivity(AboutActivity.this, getString(R.string.register_user_agreement), LanguageUtils.getMultiLanguageUrl(AppConfig.URL_SERVICE_AGREEMENT));
                    break;
                case R.id.r_update:
                    // The label's text acts as the update flag. A tap does nothing unless the
                    // observer has already replaced the text with the new-version tip, and the
                    // comparison ignores surrounding whitespace.
                    if (updatesAvailable.getText().toString().trim().equals(getResources().getString(R.string.more_tips_new_version))) {
                        showUpdateDialog();
                    }
                    break;
            }
        }
    };
}
