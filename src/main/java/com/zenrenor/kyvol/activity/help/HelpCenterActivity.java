/*
 * Builds the help screen. It wires each row to one shared click listener that opens a FAQ web page
 * or another activity, and turns the email text into a colored, clickable span. A tap on the email
 * text opens an email chooser, and a long press copies the address. Each device-mode row passes
 * its title string and a language-adjusted FAQ URL to ActivityUtils.gotoWebsiteWarrantyActivity.
 * onJump sends the email only after the address passes a regex check.
 */
package com.zenrenor.kyvol.activity.help;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvotix.common.config.AppConfig;
import com.melvotix.common.utils.LanguageUtils;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.view.TextClick;
import com.zenrenor.kyvol.utils.view.TextSpanUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HelpCenterActivity extends BaseToolbarActivity {

    /**
     * Clickable rows for the E, S, D and L device modes, all bound to mClickListener in initView.
     */
    private RelativeLayout deviceModeELayout;
    private RelativeLayout deviceModeSLayout;
    private RelativeLayout deviceModeDLayout;
    private RelativeLayout deviceModeLLayout;
    private RelativeLayout rvCustomerService;
    private RelativeLayout rFeedback;
    private TextView tv_email;
    private ImageView ivReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since initView looks up every view by id.
        setBaseContentView(R.layout.activity_help_center);
        setActivityTitle(getString(R.string.common_help_center));
        initView();
    }

    private void initView() {
        deviceModeELayout = (RelativeLayout) findViewById(R.id.r_e);
        deviceModeSLayout = (RelativeLayout) findViewById(R.id.r_s);
        deviceModeDLayout = (RelativeLayout) findViewById(R.id.r_d);
        deviceModeLLayout = (RelativeLayout) findViewById(R.id.r_l);
        tv_email = (TextView) findViewById(R.id.tv_email);
        rFeedback = (RelativeLayout) findViewById(R.id.r_feedback);
        rvCustomerService = (RelativeLayout) findViewById(R.id.rv_customer_service);

        deviceModeELayout.setOnClickListener(mClickListener);
        deviceModeSLayout.setOnClickListener(mClickListener);
        deviceModeDLayout.setOnClickListener(mClickListener);
        deviceModeLLayout.setOnClickListener(mClickListener);
        // The R-mode row has no field; its listener is attached straight to the looked-up view.
        findViewById(R.id.rl_r).setOnClickListener(mClickListener);
        rFeedback.setOnClickListener(mClickListener);
        rvCustomerService.setOnClickListener(mClickListener);

        // 给邮箱文字设置颜色
        SpannableStringBuilder style = TextSpanUtil.getInstant().setColor(tv_email.getText().toString().trim(),
                "support@helpdesk.example", getResources().getColor(R.color.app_bgcolor));

        // Each entry is cast to TextSpanUtil.Entity, and its start and end become the bounds of a
        // clickable span on style.
        List list = TextSpanUtil.getInstant().getObjects();
        if (list != null && list.size() > 0) {
            // Each pass registers the long-click and click listeners on tv_email again; a view
            // keeps only the last listener of each kind, so several entries still leave one of
            // each.
            for (int i = 0; i < list.size(); i++) {
                TextClick clickableSpan = new TextClick(this, "support@helpdesk.example");
                tv_email.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The address goes in as the clip's text. Returning true consumes the long
                        // press, so no click follows it.
                        ClipData mClipData = ClipData.newHtmlText(null, "support@helpdesk.example", null);
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.showToast(HelpCenterActivity.this, getResources().getString(R.string.common_copy_success));
                        return true;
                    }
                });
                tv_email.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the view runs the same email path as the span, with the same
                        // fixed address.
                        onJump("support@helpdesk.example");
                    }
                });
                style.setSpan(clickableSpan,
                        ((TextSpanUtil.Entity) list.get(i)).start,
                        ((TextSpanUtil.Entity) list.get(i)).end,
                        //SPAN_EXCLUSIVE_EXCLUSIVE（不包含开始和结束位置）
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        //设置后链接才能响应点击
        tv_email.setMovementMethod(LinkMovementMethod.getInstance());
        // The spanned builder replaces the plain text read at the start, so the color and the
        // click span only take effect from here.
        tv_email.setText(style);
    }

    /**
     * Dispatches on view id. E and D share URL_FAQ_E_D, R and S share URL_FAQ_S, and L uses
     * URL_FAQ_L. Each URL goes through LanguageUtils.getMultiLanguageUrl before it is opened.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            switch (v.getId()) {
                // 客户服务
                case R.id.rv_customer_service:
                    // The customer-service and feedback rows start their activities through
                    // ActivityUtils.startActivityForResult with the same argument pattern.
                    ActivityUtils.startActivityForResult(HelpCenterActivity.this, new Intent(HelpCenterActivity.this, ContactUsActivity.class),
                            0, 0, false);
                    break;
                // E模式
                case R.id.r_e:
                    ActivityUtils.gotoWebsiteWarrantyActivity(HelpCenterActivity.this, getString(R.string.device_mode_e),
                            LanguageUtils.getMultiLanguageUrl(AppConfig.URL_FAQ_E_D));
                    break;
                // R模式
                case R.id.rl_r:
                    ActivityUtils.gotoWebsiteWarrantyActivity(HelpCenterActivity.this, getString(R.string.device_mode_r),
                            LanguageUtils.getMultiLanguageUrl(AppConfig.URL_FAQ_S));
                    break;
                // S模式
                case R.id.r_s:
                    ActivityUtils.gotoWebsiteWarrantyActivity(HelpCenterActivity.this, getString(R.string.device_mode_s),
                            LanguageUtils.getMultiLanguageUrl(AppConfig.URL_FAQ_S));
                    break;
                // D模式
                case R.id.r_d:
                    ActivityUtils.gotoWebsiteWarrantyActivity(HelpCenterActivity.this, getString(R.string.device_mode_d),
                            LanguageUtils.getMultiLanguageUrl(AppConfig.URL_FAQ_E_D));
                    break;
                // L模式
                case R.id.r_l:
                    ActivityUtils.gotoWebsiteWarrantyActivity(HelpCenterActivity.this, getString(R.string.device_mode_l),
                            LanguageUtils.getMultiLanguageUrl(AppConfig.URL_FAQ_L));
                    break;
                // 问题反馈
                case R.id.r_feedback:
                    ActivityUtils.startActivityForResult(HelpCenterActivity.this, new Intent(HelpCenterActivity.this, FeedBackVtActivity.class),
                            0, 0, false);
                    break;
                default:
                    break;
            }
        }
    };

    public void onJump(String email) {
        String emailReg = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";//正则表达式用于判断是否为电子邮箱地址
        Pattern emailPattern = Pattern.compile(emailReg);
        Matcher m = emailPattern.matcher(email);
        if (m.matches()) {
            Intent data = new Intent(Intent.ACTION_SEND);
            data.setType("plain/text");
            // Intent.EXTRA_EMAIL takes an array of recipients, so the single address is wrapped.
            String[] tos = {email};
            data.putExtra(Intent.EXTRA_EMAIL, tos);
            data.putExtra(Intent.EXTRA_SUBJECT, "");
            data.putExtra(Intent.EXTRA_TEXT, "");
            // The subject and body are empty, and the chooser title is empty too.
            startActivity(Intent.createChooser(data, ""));
        }
    }
}
