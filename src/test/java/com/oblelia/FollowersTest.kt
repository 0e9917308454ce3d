/*
 * Walks the follow graph seeded in startServer through the profile screens. The path runs from the
 * own profile's followee count to Grace's profile, then to her follower list. A back press returns
 * to her profile, and her followee count opens her followee list. Every count and name the test
 * waits for follows from the three follow calls.
 */
package com.oblelia

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import backend.BackendServer
import com.oblelia.data.repository.ViewerStateRepositoryImpl
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J18: from the own profile's followees the user opens Grace's profile; Grace's follower count
 * opens her followers (the user and Linus, as the stub has them) and, back on her profile, her
 * followee count opens the users she follows (Linus).
 */
@RunWith(RobolectricTestRunner::class)
class FollowersTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("ada@example.com") { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun listsAUsersFollowersAndFollowees() {
        rule.openOwnProfile()
        // Ada follows only Grace, so her own profile reads "1 following".
        rule.waitForText("1 following")
        rule.onNodeWithText("1 following").performClick()
        rule.waitForText("Grace Hopper")
        rule.onNodeWithText("Grace Hopper").performClick()
        rule.waitForText("@grace")
        // Ada and Linus both follow Grace, which gives "2 followers".
        rule.waitForText("2 followers")
        rule.onNodeWithText("2 followers").performClick()
        rule.waitForText("Ada Lovelace")
        rule.waitForText("Linus Torvalds")
        // The back press goes through the activity's dispatcher on the UI thread and returns from
        // the follower list to Grace's profile.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // This is now Grace's count: she follows only Linus, whose handle the list then shows.
        rule.waitForText("1 following")
        rule.onNodeWithText("1 following").performClick()
        rule.waitForText("@linus")
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser("ada@example.com", "ada", "Ada Lovelace")
            server.addUser(null, "grace", "Grace Hopper")
            server.addUser(null, "linus", "Linus Torvalds")
            // follow(a, b) makes a a follower of b, which is how the counts above read.
            server.follow("ada", "grace")
            server.follow("linus", "grace")
            server.follow("grace", "linus")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubBackend.stop(server)
    }
}
