/*
 * Keeps navigation inside the WebView only for the starting page and reports when a page finishes.
 * Other links go first to the optional override and then open outside the WebView through openUrl.
 */
package com.oblelia.ui.components.webview

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import composables.MessageComposables.openUrl

class CustomWebViewClient(
    private val context: Context,
    private val uri: Uri,
    private val onPageFinished: () -> Unit,
    private val overrideUrlLoading: ((Uri) -> Boolean)?
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, finishedUrl: String?) {
        super.onPageFinished(view, finishedUrl)
        onPageFinished()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // With no request, false lets the WebView load the page normally.
        val clickedUri = request?.url ?: return false

        if (overrideUrlLoading?.invoke(clickedUri) == true) return true

        // Only host and path are compared, so a link that differs only in its query or fragment
        // stays in the WebView.
        if (clickedUri.host == uri.host && clickedUri.path == uri.path) return false

        openUrl(context, clickedUri.toString())
        return true
    }
}
