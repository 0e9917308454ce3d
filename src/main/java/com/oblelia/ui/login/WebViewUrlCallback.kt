package com.oblelia.ui.login

import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * ValueCallback that loads a URL in the WebView once it receives a value.
 */
class WebViewUrlCallback(
    private val webView: WebView,
    private val url: String
) : ValueCallback<Boolean> {
    /**
     * The received value, including null or false, is ignored; the URL always loads.
     */
    override fun onReceiveValue(value: Boolean?) {
        webView.loadUrl(url)
    }
}
