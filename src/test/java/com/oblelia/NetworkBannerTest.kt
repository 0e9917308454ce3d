package com.oblelia

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import backend.BackendServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29: the stub stops answering, so the updates channel drops and the offline banner shows; the
 * stub comes back on its port, the channel reconnects and the banner goes.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkBannerTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun bannerShown() = rule.onAllNodes(hasText("No connection")).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theBannerShowsWhileTheStubIsDown() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        check(!bannerShown())
        val port = server.baseUrl().toHttpUrl().port
        server.stop()
        rule.waitUntil(10_000) { bannerShown() }
        server.start(port)
        // The channel retries every 5 s.
        rule.waitUntil(20_000) { !bannerShown() }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
