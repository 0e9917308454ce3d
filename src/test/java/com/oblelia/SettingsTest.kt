/*
 * Drives a logged-in user's settings screen under Robolectric against the stub backend. One
 * backend serves the whole class, and before each test the login rule logs its sessions in and
 * saves the login state before MainActivity starts. Each test opens settings through the home menu
 * and the drawer, then either picks a default bot and polls the server for it, or submits bad
 * contact input and waits for the error text.
 */
package com.oblelia

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J22: the settings of a logged-in user, opened as a user opens them: the home screen's menu, then
 * Settings in the drawer.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Order 0 makes this the outer rule, so the stub's sessions are logged in and LOGGED_IN is
     * saved before the activity rule starts the app.
     */
    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** Clicks a row of the settings list, scrolled into view. */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    private fun openSettings() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("Settings")
        rule.onNodeWithText("Settings").performClick()
        rule.waitForText("Add email")
    }

    @Test
    fun defaultBotIsChosenInTheSettings() {
        openSettings()
        rule.waitForText("Echo")

        click("Echo")
        rule.waitForText("Select bot")
        rule.onNodeWithText("Reverse").performClick()
        rule.waitUntil(10_000) { server.defaultBotOf("ada@example.com") == "Reverse" }
    }

    @Test
    fun anEmptyEmailShowsItsError() {
        openSettings()
        click("Add email")
        rule.waitForText("Send verification code")
        rule.onNodeWithText("Send verification code").performClick()
        rule.waitForText("Enter an e-mail address or a phone number.")
    }

    @Test
    fun aMalformedPhoneNumberShowsItsError() {
        openSettings()
        click("Add phone number")
        rule.waitForText("Send verification code")
        // The test expects letters in the number to stop the send and show the phone-number error.
        rule.onNode(hasSetTextAction()).performTextInput("12ab")
        rule.onNodeWithText("Send verification code").performClick()
        rule.waitForText("Enter a valid phone number.")
    }

    companion object {
        private lateinit var server: BackendServer

        /**
         * The server is set before any test instance exists, and the login rule reads it through
         * its lambda only when it runs.
         */
        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
