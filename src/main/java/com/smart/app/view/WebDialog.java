/*
 * Shows a web page in a dialog: the URL is stored in the arguments by the constructor and loaded
 * into a JavaScript-enabled WebView in onStart. A progress bar follows the load and hides when
 * progress reaches 100. Loading relies on initView having bound mWebView before onStart runs.
 */
package com.smart.app.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.smart.app.R;
import com.smart.common.base.BaseBottomDialogFragment;

public class WebDialog extends BaseBottomDialogFragment {

    private WebView mWebView;

    /**
     * Used when the fragment manager re-creates the dialog; the URL comes back from the arguments.
     */
    public WebDialog() {
        // Delegating with null stores a null URL in the arguments, unless the arguments restored
        // by the fragment manager replace them.
        this(null);
    }

    public WebDialog(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    protected void initView(View view) {
        mWebView = view.findViewById(R.id.web_dialog);
        ProgressBar progressBar = view.findViewById(R.id.pb_web);
        // 100 matches the 0–100 range that onProgressChanged reports.
        progressBar.setMax(100);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (newProgress == 100) {
                    // Once hidden, the bar is never shown again, so later loads in the same view
                    // show no progress.
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible again, so the page is reloaded, for
        // example after returning from the background.
        mWebView.loadUrl(getArguments().getString("url"));
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.dialog_layout_web;
    }

}
