/*
 * Shows one web page in a WebView that is built in code and placed in the fl_web_view container;
 * the page address comes from the fragment's "url" argument. onCreateView reads that argument
 * before building the view, because initView loads it. With a network available, the page loads
 * with the WebView hidden until progress passes 80, and the Lottie loading animation is hidden
 * once the page finishes. With no network, nothing is loaded and a toast is shown. onDestroyView
 * destroys the WebView and drops both view references.
 */
package com.smart.app.fragment

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.smart.app.R
import com.smart.common.utils.ToastUtil
import com.smart.common.widget.ExtendedWebView

class WebSiteFragment : Fragment() {

    var webView: ExtendedWebView? = null
    var lotLoading: LottieAnimationView? = null
    var url: String = ""
    var frameLayout: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.fragment_website, container, false)
        // Must run before initView, which loads url; requireArguments throws if the fragment has
        // no arguments, and a missing "url" key leaves the empty default.
        initData()
        initView(view)
        return view
    }

    fun initData() {
        url = requireArguments().getString("url", "")
    }

    fun initView(view: View) {
        frameLayout = view.findViewById(R.id.fl_web_view)
        // Built fresh on every onCreateView rather than inflated, so each view lifetime owns one
        // WebView, which onDestroyView destroys.
        webView = ExtendedWebView(requireContext())
        frameLayout!!.addView(webView)
        lotLoading = view.findViewById(R.id.lot_loading)

        // Remote debugging follows the app's FLAG_DEBUGGABLE bit, so it is on only for debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)//远程调试打开

        //支持javascript
        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.loadsImagesAutomatically = true
        webView!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView!!.settings.blockNetworkImage = false

        webView!!.settings.useWideViewPort = true

        webView!!.settings.defaultTextEncodingName = "utf-8"
        //设置自适应屏幕，两者合用
        webView!!.settings.loadWithOverviewMode = true
        // A zoom of 100 keeps page text at the page's own size whatever the system font scale is.
        webView!!.settings.textZoom = 100

        webView!!.settings.domStorageEnabled = true

        webView!!.overScrollMode = View.OVER_SCROLL_NEVER
        webView!!.isVerticalScrollBarEnabled = false
        webView!!.isHorizontalScrollBarEnabled = false

        val activeNetworkInfo =
            (requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Only this branch attaches the clients and calls loadUrl; the offline branch just sets a
        // cache mode and warns.
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            webView!!.settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Stays hidden until onProgressChanged reports more than 80: at 80 it is still hidden,
            // at 85 it appears.
            webView!!.visibility = View.INVISIBLE
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            webView!!.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // The loading animation is never shown again after the first finished page.
                    lotLoading?.clearAnimation()
                    lotLoading?.visibility = View.GONE
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // Any certificate error aborts the load instead of proceeding, and the user
                    // gets a warning toast.
                    handler.cancel()
                    ToastUtil.showToast(requireContext(), resources.getString(R.string.common_network_unsafe))
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                    // Replaces the page body with a not-found message through a javascript: URL,
                    // then shows the network toast.
                    view.loadUrl("javascript:document.body.innerHTML=\"Page NO FOUND！\"")
                    ToastUtil.showToast(requireContext(), resources.getString(R.string.network_disable_check_now))
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Returning false keeps every link navigation inside this WebView.
                    return false
                }
            }
            webView!!.settings.domStorageEnabled = true
            webView!!.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress > 80) {
                        webView!!.visibility = View.VISIBLE
                    }
                }
            }
            webView!!.loadUrl(url)
        } else {
            webView!!.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            ToastUtil.showToast(requireContext(), resources.getString(R.string.network_disable_check_now))
        }
    }

    /**
     * Teardown runs in onDestroyView: the WebView is destroyed first, then detached from its
     * container.
     */
    override fun onDestroyView() {
        webView?.removeAllViews()
        webView?.destroy()
        frameLayout?.removeAllViews()
        // Clearing the references lets the destroyed views be collected while the fragment
        // instance may live on; the next onCreateView builds them again.
        webView = null
        frameLayout = null
        super.onDestroyView()
    }

}
