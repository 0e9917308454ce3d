package com.oblelia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * J19, logged in as a new user whose onboarding is not done: the drawer's "Profile" opens the
 * onboarding (multiplayer NUX), which asks for the missing name, then shows the profile preview, where
 * the username is chosen, a photo chosen with the host's picker is uploaded and set, and done marks the
 * onboarding complete (opened from the profile entry, it then opens the new profile).
 */
@RunWith(RobolectricTestRunner::class)
// The completing test runs last: the profile it then opens is another part's (README).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OnboardingTest {

    /** Each test's own new user, whose onboarding is not done. */
    private val email = "nux${++users}@example.com"

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(email) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitForTag(tag: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun openOnboardingAndSetName(name: String) {
        // The onboarding starts from the viewer (its name and handle) in the app's viewer state, which
        // can still be loading when home shows its content.
        rule.openOwnProfile()
        waitForTag("nuxName")
        // Once the step has settled, the name typed stays in its field.
        rule.waitForIdle()
        rule.onNodeWithTag("nuxName").performTextReplacement(name)
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nuxName") and hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("nuxContinue").performClick()
        waitForTag("nuxHandleRow")
    }

    private fun chooseHandle(handle: String) {
        rule.onNodeWithTag("nuxHandleRow").performClick()
        waitForTag("nuxHandle")
        rule.waitForIdle()
        rule.onNodeWithTag("nuxHandle").performTextReplacement(handle)
        rule.onNodeWithTag("nuxContinue").performClick()
    }

    @Test
    fun setsNameAndHandleAndCompletes() {
        openOnboardingAndSetName("Ada Lovelace")
        assertEquals("Ada Lovelace", server.profile(email)["fullName"])
        chooseHandle("ada_l")
        waitForTag("nuxDone")
        assertEquals("ada_l", server.profile(email)["handle"])
        rule.onNodeWithTag("nuxDone").performClick()
        rule.waitUntil(10_000) { server.profile(email)["nuxDone"] == true }
    }

    @Test
    fun aTakenHandleShowsItsError() {
        openOnboardingAndSetName("Grace")
        // A bot's name is taken.
        chooseHandle("Echo")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Username is taken")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(false, server.profile(email)["handle"] == "Echo")
    }

    @Test
    fun setsAProfilePhotoChosenWithThePicker() {
        openOnboardingAndSetName("Ada")
        rule.onNodeWithTag("nuxEditPhoto").performClick()
        waitForTag("nuxChoosePhoto")
        rule.onNodeWithTag("nuxChoosePhoto").performClick()
        // The host's photo picker answers with a content Uri to a PNG, as the system picker does.
        val photo = Uri.parse("content://media/picker/0/images/1")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(rule.activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(png.toByteArray()))
        val activity = shadowOf(rule.activity)
        rule.runOnIdle { activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo)) }
        rule.onNodeWithTag("nuxContinue").performClick()
        // The upload, then the photo's mutation.
        // The upload's answer comes on OkHttp's thread and is handed to the main looper.
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); server.profile(email)["photoUrl"] != null }
    }

    companion object {
        private var users = 0
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
