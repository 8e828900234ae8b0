/*
 * Shows the privacy policy in a WebView with JavaScript enabled and the cache cleared before
 * loading. The address comes from the store.privacyUrl system property, with a built-in default
 * when it is unset, and every navigation stays inside this WebView.
 */
package com.welroro.store.activity.setting

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.welroro.store.R
import com.obdator.lib.mvp.activity.BaseActivity

class PrivacyAgreementActivity : BaseActivity() {
    var mWebView: WebView? = null
    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        mWebView = findViewById(R.id.webView)
        if (mWebView != null) {
            val webSettings = mWebView!!.settings
            if (webSettings != null) {
                webSettings.javaScriptEnabled = true
            }
        }
        mWebView?.clearCache(true)
        // Both overloads load the target into the same view and return true, so links open in
        // place instead of passing to an external browser. The String form covers older API levels
        // that do not call the request form.
        mWebView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url ?: "")
                return true
            }
        }
        mWebView?.loadUrl(System.getProperty("store.privacyUrl", "https://server.example/privacy_policy"))
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_privacy_agreement
    }
}
