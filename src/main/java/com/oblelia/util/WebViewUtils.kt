/*
 * Collects WebView helpers. createWebView falls back to a TextView when construction or
 * configuration throws, and clearAllCookies only logs its failures; both use isWebViewMissing to
 * log a missing WebView package as a temporary failure and other throwables as plain errors.
 * setPoeCookies turns the cookie jar's browser ID into a p-b cookie through setCookie, which
 * URL-encodes the value and writes via the lazily fetched cookieManager.
 */
package com.oblelia.util

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.oblelia.R
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.di.PoeCookieJar
import java.net.URLEncoder
import logging.logError

object WebViewUtils {
    /**
     * Fetched once, at its first use; setCookie and CookieValueCallback use this instance.
     */
    val cookieManager: CookieManager? by lazy { CookieManager.getInstance() }

    /**
     * Creates a WebView and passes it to [configure]. If that fails, returns a centered TextView
     * with an error message instead and calls [onError].
     */
    fun createWebView(
        context: Context,
        onError: () -> Unit,
        configure: (WebView) -> Unit
    ): View {
        // Created on every call, even when the WebView succeeds and this view is discarded.
        val textView = TextView(context)
        textView.layoutParams = LinearLayout.LayoutParams(-1, -1)
        textView.gravity = 17
        try {
            val webView = WebView(context)
            // configure runs inside the try, so an exception it throws also yields the fallback
            // TextView instead of a half-configured WebView.
            configure.invoke(webView)
            return webView
        } catch (throwable: Throwable) {
            if (isWebViewMissing(throwable)) {
                AppLogger.logError(
                    "WebViewUtils",
                    "create WebView failed",
                    throwable,
                    ErrorKind.TEMP_FAILURE
                )
            } else {
                AppLogger.logError("WebViewUtils", "create WebView failed", throwable)
            }
            textView.setText(context.getString(R.string.webview_not_ready_message))
            onError.invoke()
            return textView
        }
    }

    fun isWebViewMissing(throwable: Throwable): Boolean {
        // Matches by simple class name only, so any exception class with this name counts
        // regardless of its package.
        if (throwable::class.simpleName == "MissingWebViewPackageException") {
            return true
        }
        val cause = throwable.cause
        // Recurses down the cause chain; e.g. a RuntimeException whose cause is
        // MissingWebViewPackageException yields true one level down.
        return if (cause == null) false else isWebViewMissing(cause)
    }

    fun clearAllCookies() {
        try {
            val cookieManager = CookieManager.getInstance()
            if (cookieManager != null) {
                cookieManager.removeAllCookies(null)
            }
        } catch (throwable: Throwable) {
            if (isWebViewMissing(throwable)) {
                AppLogger.logError(
                    "WebViewUtils",
                    "removeAllCookies failed",
                    throwable,
                    ErrorKind.TEMP_FAILURE
                )
            } else {
                AppLogger.logError("WebViewUtils", "removeAllCookies failed", throwable)
            }
        }
    }

    /**
     * Sets a cookie for app.example.
     *
     * @param name Name of the cookie.
     * @param value Value of the cookie. URL-encoded before being set.
     * @param completion Callback for the result of the cookie operation.
     */
    fun setCookie(name: String, value: String, completion: ValueCallback<Boolean>?) {
            val url = "https://app.example"
            val encodedValue = URLEncoder.encode(value, "UTF-8")
            // e.g. value "x y" is encoded to x+y, giving p-b=x+y; Secure; HttpOnly; SameSite=none.
            val cookie = "$name=$encodedValue; Secure; HttpOnly; SameSite=none"
            // Silently skipped when cookieManager is null; completion then never runs.
            WebViewUtils.cookieManager?.setCookie(url, cookie, completion)

    }

    fun setPoeCookies(
        poeCookieJar: PoeCookieJar,
        darkTheme: Boolean,
        completion: ValueCallback<Boolean>?
    ) {
        // The wrapper is built before checking the browser ID; on null it is never used and
        // completion never runs.
        val callbackWrapper = CookieSyncCallback(poeCookieJar, darkTheme, completion)
        val browserId = poeCookieJar.cookieValue
        if (browserId == null) {
            AppLogger.logError("WebViewUtils", "browserID is null")
        } else {
            setCookie("p-b", browserId, callbackWrapper)
        }
    }
}
