/*
 * Handles JSON messages posted from the preview page and accepts only those whose source is
 * poeFrame. For resize and loaded messages, the height is posted to the WebView's handler as a
 * ViewHeightUpdater. A ready message posts a PreviewReadyAction. Other types are ignored.
 */
package com.oblelia.ui.components

import com.oblelia.data.model.logging.AppLogger
import org.json.JSONObject
import logging.logWarning

class HtmlPreviewMessageListener(private val webView: CustomWebView) : (JSONObject) -> Unit {
    override fun invoke(eventJson: JSONObject) {
        val originFrame = eventJson.optString("source")
        if (originFrame != "poeFrame") {
            logWarning(AppLogger, "HtmlPreviewWebView", "Unknown source: $originFrame")
            return
        }

        when (val messageType = eventJson.optString("type")) {
            "resize", "loaded" -> {
                val contentHeight = eventJson.optDouble("height")
                // optDouble gives NaN when height is absent or not numeric, so such a message is
                // logged and dropped rather than resizing the view.
                if (contentHeight.isNaN()) {
                    logWarning(AppLogger, "HtmlPreviewWebView", "Missing height for $messageType")
                    return
                }
                webView.handler.post(ViewHeightUpdater(contentHeight, webView))
            }

            "ready" -> {
                // The frame is ready.
                webView.handler.post(PreviewReadyAction(webView))
            }
        }
    }
}
