/*
 * Adapts a ValueCallback so that any result, including null or false, loads the stored uri in the
 * WebView with the extra headers.
 */
package com.oblelia.ui.components.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView

internal class LoadUrlCallback(
    private val webView: WebView,
    private val uri: Uri,
    private val extraHeaders: Map<String, String>
) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        webView.loadUrl(uri.toString(), extraHeaders)
    }
}
