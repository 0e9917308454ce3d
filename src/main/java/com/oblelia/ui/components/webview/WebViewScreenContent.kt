/*
 * Captures the bridge, client, URI and error callback so that invoking it inside a composition
 * renders WebViewScreen with them in the same order.
 */
package com.oblelia.ui.components.webview

import android.net.Uri
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import com.oblelia.util.JsBridge
import composables.WebViewScreen

class WebViewScreenContent(
    private val jsBridge: JsBridge,
    private val customWebViewClient: WebViewClient,
    private val uri: Uri,
    private val onError: () -> Unit
) {
    @Composable
    operator fun invoke() {
        WebViewScreen(
            jsBridge,
            customWebViewClient,
            uri,
            onError
        )
    }
}
