/*
 * Prepares a WebView for a page and returns the same instance, so it can serve as a factory's
 * setup step. It fills the parent, exposes jsBridge to page scripts, enables JavaScript, sets a
 * user agent, then sets cookies from the view model's jar. The WebView and URL go to
 * WebViewUrlCallback.
 */
package com.oblelia.ui.login

import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.oblelia.ui.components.webview.WebViewViewModel
import com.oblelia.util.JsBridge
import com.oblelia.util.WebViewUtils
import java.util.Locale
import util.JsonUtils as UserAgentCache

class WebViewConfigurator(private val poeCookieJarViewModel: WebViewViewModel, private val jsBridge: JsBridge, private val url: String) : (WebView) -> WebView {
    override fun invoke(webView: WebView): WebView {
        val cookieJar = poeCookieJarViewModel.poeCookieJar
        val jsBridge = this.jsBridge
        val url = this.url
        // -1 is MATCH_PARENT, so the view fills its parent in both directions.
        webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        webView.addJavascriptInterface(
            jsBridge,
            "PoeAndroid"
        )
        // Setting a plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // The user agent is built once and cached
        var userAgent = UserAgentCache.userAgent
        // The string is built from the device model, OS release and default locale, so a later
        // locale change does not alter the stored string.
        if (userAgent == null) {
            val osVersion = "Android OS " + Build.VERSION.RELEASE
            val locale = Locale.getDefault().toString()
            userAgent = "Poe a2.59.8 rv:5918 env:prod (" + Build.MODEL + "; " + osVersion + "; " + locale + ")"
            UserAgentCache.userAgent = userAgent
        }
        webView.settings.userAgentString =
            userAgent
        // The URL goes only to this callback; this method never loads it.
        WebViewUtils.setPoeCookies(
            cookieJar,
            false,
            WebViewUrlCallback(webView, url)
        )
        return webView
    }
}
