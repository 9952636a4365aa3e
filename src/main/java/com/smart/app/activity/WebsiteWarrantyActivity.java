package com.smart.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;

import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebsiteWarrantyActivity extends BaseToolbarActivity {

    private static final String TAG = "WebsiteWarrantyActivity";
    public final static String EXTRA_KEY_TITLE = "title";
    public final static String EXTRA_KEY_URL = "url";
    private WebView webview;
    FrameLayout frameLayout;
    private ProgressBar progressBar;
    private String title;


    /**
     * Replaced in onCreate by the EXTRA_KEY_URL extra, and loaded only in the branch where a
     * network is available.
     */
    private String URL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_official_website);
        URL = getIntent().getStringExtra(EXTRA_KEY_URL);
        LogUtil.logggerD(TAG, "URL:" + URL);
        title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        // A missing or empty title leaves the toolbar title untouched here. The title is also
        // compared in onProgressChanged to decide when the page becomes visible.
        if (!TextUtils.isEmpty(title)) {
            setActivityTitle(title);
        }
        frameLayout = (FrameLayout) findViewById(R.id.fl_web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.INVISIBLE);
        // The WebView is created here and owned by this activity, which is why onDestroy must
        // remove and destroy it.
        webview = new WebView(this);
        frameLayout.addView(webview);
        // Remote WebView debugging follows the app's debuggable flag, so it is on only in
        // debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.getSettings().setLoadsImagesAutomatically(true);
        } else {
            // 4.4以下的不用提前加载图片
            webview.getSettings().setLoadsImagesAutomatically(false);
        }
        // The test is strictly greater than LOLLIPOP, so API 21 itself skips the mixed-content
        // setting.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setUseWideViewPort(true);
        //设置编码格式
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setTextZoom(100);
        // 开启localStorage
        webview.getSettings().setDomStorageEnabled(true);
        webview.setOverScrollMode(webview.OVER_SCROLL_NEVER);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        //有网情况下
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isAvailable.
        if (networkInfo != null && networkInfo.isAvailable()) {
            webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            // Kept invisible until onProgressChanged reveals it, which hides partly rendered
            // content.
            webview.setVisibility(View.INVISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
            }

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.INVISIBLE);
                    Log.e(TAG, "onPageFinished");
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e(TAG, "shouldOverrideUrlLoading");
                    // Support-domain mail links have the mailto: prefix stripped, and the rest
                    // must match the single-address regex before an ACTION_SEND chooser opens. A
                    // link that still carries a query or path fails the match, so no chooser
                    // opens, but true is still returned and the page stays put.
                    if (url.contains("mailto:support@brand.example") || url.contains("@brand.example")) {
                        if (url.contains("mailto:")) {
                            url = url.replace("mailto:", "");
                        }
                        Pattern pattern = Pattern.compile("^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$");
                        Matcher matcher = pattern.matcher(url);
                        if (matcher.matches()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("plain/text");
                            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{url});
                            intent.putExtra(Intent.EXTRA_SUBJECT, "");
                            intent.putExtra(Intent.EXTRA_TEXT, "");
                            startActivity(Intent.createChooser(intent, ""));
                        }
                        return true;
                    } else if (url.startsWith("intent://")) {
                        try {
                            // BROWSABLE is added and the component and selector are cleared, so
                            // the parsed intent can reach only activities that declare themselves
                            // browsable, not a named internal component.
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                intent.setSelector(null);
                            }
                            List<ResolveInfo> resolves = getPackageManager().queryIntentActivities(intent, 0);
                            if (resolves.size() > 0) {
                                // Request code -1 means no result is expected back.
                                startActivityIfNeeded(intent, -1);
                            } else {
                                // The package name is the text between "package=" (8 characters,
                                // hence +8) and ";end". For example, "...;package=a.b.c;end" gives
                                // "a.b.c". Only one specific package triggers a web fallback in
                                // this same WebView. Other packages do nothing, and the toast
                                // appears only when the link has no package parameter.
                                if (url.contains("package=")) {
                                    int start = url.indexOf("package=") + 8;
                                    int end = url.indexOf(";end");
                                    String packageName = url.substring(start, end);
                                    if (packageName.contains("com.facebook.orca")) {
                                        webview.loadUrl("https://www.messenger.com/");
                                    }
                                } else {
                                    ToastUtil.showToast(WebsiteWarrantyActivity.this, "您未安装 Messenger App！");
                                }
                            }
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    return false;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any SSL error cancels the load and shows a warning toast, so the page is
                    // never shown past a certificate problem.
                    handler.cancel();
                    ToastUtil.showToast(WebsiteWarrantyActivity.this, getResources().getString(R.string.common_network_unsafe));
                }
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    String data = "Page NO FOUND！";
                    // Overwrites the page body with fixed text through a javascript: URL, so the
                    // error page is replaced before the toast appears.
                    view.loadUrl("javascript:document.body.innerHTML=\"" + data + "\"");
                    Log.e(TAG, "onReceivedError");
                    ToastUtil.showToast(WebsiteWarrantyActivity.this,getResources().getString(R.string.network_disable_check_now));
                }
            });
            webview.getSettings().setDomStorageEnabled(true);
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The bar becomes visible on every progress callback and is hidden again by
                    // onPageFinished.
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                    // For the two titles matched from resources, the page shows on the first
                    // progress callback. Otherwise it waits until progress passes 80: at 75 the
                    // page stays hidden, at 85 it appears.
                    if (getResources().getString(R.string.common_website).equals(title) || getResources().getString(R.string.common_warranty_extension).equals(title)) {
                        webview.setVisibility(View.VISIBLE);
                    } else {
                        if (newProgress > 80) {
                            webview.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            webview.loadUrl(URL);
        } else {
            // This branch only sets a cache mode; no URL is loaded, so the page stays blank.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            ToastUtil.showToast(WebsiteWarrantyActivity.this, getResources().getString(R.string.network_disable_check_now));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //在webview中后退
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            //当webview不是处于第一页面时，返回上一个页面
            webview.goBack();
            // Consuming the key keeps the activity open while WebView history remains.
            return true;
        }
        // With no history left, back finishes the activity before the base class also handles the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are cleared and the WebView destroyed before the frame holding it is
        // emptied.
        webview.removeAllViews();
        webview.destroy();
        frameLayout.removeAllViews();
    }

    @Override
    public boolean needLogin() {
        return false;
    }
}
