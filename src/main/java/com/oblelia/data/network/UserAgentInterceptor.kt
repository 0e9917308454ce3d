/*
 * Sets the User-Agent header on every OkHttp request, replacing any value already there.
 */
package com.oblelia.data.network

import android.os.Build
import common.cachedUserAgent
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Built once from the device model, the Android release and the default locale, then kept
        // in cachedUserAgent, so a later locale change does not show up.
        val ua = cachedUserAgent ?: run {
            val android = "Android OS ${Build.VERSION.RELEASE}"
            val locale = Locale.getDefault().toString()
            val model = Build.MODEL
            val ua = "Poe a2.59.8 rv:5918 env:prod ($model; $android; $locale)"
            cachedUserAgent = ua
            ua
        }
        val request = chain.request().newBuilder().apply {
            header("User-Agent", ua)
        }.build()
        return chain.proceed(request)
    }
}
