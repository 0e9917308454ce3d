package com.oblelia

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7 as far as the build reaches it: on the home screen (loaded with the stub's bots) the user
 * types a message and presses send; the home screen keeps it as the pending message of a new chat
 * with the selected bot and opens that chat's route. The route (`bot?...`) is not in the nav graph
 * yet, so the chat screen, which sends the pending message, is not reached.
 */
@RunWith(RobolectricTestRunner::class)
class SendMessageTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun typedMessageIsKeptForTheChatWithTheSelectedBot() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeInput")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeInput").performTextInput("Hello bot")
        val opened = runCatching { rule.onNodeWithTag("homeSend").performClick(); rule.waitForIdle() }.exceptionOrNull()
        assertTrue(opened.toString(), opened == null || opened.message!!.contains("bot?botName=Echo&draftMessageKey="))
        val chats = (rule.activity.application as MainApplication).generatedComponent() as AppComponent
        assertEquals(listOf("Hello bot"), chats.chatsRepositoryProvider.get().pendingMessages.values.map { it.text })
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubBackend.stop(server)
        }
    }
}
