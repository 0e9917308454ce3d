package com.oblelia.di

import app.network.f_2
import java.util.Locale
import okhttp3.n0_2
import okhttp3.y_2

class LanguageHeaderInterceptor : y_2 {
    override fun a(chain: f_2): n0_2 {
        val request = chain.e
        val builder = request.b()
        val locale = Locale.getDefault()
        val languageCode = locale.language ?: "en"
        val scriptCode = locale.script ?: ""
        // Only Chinese adds its script, so zh with Hans gives zh-Hans; other languages send the
        // bare code, such as en.
        val mapped = if (languageCode == "zh" && scriptCode.isNotEmpty()) {
            buildString {
                append(languageCode)
                append("-")
                append(scriptCode)
            }
        } else {
            languageCode
        }
        builder.a("Poe-Language-Code", mapped)
        return chain.b(builder.b())
    }

}
