/*
 * Configures a newly created WebView in place and returns that same instance. It makes the view
 * fill its parent, exposes jsBridge to page scripts, installs the given WebViewClient plus a
 * FileChooserWebChromeClient, and turns on JavaScript, DOM storage and file access. The user agent
 * combines a cached base string with the installed WebView or Chrome version. Cookie setup goes
 * last, with a LoadUrlCallback for this view, uri and extraHeaders passed as its completion.
 */
package com.oblelia.ui.components.webview

import activityresult.LaunchResult
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.util.JsBridge
import com.oblelia.util.WebViewUtils
import java.util.Locale
import logutil.LogUtils
import util.JsonUtils as UserAgentHolder

class WebViewConfigurer(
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
) : (WebView) -> WebView {
    override fun invoke(input: WebView): WebView {
        val webView = input
        webView.layoutParams = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Scripts in the page reach jsBridge's exposed methods through the global name PoeAndroid.
        webView.addJavascriptInterface(jsBridge, "PoeAndroid")
        webView.webViewClient = customWebViewClient
        webView.webChromeClient = FileChooserWebChromeClient(
            callback,
            fileChooseLauncher,
            context
        )
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        val settings = webView.settings

        // Version of the installed WebView provider, falling back to Chrome when the
        // WebView package is missing or disabled
        var webViewVersion: String? = "old"
        if (context == null) {
            webViewVersion = null
        } else {
            val packageManager = context.packageManager
            try {
                val packageInfo = packageManager.getPackageInfo("com.google.android.webview", 0)
                // Enabled-setting values of 2 and above are PackageManager's disabled states, so a
                // disabled WebView reports Chrome's version; 0 (default) and 1 (enabled) use the
                // WebView's own versionName.
                if (packageManager.getApplicationEnabledSetting("com.google.android.webview") >= 2) {
                    try {
                        webViewVersion = packageManager.getPackageInfo("com.android.chrome", 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        val logger = AppLogger
                        LogUtils.log("WebViewVersionUtil", "Chrome WebView is not found")
                    }
                } else {
                    webViewVersion = packageInfo.versionName
                }
            } catch (e: PackageManager.NameNotFoundException) {
                try {
                    webViewVersion = packageManager.getPackageInfo("com.android.chrome", 0).versionName
                } catch (e1: PackageManager.NameNotFoundException) {
                    val logger = AppLogger
                    LogUtils.log("WebViewVersionUtil", "Chrome WebView is not found")
                }
            }
        }
        // A null context, or a package whose versionName is null, ends up here, giving the suffix
        // wv:unknown.
        if (webViewVersion == null) {
            webViewVersion = "unknown"
        }

        // The base user agent is built once and cached
        var userAgent = UserAgentHolder.userAgent
        if (userAgent == null) {
            val osVersion = "Android OS " + Build.VERSION.RELEASE
            val locale = Locale.getDefault().toString()
            // For example, Android 14 with locale en_US gives "Poe a2.59.8 rv:5918 env:prod
            // (<model>; Android OS 14; en_US)".
            userAgent = "Poe a2.59.8 rv:5918 env:prod (" + Build.MODEL + "; " + osVersion + "; " + locale + ")"
            UserAgentHolder.userAgent = userAgent
        }
        // The version suffix is added on each call and never cached, e.g. the base string followed
        // by " wv:unknown".
        settings.userAgentString = "$userAgent wv:$webViewVersion"
        webView.setBackgroundColor(backgroundColor.toArgb())

        WebViewUtils.setPoeCookies(
            poeCookieJar = poeCookieJarViewModel.poeCookieJar,
            darkTheme = isDark,
            completion = LoadUrlCallback(webView, uri, extraHeaders)
        )

        return webView
    }
}
