package com.oblelia.ui.components

import org.json.JSONObject

/**
 * Run when the preview page tells it is ready (HtmlPreviewMessageListener): hands the page the HTML
 * waiting on [webView] (its pendingHtml), as a message of type "html" posted to the page's window.
 */
class PreviewReadyAction(private val webView: CustomWebView) : Runnable {
    override fun run() {
        val html = webView.pendingHtml ?: return
        val message = JSONObject().put("type", "html").put("html", html)
        webView.evaluateJavascript("window.postMessage($message, '*')", null)
    }
}
