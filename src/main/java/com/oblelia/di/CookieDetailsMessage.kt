package com.oblelia.di

import okhttp3.m_2

class CookieDetailsMessage(private val cookie: m_2) : () -> String {
    override fun invoke(): String {
        // The text is built only when invoked, so callers that never read it pay nothing.
        return "cookie name:" + cookie.a + " value:" + cookie.b
    }

}
