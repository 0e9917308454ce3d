package com.oblelia.util

import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * The object a web view exposes to its page's script (added under the name "PoeAndroid"): each
 * message the page posts, a JSON text, reaches [onMessage] as a JSON object.
 */
class JsBridge(private val onMessage: (JSONObject) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String) {
        onMessage(JSONObject(message))
    }
}
