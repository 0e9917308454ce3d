package com.oblelia.util

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The server's base address. The code names no host: the address is read from the system
 * property [PROPERTY] on every use (so a test can point it at its stub server), and otherwise is
 * the placeholder host the app's deep links and cookies use.
 */
object ServerAddress {
    const val PROPERTY = "app.baseUrl"
    const val DEFAULT = "https://app.example"

    val baseUrl: HttpUrl
        get() = (System.getProperty(PROPERTY) ?: DEFAULT).toHttpUrl()

    /**
     * The updates channel uses the base address's transport: wss beside https, ws beside http.
     */
    val webSocketScheme: String
        get() = if (baseUrl.isHttps) "wss" else "ws"
}
