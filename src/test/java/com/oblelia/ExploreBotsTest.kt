package com.oblelia

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J14, logged in: the drawer's "Explore bots" opens the explore screen with the stub's categories and the
 * first category's bots, each row with its picture; a chosen category shows its bots; the search finds a bot by its name, and
 * a user by their handle, whose row opens their profile; a category's list loads its later pages.
 * Home's own list shows the first category's bots too; a tap opens the bot's chat.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreBotsTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openExplore() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitUntil(10_000) { runCatching { rule.onNodeWithText("Explore bots").assertExists().performClick() }.isSuccess }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("exploreSearch")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun categoriesAndACategorysBots() {
        openExplore()
        rule.waitForText("Utilities")
        rule.waitForText("Fun")
        rule.waitForText("Writing")
        rule.waitForText("Reverse")
        // A row shows its bot's picture, fetched from the address the stub gives.
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Reverse")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) { "Reverse.png" in server.servedFiles() }
        rule.onNodeWithText("Fun").performClick()
        rule.waitForText("Shout")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Reverse")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun homesExploreSectionOpensABotsChat() {
        val onHome = hasText("Reverse") and hasAnyAncestor(hasTestTag("chatList"))
        rule.waitUntil(20_000) { rule.onAllNodes(onHome).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(onHome).performClick()
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitForText("Reverse")
    }

    @Test
    fun aCategorysListLoadsItsNextPage() {
        openExplore()
        rule.waitForText("Community")
        rule.onNodeWithText("Community").performClick()
        rule.waitForText("Helper 1")
        rule.waitUntil(10_000) {
            rule.onNode(hasScrollAction()).performTouchInput { swipeUp() }
            rule.onAllNodes(hasText("Helper 12")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun searchFindsABotByName() {
        openExplore()
        rule.onNodeWithTag("exploreSearch").performClick()
        rule.onNodeWithTag("exploreSearch").performTextInput("count")
        rule.waitForText("Word Count")
    }

    @Test
    fun searchFindsAUserAndOpensTheirProfile() {
        openExplore()
        rule.onNodeWithTag("exploreSearch").performClick()
        rule.onNodeWithTag("exploreSearch").performTextInput("u10")
        rule.onNodeWithText("user").performClick()
        // The logged-in user's row shows their handle (u<uid>); a tap leaves explore for the profile.
        val handle = SemanticsMatcher("a handle") { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("u\\d+")) } }
        rule.waitUntil(10_000) { rule.onAllNodes(handle).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(handle)[0].performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("exploreSearch")).fetchSemanticsNodes().isEmpty() }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StubBackend.start()
            for (i in 1..12) server.addBot(null, "Helper$i", "Helper $i", "Community helper $i.")
        }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
