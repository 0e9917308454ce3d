/*
 * Checks that following a bot from its info screen, as a viewer who has not finished the
 * onboarding, opens the onboarding instead. The test passes once the onboarding's name field
 * appears.
 */
package com.oblelia

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J17 with J3: a viewer who has not finished the onboarding follows the chat's bot from its info:
 * the onboarding opens first.
 */
@RunWith(RobolectricTestRunner::class)
class FollowBeforeOnboardingTest {

    /**
     * startServer registers no user for this email, unlike tests that call addUser.
     */
    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("newcomer@example.com") { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun followOpensTheOnboarding() {
        rule.openBotInfo("Echo", "Repeats every message back to you, word for word.")
        // The follow control is matched by this content description exactly as written; a
        // different description makes this click fail.
        rule.onNodeWithContentDescription("0x7f1101c9").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nuxName")).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
