/*
 * Defers to the system default proxy selector, but answers with a direct connection whenever
 * looking up the default or selecting throws; failed connects are passed on unguarded.
 */
package com.oblelia.di

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

class SafeProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        return try {
            val default = getDefault()
            default.select(uri)
        } catch (e: Exception) {
            listOf(Proxy.NO_PROXY)
        }
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
        val default = getDefault()
        default.connectFailed(uri, sa, ioe)
    }

}
