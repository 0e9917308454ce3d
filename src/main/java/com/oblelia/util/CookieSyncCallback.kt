/*
 * Acts as a WebView completion callback that ignores the value it receives and instead hands the
 * cookie jar's latest cookie to WebViewUtils.setCookie under the name "p-lat".
 */
package com.oblelia.util

import android.webkit.ValueCallback
import com.oblelia.di.PoeCookieJar

class CookieSyncCallback(
    private val cookieJar: PoeCookieJar,
    private val flag: Boolean,
    private val callback: ValueCallback<Boolean>?
) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        val cookieManager = WebViewUtils.cookieManager
        val onComplete = CookieValueCallback(flag, callback)
        val cookie = cookieJar.latestCookie
        // With no cookie, the wrapper is completed with false at once.
        if (cookie == null) {
            onComplete.onReceiveValue(false)
        } else {
            WebViewUtils.setCookie("p-lat", cookie.value, onComplete)
        }
    }
}
