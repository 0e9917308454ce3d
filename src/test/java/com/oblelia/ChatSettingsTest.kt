package com.oblelia

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J12: the user sends a message to Echo from home, opens the chat's settings from the chat's app
 * bar, renames the chat (and is told so), turns context optimisation off and sets the chat's message
 * point limit; the stub holds all three. A rename made elsewhere then shows in the open chat, and
 * the limit's editor opened again shows the new limit.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil(20_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForTag(tag: String) = waitFor(hasTestTag(tag))

    /** The app's work runs on its main looper too, which only idling the test's composition advances. */
    private fun waitForStub(condition: () -> Boolean) = rule.waitUntil(20_000) { rule.waitForIdle(); condition() }

    @Test
    fun renameContextOptimisationAndPointLimitAreRecorded() {
        waitForTag("homeInput")
        rule.onNodeWithTag("homeInput").performTextInput("Hello bot")
        rule.onNodeWithTag("homeSend").performClick()
        waitForStub { server.messages().size == 2 }
        val chatId = server.chatIds("ada@example.com").single()
        // Settings stay closed while the reply is being written: open them once it is done.
        waitForTag("chatSettings")
        rule.waitUntil(20_000) {
            if (rule.onAllNodes(hasTestTag("chatTitleField")).fetchSemanticsNodes().isEmpty()) rule.onNodeWithTag("chatSettings").performClick()
            rule.onAllNodes(hasTestTag("chatTitleField")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithTag("chatTitleField").performTextClearance()
        rule.onNodeWithTag("chatTitleField").performTextInput("Greetings")
        rule.onNodeWithTag("chatTitleSave").performClick()
        waitForStub { server.chatSettings(chatId).startsWith("Greetings|") }
        waitForStub { ShadowToast.getTextOfLatestToast() == "Chat renamed" }
        rule.onNodeWithTag("contextOptimizationSwitch").performClick()
        waitForStub { server.chatSettings(chatId).startsWith("Greetings|false|") }
        waitFor(hasTestTag("contextOptimizationSwitch") and isOff())
        rule.onNodeWithTag("pointThresholdEdit").performClick()
        waitForTag("pointThresholdField")
        rule.onNodeWithTag("pointThresholdField").performTextClearance()
        rule.onNodeWithTag("pointThresholdField").performTextInput("250")
        rule.onNodeWithText("Save").performClick()
        waitForStub { server.chatSettings(chatId) == "Greetings|false|250" }
        waitFor(hasText("Message point limit: 250"))
        // Renamed on another device: the open chat shows the new title without the user doing anything.
        server.renameChat(chatId, "Renamed elsewhere")
        waitFor(hasTestTag("chatTitleField") and hasText("Renamed elsewhere"))
        // The editor opened again starts from the saved limit.
        rule.onNodeWithTag("pointThresholdEdit").performClick()
        waitFor(hasTestTag("pointThresholdField") and hasText("250"))
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
