/*
 * Builds a WebView for the Context it is invoked with. A WebViewConfigurer is made from the stored
 * arguments, and WebViewUtils.createWebView receives that Context, onError and a lambda that runs
 * the configurer on a WebView. The configurer gets the constructor's nullable context, not the
 * invocation's Context.
 */
package com.oblelia.ui.components.webview

import activityresult.LaunchResult
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.oblelia.util.JsBridge
import com.oblelia.util.WebViewUtils

class WebViewFactory(
    private val onError: () -> Unit,
    private val poeCookieJarViewModel: WebViewViewModel,
    private val jsBridge: JsBridge,
    private val customWebViewClient: WebViewClient,
    private val callback: MutableState<ValueCallback<Array<Uri>>?>,
    private val fileChooseLauncher: ManagedActivityResultLauncher<Intent, LaunchResult>,
    private val context: Context?,
    private val backgroundColor: Color,
    private val isDark: Boolean,
    private val uri: Uri,
    private val extraHeaders: Map<String, String>
) : (Context) -> Any {
    override fun invoke(it: Context): Any {
        val cookieManager = WebViewUtils.cookieManager

        val webViewConfigure = WebViewConfigurer(
            poeCookieJarViewModel, jsBridge, customWebViewClient,
            callback,
            fileChooseLauncher,
            context,
            backgroundColor,
            isDark,
            uri,
            extraHeaders
        )

        // Inside the lambda, it names the lambda's WebView, shadowing the outer Context parameter.
        return WebViewUtils.createWebView(it, onError) { webViewConfigure(it) }
    }
}
