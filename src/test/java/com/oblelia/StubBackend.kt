package com.oblelia

import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.oblelia.data.model.login.CachedLoginState
import com.oblelia.data.model.login.LoginStateSaver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.rules.TestRule
import org.junit.runners.model.Statement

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

    /**
     * Starts the test logged in, as a user is after a code login: the stub opens the app's sessions
     * logged in as the user with [email], and the app has saved LOGGED_IN through its own
     * LoginStateSaver, as it does once it has seen that viewer. Put it before the activity's rule:
     * `@get:Rule(order = 0) val login = StubBackend.loggedIn { server }` and
     * `@get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()`.
     */
    fun loggedIn(email: String = "ada@example.com", server: () -> BackendServer) = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val uid = server().logInNewSessions(email)
                val app = ApplicationProvider.getApplicationContext<MainApplication>()
                val loginState = (app.generatedComponent() as AppComponent).cachedLoginStateHelperProvider.get()
                runBlocking {
                    LoginStateSaver(loginState)(uid)
                    withTimeout(10_000) { loginState.cachedLoginState.first { it == CachedLoginState.LOGGED_IN } }
                }
                base.evaluate()
            }
        }
    }
}
