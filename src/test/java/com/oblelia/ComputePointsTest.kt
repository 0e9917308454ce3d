package com.oblelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J21: a user who spent 2,000 of yesterday's points starts the app, which asks the stub to redeem
 * or refresh the points; the settings (home menu, then Settings) then show today's full 3,000. The
 * default point limit per message is edited there: a negative one shows its error, 40 is saved.
 */
@RunWith(RobolectricTestRunner::class)
class ComputePointsTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(EMAIL) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theRefreshedBalanceShowsInTheSettings() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("Settings")
        rule.onNodeWithText("Settings").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("3,000 points remaining", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        // The default point limit per message: a negative one is refused, a valid one saved.
        rule.onNodeWithText("Default message point price threshold: 500").performScrollTo().performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("pointThresholdField")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("pointThresholdField").performTextReplacement("-5")
        rule.waitForText("Threshold is less than zero")
        rule.onNodeWithTag("pointThresholdField").performTextReplacement("40")
        rule.onNodeWithText("Save").performClick()
        rule.waitUntil(10_000) { server.defaultPointThreshold(EMAIL) == 40 }
    }

    /** The bot details' points-usage link opens the bot's points usage: its price and the viewer's points. */
    @Test
    fun thePointsUsageLinkOpensTheBotsPointsUsage() {
        // Picked, not sent to: a message would spend the points the other test counts.
        rule.pickBot("Echo")
        rule.waitUntil(20_000) { rule.onAllNodes(hasTestTag("MESSAGE_INPUT")).fetchSemanticsNodes().isNotEmpty() }
        val botName = hasText("Echo") and hasClickAction() and !hasAnyAncestor(hasTestTag("yourBots"))
        rule.waitUntil(20_000) { rule.onAllNodes(botName).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(botName).performClick()
        rule.waitForText("Points usage for bots")
        rule.onNodeWithText("Points usage for bots").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("points per message", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("points remaining", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        private const val EMAIL = "pat@example.com"
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StubBackend.start()
            server.usePoints(EMAIL, 2000, 1)
        }

        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
