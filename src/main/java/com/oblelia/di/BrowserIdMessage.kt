package com.oblelia.di

import okhttp3.Cookie

internal class BrowserIdMessage(private val cookie: Cookie) : () -> String {
    override fun invoke(): String {
        // The value is the session's credential: only the cookie it came from is named.
        return "browser_id set from ${cookie.name}"
    }
}
