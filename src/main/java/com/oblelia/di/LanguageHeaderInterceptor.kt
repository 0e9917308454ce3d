/*
 * Tags each request with the default locale's language. Only Chinese with a script becomes
 * language-script, so zh with script Hans sends zh-Hans. Other locales, such as en-US, send just
 * en.
 */
package com.oblelia.di

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class LanguageHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val locale = Locale.getDefault()
        val languageCode = locale.language ?: "en"
        val scriptCode = locale.script ?: ""
        val mapped = if (languageCode == "zh" && scriptCode.isNotEmpty()) {
            buildString {
                append(languageCode)
                append("-")
                append(scriptCode)
            }
        } else {
            languageCode
        }
        builder.addHeader("Poe-Language-Code", mapped)
        return chain.proceed(builder.build())
    }

}
