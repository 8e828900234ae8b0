/*
 * Loads the member report web page into a WebView and shows the host activity's loading indicator
 * while it loads. When a page from the configured origin finishes, the stored Authorization value
 * and the activity's userId extra are passed into the page through JavaScript calls. The indicator
 * is then hidden after a delay.
 */
package com.welroro.store.activity.member.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.welroro.store.R
import com.obdator.lib.basis.utils.SpUtil
import com.obdator.lib.mvp.activity.BaseActivity
import com.obdator.lib.mvp.fragment.BaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemberReportFragment : BaseFragment() {

    var webView: WebView? = null

    /**
     * Reads the page address from a system property and uses the built-in address when the
     * property is not set.
     */
    private val memberPageUrl = System.getProperty("store.memberWebUrl", "http://203.0.113.53:6080/member")

    private fun isMemberPage(url: String?): Boolean {
        if (url == null) return false
        val page = Uri.parse(memberPageUrl)
        val loaded = Uri.parse(url)
        // Only scheme, host and port are compared, and the path is ignored. Any page on the same
        // origin therefore counts, but http and https versions of one host do not match.
        return page.scheme == loaded.scheme && page.host == loaded.host && page.port == loaded.port
    }

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        webView = view.findViewById(R.id.webView)
        val settings = webView!!.settings
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        (activity as BaseActivity).onShowLoading()
        webView!!.loadUrl(memberPageUrl)
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val memberPage = isMemberPage(url)
                if (memberPage) {
                    // The token is passed to the page without needing the activity, so this runs
                    // before the null check below.
                    view!!.evaluateJavascript("javascript:getToken('" + SpUtil.getInstance().getString("Authorization") + "')", null)
                }
                // activity is null once the fragment is detached. The userId call and the hide
                // step need the activity, so they are skipped.
                if (activity == null) return
                if (memberPage) {
                    // If the intent has no userId extra, string concatenation passes the text
                    // "null" to the page.
                    view!!.evaluateJavascript("javascript:getUserId('" + (activity as BaseActivity).intent.getStringExtra("userId") + "')", null)
                }
                // Hide the loading indicator a second after the page has finished loading
                GlobalScope.launch {
                    delay(1000)
                    // The hide is moved to the main thread, and the as? cast does nothing if the
                    // fragment has been detached in the meantime.
                    withContext(Dispatchers.Main) {
                        (activity as? BaseActivity)?.onHideLoading()
                    }
                }
            }
        })
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.fragment_member_report
    }
}
