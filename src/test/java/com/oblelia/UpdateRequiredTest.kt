package com.oblelia

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J27: the stub's viewer names a minimum supported version above this build's, so the app shows
 * the update-required screen; its button opens the app's store page (a host intent).
 */
@RunWith(RobolectricTestRunner::class)
class UpdateRequiredTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun anOutdatedBuildMustUpdate() {
        rule.waitForText("An update is required.")
        rule.onNodeWithText("Update").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${rule.activity.packageName}", intent.dataString)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StubBackend.start()
            server.setGate("_min_supported_version", Int.MAX_VALUE)
        }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
