package com.oblelia.util

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * The object a web view exposes to its page's script (added under the name "PoeAndroid"): each
 * message the page posts, a JSON text, reaches [onMessage] as a JSON object, on the main thread (a
 * web view calls this on its own bridge thread, and the handlers touch the web view and the screens).
 */
class JsBridge(private val onMessage: (JSONObject) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String) {
        val json = JSONObject(message)
        Handler(Looper.getMainLooper()).post { onMessage(json) }
    }
}
