package com.smart.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.databinding.ActivityWebsiteWarrantyBinding;
import com.smart.common.utils.LogUtil;

/**
 * A plain web page inside the app: the "url" extra is loaded, the "title" extra is the screen
 * title. Back steps through the page history before it leaves the screen.
 */
public class WebsiteActivity extends BaseToolbarActivity {

    private static final String TAG = "WebsiteActivity";
    private ActivityWebsiteWarrantyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_website_warranty);
        binding = ActivityWebsiteWarrantyBinding.bind(contentView);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setActivityTitle(title);
        }
        String url = getIntent().getStringExtra("url");
        LogUtil.logggerD(TAG, "url:" + url);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        // Links open in this page rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        WebView webView = binding.webView;
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean needLogin() {
        return false;
    }
}
