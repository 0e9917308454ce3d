/*
 * Yields "cookie name:" followed by the cookie's name, never its value.
 */
package com.oblelia.di

import okhttp3.Cookie

internal class CookieNameMessage(private val cookie: Cookie) : () -> String {
    override fun invoke(): String {
        return "cookie name:" + cookie.name
    }

}
