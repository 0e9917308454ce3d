package com.oblelia.di

import androidx.coordinatorlayout.widget.iIfK.AwhcaQTm
import okhttp3.m_2

internal class CookieNameMessage(private val cookie: m_2) : () -> String {
    override fun invoke(): String {
        // The text is built only when invoked, so nothing is concatenated unless it is read.
        return "cookie name:" + cookie.a + AwhcaQTm.OYrlNrEXbpcXZf + cookie.b
    }

}
