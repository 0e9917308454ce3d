/*
 * Stores cookies in shared preferences and, after every save and every load, copies the session
 * cookies among them into the owning PoeCookieJar's fields and logs each one.
 */
package com.oblelia.di

import android.content.Context
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.oblelia.data.model.logging.AppLogger
import logging.logMessage
import okhttp3.Cookie

class PoeCookiePersistor(
    context: Context,
    val cookieJar: PoeCookieJar,
) : SharedPrefsCookiePersistor(context) {
    override fun saveAll(cookies: Collection<Cookie>) {
        super.saveAll(cookies)
        applySessionCookies(cookies)
    }

    override fun loadAll(): List<Cookie> {
        val savedCookies = super.loadAll()
        applySessionCookies(savedCookies)
        return savedCookies
    }

    /**
     * Cookies named m-b or mia-b set cookieValue and cookieName, and cookies named m-lat or
     * mia-lat set latestCookie. When several cookies match, the last one in iteration order wins.
     * When none match, the fields keep their earlier values.
     */
    fun applySessionCookies(cookies: Collection<Cookie>) {
        cookies.filter { it.name == "m-b" || it.name == "mia-b" }.onEach {
            with(cookieJar) {
                cookieValue = it.value
                cookieName = it.name
                AppLogger.logMessage("PoeCookieJar", CookieNameMessage(it))
                AppLogger.logMessage("PoeCookieJar", BrowserIdMessage(it))
            }
        }
        cookies.filter { it.name == "m-lat" || it.name == "mia-lat" }.onEach {
            cookieJar.latestCookie = it
            AppLogger.logMessage("PoeCookieJar", CookieDetailsMessage(it))
        }
    }
}
