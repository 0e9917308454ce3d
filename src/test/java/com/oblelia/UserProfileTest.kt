package com.oblelia

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import backend.BackendServer
import com.oblelia.data.repository.ViewerStateRepositoryImpl
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * J18: the user opens their own profile from the drawer, then its followers list (the stub's user
 * Grace follows them) and from there Grace's profile, where they follow her: the stub records the
 * follow, her profile's button turns to Following, and the own profile opened again lists her
 * among the followees. Followed from the
 * followers list instead, her row's button turns to Following (and a tap there unfollows her).
 */
@RunWith(RobolectricTestRunner::class)
// In name order: the followers-list test leaves the follows as it found them for the profile test.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class UserProfileTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("ada@example.com") { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openFollowersOfOwnProfile() {
        rule.openOwnProfile()
        rule.waitForText("@ada")
        rule.onNodeWithText("1 follower").performClick()
        rule.waitForText("Grace Hopper")
    }

    /** J18 from the own profile: its edit action opens the profile preview, whose bio row opens the bio editor. */
    @Test
    fun editsTheBioFromTheOwnProfile() {
        rule.openOwnProfile()
        rule.waitForText("@ada")
        rule.onNodeWithText("0x7f11014d").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nuxBioRow")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("nuxBioRow").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextReplacement("Writes the first programs.")
        rule.waitForText("Writes the first programs.")
        rule.onNodeWithText("Save").performClick()
        rule.waitUntil(10_000) { server.profile("ada@example.com")?.get("bio") == "Writes the first programs." }
    }

    @Test
    fun followsAUserFromTheFollowersList() {
        openFollowersOfOwnProfile()
        rule.onNodeWithText("Follow").performClick()
        rule.waitUntil(10_000) { server.follows("ada", "grace") }
        rule.waitForText("Following")
        rule.onNodeWithText("Following").performClick()
        rule.waitUntil(10_000) { !server.follows("ada", "grace") }
    }

    @Test
    fun followsAUserFromTheirProfile() {
        openFollowersOfOwnProfile()
        rule.onNodeWithText("@grace").assertExists()
        rule.onNodeWithText("Grace Hopper").performClick()
        rule.waitForText("@grace")
        rule.onNodeWithText("Follow").performClick()
        rule.waitUntil(10_000) { server.follows("ada", "grace") }
        // The open profile's button turns to Following with the follow's answer.
        rule.waitForText("Following")
        // Back home, the own profile opened again counts Grace among the followees.
        repeat(3) { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }; rule.waitForIdle() }
        rule.onRoot().performTouchInput { swipeRight() }
        rule.waitForText("Profile")
        rule.onNodeWithText("Profile").performClick()
        rule.waitForText("1 following")
        rule.onNodeWithText("1 following").performClick()
        rule.waitForText("Grace Hopper")
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser("ada@example.com", "ada", "Ada Lovelace")
            server.addUser(null, "grace", "Grace Hopper")
            server.follow("grace", "ada")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubBackend.stop(server)
        }
    }
}
