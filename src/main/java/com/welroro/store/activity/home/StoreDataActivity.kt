/*
 * Shows store data in a WebView and passes the page the saved login token. The page URL comes from
 * the store.storeWebUrl system property, with a fixed default, and loading is shown until a page
 * finishes.
 */
package com.welroro.store.activity.home

import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import com.welroro.store.R
import com.obdator.lib.basis.utils.SpUtil
import com.obdator.lib.mvp.activity.BaseActivity

class StoreDataActivity : BaseActivity() {

    var webView : WebView? = null

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_store_data
    }

    override fun onInitView() {
        val activity = this
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity.finish()
        }

        WebView.setWebContentsDebuggingEnabled(true)

        webView = findViewById(R.id.webView)

        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // JavaScript must be on for the token hand-off below. DOM storage lets the page keep local
        // state, and LOAD_NO_CACHE makes each load fetch fresh content.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        onShowLoading()
        val storeUrl = System.getProperty("store.storeWebUrl", "http://203.0.113.10:6080/store")
        webView!!.loadUrl(storeUrl)
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hand the stored auth token to the loaded page only when it is on the store page's origin
                val page = Uri.parse(url ?: "")
                val store = Uri.parse(storeUrl)
                // Scheme, host and port must each equal those of storeUrl, so a page that finishes
                // on another origin gets no token. The token is read from SpUtil under the
                // Authorization key and passed to the page's getToken function.
                if (store.scheme == page.scheme && store.host == page.host && store.port == page.port) {
                    view!!.evaluateJavascript(
                        "javascript:" + "getToken('" + SpUtil.getInstance().getString("Authorization") + "')",
                        null
                    )
                }
                onHideLoading()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
