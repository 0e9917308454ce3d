package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

// Loads the preview page only once; the HTML is handed to the view afterwards
class PreviewLoadHandler(
    private val loaded: MutableState<Boolean>,
    private val html: String
) : (CustomWebView) -> Unit {
    override fun invoke(webView: CustomWebView) {
        // Once loaded is true, later calls leave the view untouched, even if this handler holds
        // different html.
        if (!loaded.value) {
            webView.apply {
                loadUrl("https://static.example/preview.0cf3825be11d56eace6b.html")
                clearHistory()
                pendingHtml = html
            }
        }
        loaded.value = true
    }
}
