package com.oblelia

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J22: a logged-in user adds an e-mail address and a phone number in the settings, each confirmed
 * with the code the backend sent; the backend records them on the user, and the added address,
 * picked in the list, becomes the primary one.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsContactTest {

    private val email = "contact@example.com"

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(email) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openSettings() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("Settings")
        rule.onNodeWithText("Settings").performClick()
        rule.waitForText("Add email")
    }

    /** Types the code the backend sent to [contact] into the code screen and verifies it. */
    private fun enterCodeSentTo(contact: String) {
        rule.waitUntil(10_000) {
            server.verificationCode(contact) != null &&
                rule.onAllNodes(hasSetTextAction() and hasText("Verification code")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNode(hasSetTextAction() and hasText("Verification code")).performTextInput(server.verificationCode(contact)!!)
        rule.onNodeWithText("Verify").performClick()
    }

    @Test
    fun anAddedEmailIsVerifiedAndMadePrimary() {
        val added = "contact.work@example.com"
        openSettings()
        rule.onNodeWithText("Add email").performScrollTo().performClick()
        rule.waitForText("Send verification code")
        rule.onNode(hasSetTextAction()).performTextInput(added)
        rule.onNodeWithText("Send verification code").performClick()
        enterCodeSentTo(added)
        rule.waitUntil(10_000) { added in server.contacts(email)!!["emails"] as List<*> }
        // Back on the settings list, the address is one of the user's addresses.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Verify")).fetchSemanticsNodes().isEmpty() }
        rule.waitForText(added)
        // The row shows the address, then the address as the button that makes it the primary one.
        rule.onNode(hasText(added) and hasClickAction()).performScrollTo().performClick()
        rule.waitUntil(10_000) { server.contacts(email)!!["primaryEmail"] == added }
    }

    @Test
    fun anAddedPhoneNumberIsVerified() {
        val phone = "+15550123"
        openSettings()
        rule.onNodeWithText("Add phone number").performScrollTo().performClick()
        rule.waitForText("Send verification code")
        rule.onNode(hasSetTextAction()).performTextInput(phone)
        rule.onNodeWithText("Send verification code").performClick()
        enterCodeSentTo(phone)
        rule.waitUntil(10_000) { server.contacts(email)!!["phoneNumber"] == phone }
        rule.waitForText("Update phone number")
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
