package com.oblelia

import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * MainActivity started against the backend stand-in (pointed at it as AppStart does) shows its
 * first screen, the signed-in viewer's home screen, with its side drawer closed.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsTheHomeScreenWithItsDrawerClosed() {
        // The home screen's drawer comes after its delay; once there it stays off screen.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("Explore bots").fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithText("Explore bots").assertIsNotDisplayed()
        // The home content comes once the stub's bots are loaded: the message field shows.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithTag("homeInput").fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithTag("homeInput").assertIsDisplayed()
        // The top bar's title is the home app bar's icon (its description a numbered string).
        composeRule.onNodeWithContentDescription("0x7f11047e").assertIsDisplayed()
    }

    @Test
    fun logsNoSessionCookieValue() {
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithTag("homeInput").fetchSemanticsNodes().isNotEmpty()
        }
        val session = StubBackend.component().cookieJarProvider.get().cookieValue!!
        val logs = ShadowLog.getLogsForTag("PoeCookieJar")
        assertTrue(logs.isNotEmpty())
        assertTrue(logs.none { session in it.msg })
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
