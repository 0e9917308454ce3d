package com.oblelia.di

import okhttp3.m_2

internal class BrowserIdMessage(private val cookie: m_2) : () -> String {
    override fun invoke(): String {
        // Single quotes keep an empty or padded value visible in the text.
        return "browser_id='${cookie.b}'"
    }
}
