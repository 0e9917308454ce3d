package com.oblelia

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * J17, remove a bot: in the chat with Parrot, a bot no user made (the user's default bot), the user opens
 * the bot's info and its overflow menu, which offers "Remove from list" (the app asks the stub
 * whether the bot can be removed); the stub records the removal, and the app's message shows.
 */
@RunWith(RobolectricTestRunner::class)
class RemoveBotTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("ada@example.com") { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun removesTheChatsBotFromTheList() {
        rule.openBotInfo("Parrot", "Says it again")
        rule.onNodeWithContentDescription("More").performClick()
        rule.waitForText("Remove from list")
        rule.onNodeWithText("Remove from list").performClick()
        rule.waitUntil(10_000) { server.removedBot("ada", "parrot_bot") }
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Parrot: please try again" }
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
