/*
 * Produces a log text naming the cookie, without its value.
 */
package com.oblelia.di

import okhttp3.Cookie

class CookieDetailsMessage(private val cookie: Cookie) : () -> String {
    override fun invoke(): String {
        return "cookie name:" + cookie.name
    }

}
