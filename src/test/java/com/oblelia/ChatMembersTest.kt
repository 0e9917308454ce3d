package com.oblelia

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J12 members: the user sends a message to Echo from home and opens the chat's settings from the
 * chat's app bar; its members, as the stub lists them, show there: Echo at 10 points a message.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMembersTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("mia@example.com") { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil(20_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theChatsMembersShowInItsSettings() {
        waitFor(hasTestTag("homeInput"))
        rule.onNodeWithTag("homeInput").performTextInput("Hello bot")
        rule.onNodeWithTag("homeSend").performClick()
        rule.waitUntil(20_000) { rule.waitForIdle(); server.messages().size == 2 }
        // Settings stay closed while the reply is being written: open them once it is done.
        waitFor(hasTestTag("chatSettings"))
        rule.waitUntil(20_000) {
            if (rule.onAllNodes(hasTestTag("chatSettingsList")).fetchSemanticsNodes().isEmpty()) rule.onNodeWithTag("chatSettings").performClick()
            rule.onAllNodes(hasTestTag("chatSettingsList")).fetchSemanticsNodes().isNotEmpty()
        }
        val echo = hasTestTag("chatMember") and hasAnyDescendant(hasText("Echo")) and hasAnyDescendant(hasText("10 points per message"))
        // The members are paged in below the other settings: the list is scrolled to them once they came.
        rule.waitUntil(20_000) { runCatching { rule.onNodeWithTag("chatSettingsList").performScrollToNode(echo) }.isSuccess }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
