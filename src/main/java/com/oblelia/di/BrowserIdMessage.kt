package com.oblelia.di

import okhttp3.Cookie

internal class BrowserIdMessage(private val cookie: Cookie) : () -> String {
    override fun invoke(): String {
        // Single quotes keep an empty or padded value visible in the text.
        return "browser_id='${cookie.value}'"
    }
}
