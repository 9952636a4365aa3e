/*
 * Shows the About screen: the app version, links to the service agreement and privacy policy, and
 * an update row. On create the views are bound, and a sticky observer on the "upgrade_info" event
 * turns the update label into the new-version text when the reported latest version compares above
 * 5.1.7. Tapping the update row opens a confirm dialog only when the label holds that text, and
 * confirming sends the user to the store listing.
 */
package com.smart.app.activity.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.VersionChecker;
import com.smart.app.view.ReSetConfirmDialog;
import com.smart.common.bean.UpgradeInfoBean;
import com.smart.common.config.DataHolder;
import com.smart.common.net.RetrofitHelper;
import com.smart.common.utils.LanguageUtils;

public class AboutActivity extends BaseToolbarActivity {

    private TextView updatesAvailable;
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.r_service:
                    // Both document rows open the same web screen, with a title and a URL taken
                    // from the app config and passed through LanguageUtils.getMultiLanguageUrl.
                    ActivityUtils.gotoWebsiteWarrantyActivity(AboutActivity.this, getString(R.string.register_user_agreement), LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getService_agreement()));
                    break;
                case R.id.r_privacy:
                    ActivityUtils.gotoWebsiteWarrantyActivity(AboutActivity.this, getString(R.string.register_privacy_policy), LanguageUtils.getMultiLanguageUrl(DataHolder.getInstance().getAppConfig().getUrl().getPrivacy_police()));

                    break;
                case R.id.r_update:
                    // The label text is the only record that an update was found, so the dialog
                    // shows only after checkVersion has rewritten it; trim ignores surrounding
                    // spaces in the label text.
                    if (updatesAvailable.getText().toString().trim().equals(getResources().getString(R.string.more_tips_new_version))) {
                        showUpdateDialog();
                    }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_about);
        setActivityTitle(getString(R.string.common_about));
        initView();
        //检测更新
        checkVersion();

    }

    private void initView() {
        TextView appVersion = findViewById(R.id.tv_app_ver);
        // The version is written out here and compared as 5.1.7 in checkVersion, so both must
        // change together; "Test" is appended when RetrofitHelper.isTest() is true.
        appVersion.setText(getString(R.string.version) + " V5.1.7" + (RetrofitHelper.isTest() ? "Test" : ""));
        RelativeLayout rService = findViewById(R.id.r_service);
        RelativeLayout rPrivacy = findViewById(R.id.r_privacy);
        RelativeLayout rUpdate = findViewById(R.id.r_update);
        updatesAvailable = findViewById(R.id.updates_available);
        rService.setOnClickListener(mClickListener);
        rPrivacy.setOnClickListener(mClickListener);
        rUpdate.setOnClickListener(mClickListener);
    }

    private void showUpdateDialog() {
        ReSetConfirmDialog dialog = new ReSetConfirmDialog(this);
        dialog.setTitle(getString(R.string.device_upgrade_whether_or_not));
        dialog.setTitleSize(15f);
        dialog.setOnDialogClickListener(new ReSetConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                dialog.dismiss();
                //应用分发平台：google play
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                // Falls back to the web listing when no installed app can handle the market URI.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    // 非 Google Play 设备
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                }
                startActivity(intent);
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        // Not cancelable, so the dialog closes only through its OK or Cancel button.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * 检测更新
     */
    private void checkVersion() {
        // observeSticky delivers the last posted bean even if it was posted before this screen
        // opened, and it stops with the activity's lifecycle.
        LiveEventBus.get("upgrade_info", UpgradeInfoBean.class).observeSticky(this, bean -> {
            if (VersionChecker.compareVersion(bean.getLatest_version(), "5.1.7") > 0) {
                updatesAvailable.setTextColor(getResources().getColor(R.color.color_theme));
                updatesAvailable.setText(getResources().getString(R.string.more_tips_new_version));
            }
        });

    }


}
