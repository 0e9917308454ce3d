/*
 * Returns one configured web view per id, reusing a cached view when there is one. Otherwise it
 * builds a new view with JavaScript, DOM storage and database enabled, a JavaScript bridge named
 * Android and a console forwarder, then caches that view.
 */
package com.oblelia.ui.components

import android.content.Context
import android.webkit.ConsoleMessage
import caching.putInCache
import com.oblelia.util.JsBridge

object WebViewProvider {
    // Web views are heavy: only the few last previews keep theirs.
    val cache = WebViewCache(5)

    fun getOrCreateWebView(
        uiContext: Context,
        id: String,
        onConsole: (ConsoleMessage) -> Unit
    ): CustomWebView {
        var webView: CustomWebView? = cache.get(id)
        // A cache hit returns the view as first built, so the uiContext and onConsole passed on
        // this call go unused.
        if (webView != null) {
            return webView
        }
        webView = CustomWebView(uiContext)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true      // enables localStorage
            databaseEnabled = true
        }
        webView.addJavascriptInterface(
            JsBridge(HtmlPreviewMessageListener(webView)),
            "Android"
        )
        webView.setWebChromeClient(ConsoleMessageForwarder(onConsole))
        putInCache(cache, id, webView)
        return webView
    }

}
