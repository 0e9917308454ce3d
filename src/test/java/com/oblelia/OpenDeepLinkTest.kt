package com.oblelia

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J24: a link opened in the app (MainActivity started with a VIEW intent) lands where it names: a
 * bot's handle opens the chat with that bot, a user's handle that user's profile.
 */
@RunWith(RobolectricTestRunner::class)
class OpenDeepLinkTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("ada@example.com") { server }

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private fun open(link: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java)
    )

    @Test
    fun handleLinksOpenTheBotsChatAndTheUsersProfile() {
        org.robolectric.shadows.ShadowLog.stream = System.err
        open("https://app.example/Shout").use {
            try { rule.waitUntil(30_000) { rule.onAllNodes(hasTestTag("chatInput")).fetchSemanticsNodes().isNotEmpty() } } catch (e: Throwable) { System.err.println("DBG tree " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).printToString()); throw e }
            rule.waitUntil(30_000) { rule.onAllNodes(hasTestTag("chatInput")).fetchSemanticsNodes().isNotEmpty() }
            rule.waitForText("Shout")
        }
        open("https://app.example/grace").use {
            rule.waitForText("@grace")
            rule.waitForText("Grace Hopper")
        }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser("ada@example.com", "ada", "Ada Lovelace")
            server.addUser(null, "grace", "Grace Hopper")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubBackend.stop(server)
    }
}
