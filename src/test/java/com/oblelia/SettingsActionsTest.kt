package com.oblelia

import android.os.Looper
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.oblelia.viewmodel.ViewerStateViewModel
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * J22: the settings actions of a logged-in user (one user, made again after a deletion), opened as a user
 * opens them: the home screen's menu, then Settings in the drawer.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActionsTest {

    private var email = "settings@example.com"

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(email) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openSettings() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("Settings")
        click("Settings")
        // The viewer's settings come in after the page opens and push the rows below them down: a
        // click while they come in can miss its row.
        rule.waitForText(email)
    }

    /** Clicks a row of the settings list, scrolled into view. */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    @Test
    fun deleteAllChatsDeletesThemInTheStub() {
        server.addChat(email, "Echo", "Echo chat", "Hello echo")
        openChatHistory()
        rule.waitUntil(10_000) { rule.onAllNodes(chatRow).fetchSemanticsNodes().isNotEmpty() }
        back()
        // The latest chats' delayed refreshes from the network land before the deletion, so that only the
        // deletion can empty the drawer: the drawer's a second after it opened, home's once the main
        // looper's clock has passed a second.
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        openSettings()
        click("Delete all chats")
        rule.waitForText("Delete")
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(10_000) { server.chatIds(email).isEmpty() }
        // The app handles the answer on the main looper: the success message, then the cache's clearing,
        // which Settings' collector runs only while Settings is open.
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowToast.getTextOfLatestToast() == "Account deleted"
        }
        // Back home, the drawer's latest chats no longer list it: the drawer drops an emptied list after
        // its pause on the main looper, whose clock moves only when told to.
        back()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("All chats")
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.onAllNodes(hasText("Hello echo")).fetchSemanticsNodes().isEmpty()
        }
    }

    /** A row of the chat history showing the chat's message. */
    private val chatRow = hasTestTag("chatItem") and hasAnyDescendant(hasText("Hello echo"))

    private fun openChatHistory() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("All chats")
        // The drawer's latest chats show the chat.
        rule.waitForText("Hello echo")
        rule.onNodeWithText("All chats").performClick()
    }

    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun deleteAccountRemovesTheUser() {
        openSettings()
        // The first of the two: the link below the account actions opens the web page.
        rule.onAllNodesWithText("Delete account")[0].performScrollTo().performClick()
        rule.waitForText("Delete")
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(10_000) { server.profile(email) == null }
    }

    @Test
    fun darkThemeIsKept() {
        openSettings()
        click("Dark")
        val viewerState = ViewModelProvider(rule.activity)[ViewerStateViewModel::class.java]
        rule.waitUntil(10_000) { viewerState.dataStoreSubscription.value }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
