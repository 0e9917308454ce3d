package com.oblelia

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17: in the chat with Parrot, a community bot the user follows (their default bot), a tap on the
 * bot's name opens its info; there the user unfollows the bot, then follows it again: the stub
 * records each, and the button and the follower count follow each tap. The button's label is the
 * text of its numbered string (Follow 0x7f1101c9, Following 0x7f1101cd). Its New chat opens an
 * empty chat with the bot.
 */
@RunWith(RobolectricTestRunner::class)
class BotInfoTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("ada@example.com") { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun unfollowsAndFollowsAgainTheChatsBotFromItsInfo() {
        rule.openBotInfo("Parrot", "Says it again")
        rule.waitForText("1 follower")
        rule.onNodeWithContentDescription("0x7f1101cd").performClick()
        rule.waitUntil(10_000) { !server.follows("ada", "parrot_bot") }
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("0x7f1101c9")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitForText("0 followers")
        rule.onNodeWithContentDescription("0x7f1101c9").performClick()
        rule.waitUntil(10_000) { server.follows("ada", "parrot_bot") }
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("0x7f1101cd")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitForText("1 follower")
    }

    @Test
    fun newChatOpensAnEmptyChatWithTheBot() {
        rule.openBotInfo("Parrot", "Says it again")
        rule.onNode(hasText("New chat") and hasClickAction()).performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasText("Hello there")).fetchSemanticsNodes().isEmpty() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Parrot") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeInput").assertDoesNotExist()
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser("ada@example.com", "ada", "Ada Lovelace")
            server.addBot(null, "parrot_bot", "Parrot", "Says it again")
            server.setDefaultBot("ada", "parrot_bot")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubBackend.stop(server)
    }
}
