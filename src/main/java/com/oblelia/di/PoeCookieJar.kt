/*
 * Passes OkHttp cookie loading and saving to a persistent jar built from a set cache and a
 * PoeCookiePersistor. The persistor holds this jar and copies selected session cookies into its
 * mutable fields whenever cookies are saved or loaded.
 */
package com.oblelia.di

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PoeCookieJar(context: Context) : CookieJar {
    val persistentCookieJar: PersistentCookieJar
    /**
     * These null defaults are declared before init, so they are set before the persistor's first
     * load can fill them.
     */
    var cookieValue: String? = null
    var cookieName: String? = null
    var latestCookie: Cookie? = null

    init {
        val cache = SetCookieCache()
        val persistor = PoeCookiePersistor(context, this)
        // The persistent jar fills the cache from the persistor's saved cookies.
        persistentCookieJar = PersistentCookieJar(cache, persistor)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        persistentCookieJar.loadForRequest(url)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        persistentCookieJar.saveFromResponse(url, cookies)
    }

    companion object
}
