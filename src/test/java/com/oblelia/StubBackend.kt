package com.oblelia

import backend.BackendServer
import okhttp3.HttpUrl.Companion.toHttpUrl

/** The backend stand-in on this machine, with the app pointed at it (README, "Server address"). */
object StubBackend {
    fun start(): BackendServer {
        val server = BackendServer()
        val baseUrl = server.start()
        System.setProperty("app.baseUrl", baseUrl)
        // The updates channel's host resolves nowhere: it goes through this proxy, the stub itself.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", baseUrl.toHttpUrl().port.toString())
        return server
    }

    fun stop(server: BackendServer) {
        server.stop()
        System.clearProperty("app.baseUrl")
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }
}
