/*
 * Ignores the received value and writes a theme cookie, passing the wrapped callback on to that
 * write.
 */
package com.oblelia.util

import android.webkit.CookieManager
import android.webkit.ValueCallback

class CookieValueCallback(val darkTheme: Boolean, val callback: ValueCallback<Boolean>?) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        val cookie = (if (darkTheme) "t=d" else "t=l")
        val cookieManager: CookieManager? = WebViewUtils.cookieManager
        // Without a cookie manager nothing is written and the wrapped callback never runs.
        if (cookieManager != null) {
            cookieManager.setCookie("https://app.example", cookie, this.callback)
        }
    }
}
