package com.oblelia

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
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
 * bot's handle opens the chat with that bot, a user's handle that user's profile, a chat's link
 * (/chat/CODE) that chat.
 */
@RunWith(RobolectricTestRunner::class)
class OpenDeepLinkTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(EMAIL) { server }

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private fun open(link: String, check: () -> Unit) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), MainActivity::class.java)
    ).use { check() }

    /** Waits until the chat screen, not home, shows with the bot [name] in its bar. */
    private fun waitForChatWith(name: String) = rule.waitUntil(30_000) {
        rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() &&
            rule.onAllNodes(hasTestTag("homeInput")).fetchSemanticsNodes().isEmpty() &&
            rule.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun linksOpenABotsChatAUsersProfileAndAChat() {
        open("https://app.example/Shout") { waitForChatWith("Shout") }
        open("https://app.example/grace") {
            rule.waitForText("@grace")
            rule.waitForText("Grace Hopper")
        }
        val chatId = server.addChat(EMAIL, "Reverse", "Reverse chat", "Hello reverse")
        open("https://app.example/chat/" + server.chatCode(chatId)) { waitForChatWith("Reverse") }
    }

    companion object {
        private const val EMAIL = "ada@example.com"
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser(EMAIL, "ada", "Ada Lovelace")
            server.addUser(null, "grace", "Grace Hopper")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubBackend.stop(server)
    }
}
