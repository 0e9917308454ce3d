/*
 * Runs the own-profile onboarding in a real MainActivity against a stub backend started once for
 * the class. The test types a name, continues to the preview, opens the bio editor from its row,
 * replaces the text and saves. It checks both sides: the stub's stored profile for this email must
 * hold the bio, and the UI must be back on the preview with no editable field left.
 */
package com.oblelia

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18 (edit bio), logged in as a new user: the drawer's "Profile" opens the onboarding; after the
 * name, the profile preview's bio row opens the bio editor (route editBio), whose save sets the bio
 * on the stub and goes back to the preview.
 */
@RunWith(RobolectricTestRunner::class)
class EditBioTest {

    private val email = "bio@example.com"

    /**
     * The rule with order 0 wraps the one with order 1, so the login setup runs before
     * MainActivity is launched.
     */
    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(email) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls for up to 10 s until at least one node carries the tag. Each screen change waits this
     * way before its first click.
     */
    private fun waitForTag(tag: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun savesTheBioFromTheProfilePreview() {
        rule.openOwnProfile()
        waitForTag("nuxName")
        rule.waitForIdle()
        rule.onNodeWithTag("nuxName").performTextReplacement("Ada")
        // Continue is clicked only once the field shows "Ada", so the step never acts on the text
        // from before the replacement.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nuxName") and hasText("Ada")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("nuxContinue").performClick()
        waitForTag("nuxBioRow")
        rule.onNodeWithTag("nuxBioRow").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextReplacement("Writes the first programs.")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Writes the first programs.")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Save").performClick()
        // Confirms that the save reached the stub: the exact string must be stored under "bio" for
        // this email.
        rule.waitUntil(10_000) { server.profile(email)["bio"] == "Writes the first programs." }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nuxBioRow")).fetchSemanticsNodes().isNotEmpty() && rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
