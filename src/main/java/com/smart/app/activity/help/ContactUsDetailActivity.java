/*
 * Shows the contact email addresses from the app configuration held by DataHolder, one row per
 * address. A tap on a row opens an email app with that row's address as the recipient, and a long
 * press copies the address to the clipboard. A footer text turns the support address into a
 * tappable link when that address appears in the localized footer string. Two more rows open the
 * phone contact screen and the feedback screen. initViews must run before initData, because
 * initData writes into the text views that initViews looks up.
 */
package com.smart.app.activity.help;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.ActivityUtils;
import com.smart.common.bean.AppConfigBean;
import com.smart.common.config.DataHolder;
import com.smart.common.utils.ToastUtil;

/**
 * Acts as the click and long-click listener for every row and picks the action from the clicked
 * view's id.
 */
public class ContactUsDetailActivity extends BaseToolbarActivity implements View.OnClickListener, View.OnLongClickListener {

    private TextView tv_support;
    private TextView tv_inquiries;
    private TextView tv_cooperation;
    private TextView tv_product;
    private TextView tv_affairs;
    private TextView tv_bottom_support;
    /**
     * Set in initData and read by both listeners, which therefore depend on onCreate having
     * completed.
     */
    private AppConfigBean.ContactBean contactBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_contact_us_detail);
        setActivityTitle(getString(R.string.common_contact_us));
        initViews();
        initData();
    }

    private void initViews() {
        tv_support = findViewById(R.id.tv_support);
        tv_inquiries = findViewById(R.id.tv_inquiries);
        tv_cooperation = findViewById(R.id.tv_cooperation);
        tv_product = findViewById(R.id.tv_product);
        tv_affairs = findViewById(R.id.tv_affairs);
        tv_bottom_support = findViewById(R.id.tv_bottom_support);
        // Each of the five address rows gets both listeners, while the call and feedback rows
        // further down only react to taps.
        findViewById(R.id.ll_support).setOnClickListener(this);
        findViewById(R.id.ll_support).setOnLongClickListener(this);

        findViewById(R.id.ll_inquiries).setOnClickListener(this);
        findViewById(R.id.ll_inquiries).setOnLongClickListener(this);

        findViewById(R.id.ll_cooperation).setOnClickListener(this);
        findViewById(R.id.ll_cooperation).setOnLongClickListener(this);

        findViewById(R.id.ll_product).setOnClickListener(this);
        findViewById(R.id.ll_product).setOnLongClickListener(this);

        findViewById(R.id.ll_affairs).setOnClickListener(this);
        findViewById(R.id.ll_affairs).setOnLongClickListener(this);

        findViewById(R.id.ll_go_call).setOnClickListener(this);
        findViewById(R.id.ll_go_feedback).setOnClickListener(this);
    }

    private void initData() {
        AppConfigBean appConfigBean = DataHolder.getInstance().getAppConfig();
        // The app config and its contact section are assumed to be loaded already; neither is
        // checked for null.
        contactBean = appConfigBean.getContact();
        tv_support.setText(contactBean.getSupport());
        tv_inquiries.setText(contactBean.getSidebar_marketing_consulting());
        tv_cooperation.setText(contactBean.getSidebar_distribution_cooperation());
        tv_product.setText(contactBean.getSidebar_product_check());
        tv_affairs.setText(contactBean.getSidebar_legal_affairs());

        final String email = contactBean.getSupport();
        String support_email = getString(R.string.common_contact_us_email);
        SpannableString spanEmail = new SpannableString(support_email);
        int email_start = support_email.toLowerCase().indexOf(email.toLowerCase());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goEmail(email);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContactUsDetailActivity.this.getResources().getColor(R.color.color_theme));
                ds.setUnderlineText(false);
            }
        };
        // The configured address may not appear in the localized text
        if (email_start >= 0) {
            spanEmail.setSpan(clickableSpan, email_start, email_start + email.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what sends taps to the ClickableSpan, and the transparent
        // highlight hides the press background that would otherwise appear on the link.
        tv_bottom_support.setMovementMethod(LinkMovementMethod.getInstance());
        tv_bottom_support.setHighlightColor(Color.TRANSPARENT);
        tv_bottom_support.setText(spanEmail);
    }

    @Override
    public void onClick(View v) {
        // Each address row sends the address from its matching config field, the same field shown
        // in that row's text view.
        if (v.getId() == R.id.ll_support) {
            goEmail(contactBean.getSupport());
        } else if (v.getId() == R.id.ll_inquiries) {
            goEmail(contactBean.getSidebar_marketing_consulting());
        } else if (v.getId() == R.id.ll_cooperation) {
            goEmail(contactBean.getSidebar_distribution_cooperation());
        } else if (v.getId() == R.id.ll_product) {
            goEmail(contactBean.getSidebar_product_check());
        } else if (v.getId() == R.id.ll_affairs) {
            goEmail(contactBean.getSidebar_legal_affairs());
        } else if (v.getId() == R.id.ll_go_call) {
            // Opens the phone number list screen from the file above.
            Intent intent = new Intent(this, ContactUsActivity.class);
            ActivityUtils.startActivity(this, intent, 0, false);
        } else if (v.getId() == R.id.ll_go_feedback) {
            Intent intent = new Intent(this, FeedBackVtActivity.class);
            ActivityUtils.startActivity(this, intent, 0, false);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.ll_support) {
            clipEmail(contactBean.getSupport());
        } else if (v.getId() == R.id.ll_inquiries) {
            clipEmail(contactBean.getSidebar_marketing_consulting());
        } else if (v.getId() == R.id.ll_cooperation) {
            clipEmail(contactBean.getSidebar_distribution_cooperation());
        } else if (v.getId() == R.id.ll_product) {
            clipEmail(contactBean.getSidebar_product_check());
        } else if (v.getId() == R.id.ll_affairs) {
            clipEmail(contactBean.getSidebar_legal_affairs());
        }
        // Returns true in every case, so the long press is consumed and no ordinary click fires
        // after it; this also holds for rows with no copy action.
        return true;
    }

    private void goEmail(@NonNull String sendEmail) {
        // Puts the address into EXTRA_EMAIL as a one-element array, because that extra takes an
        // array of recipients; subject and body start empty.
        Intent data = new Intent(Intent.ACTION_SEND);
        data.setType("plain/text");
        data.putExtra(Intent.EXTRA_EMAIL, new String[]{sendEmail}); //发送邮箱
        data.putExtra(Intent.EXTRA_SUBJECT, "");//邮件标题
        data.putExtra(Intent.EXTRA_TEXT, ""); //邮件正文内容
        // A chooser with an empty title lets the user pick which app sends the mail.
        startActivity(Intent.createChooser(data, ""));
    }

    private void clipEmail(@NonNull String sendEmail) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip is plain text with no label, so pasting gives exactly the address.
        ClipData clipData = ClipData.newPlainText(null, sendEmail);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.showToast(this, getString(R.string.common_copy_success));
    }
}
