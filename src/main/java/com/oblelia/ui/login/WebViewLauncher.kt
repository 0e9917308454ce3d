/*
 * Creates a WebView in the given Context, using WebViewConfigurator as its setup step and an empty
 * lambda for the other hook.
 */
package com.oblelia.ui.login

import android.content.Context
import com.oblelia.ui.components.webview.WebViewViewModel
import com.oblelia.util.JsBridge

import com.oblelia.util.WebViewUtils

class WebViewLauncher(private val poeCookieJarViewModel: WebViewViewModel, private val jsBridge: JsBridge, private val url: String) : (Context) -> Any {
    override fun invoke(context: Context): Any {
        // WebViewUtils.cookieManager is read before the WebView is created, and the value is
        // discarded.
        WebViewUtils.cookieManager
        val configurator = WebViewConfigurator(poeCookieJarViewModel, jsBridge, url)
        return WebViewUtils.createWebView(
            context,
            {},
            { configurator(it) }
        )
    }
}
