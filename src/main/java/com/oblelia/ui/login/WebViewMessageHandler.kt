package com.oblelia.ui.login

import org.json.JSONObject

/**
 * `(JSONObject) -> Unit` that forwards WebView messages to [onWebViewMessage].
 */
internal class WebViewMessageHandler(
    private val onWebViewMessage: (JSONObject) -> Unit,
) : (JSONObject) -> Unit {
    override fun invoke(message: JSONObject) {
        // Forwards the same JSONObject unchanged, with no filtering or parsing.
        onWebViewMessage(message)
    }
}
