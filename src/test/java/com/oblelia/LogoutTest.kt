package com.oblelia

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import backend.BackendServer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J23: a logged-in user logs out (or out of all sessions, or deletes the account) in the settings; the app lands on the login and the backend's session is gone. */
@RunWith(RobolectricTestRunner::class)
// In name order: the stub logs every session it knows in again for the next test, the other device's too.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LogoutTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn("grace@example.com") { server }

    /**
     * Effects resume on the test's thread, as on a device on the main one (by default the test runs
     * them unconfined, where they resume: the navigation to login would run on a background thread).
     */
    @OptIn(ExperimentalTestApi::class, ExperimentalCoroutinesApi::class)
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    private fun openSettings(shown: String) {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("Settings")
        rule.onNodeWithText("Settings").performClick()
        rule.waitForText(shown)
    }

    /** Confirms the logout the settings ask about. */
    private fun confirm() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("DIALOG_CONFIRM")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("DIALOG_CONFIRM").performClick()
    }

    @Test
    fun logOutLandsOnTheLogin() {
        openSettings("Log out")
        rule.onNodeWithText("Log out").performSemanticsAction(SemanticsActions.OnClick)
        confirm()
        rule.waitForText("Continue")
        assertFalse(server.hasSession("grace@example.com"))
    }

    @Test
    fun logOutOfAllSessionsEndsTheOtherDevicesSessionToo() {
        // Another device of the same user: a session the app's own logout would leave.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/_api/settings").build()).execute().close()
        openSettings("Log out of all sessions")
        rule.onNodeWithText("Log out of all sessions").performSemanticsAction(SemanticsActions.OnClick)
        confirm()
        rule.waitForText("Continue")
        assertFalse(server.hasSession("grace@example.com"))
    }

    /** A deleted account's app leaves the settings for the login too (named to run last: it ends the user). */
    @Test
    fun theDeletedAccountsAppLandsOnTheLogin() {
        openSettings("Log out")
        rule.onAllNodesWithText("Delete account")[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForText("Delete")
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(10_000) { server.profile("grace@example.com") == null }
        rule.waitForText("Continue")
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
