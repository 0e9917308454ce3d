package com.oblelia

import android.content.Intent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import backend.BackendServer
import com.oblelia.navigation.NavIntentListener
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import q0.Xyi.rnJEUHpNcSdW

/**
 * Every route the app's nav graph (AppNavGraphBuilder with its login, multiplayer NUX,
 * settings and subscription graphs) defines opens from the started MainActivity: navigated to with
 * sample arguments from the stub's data, its destination shows on the back stack and composes.
 */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn(EMAIL) { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** The controller of the app's nav host, as its new-intent listener holds it. */
    private fun navController(): NavHostController {
        val listeners = ReflectionHelpers.getField<List<Consumer<Intent>>>(rule.activity, "onNewIntentListeners")
        return ReflectionHelpers.getField(listeners.first { it is NavIntentListener }, "navController")
    }

    private fun key(route: String) = route.split('?', '/').first()

    @Test
    fun everyRouteOpens() {
        rule.waitUntil(30_000) { rule.onAllNodes(hasTestTag("homeInput")).fetchSemanticsNodes().isNotEmpty() }
        val nav = navController()
        val reached = mutableListOf<String>()
        rule.runOnUiThread { nav.addOnDestinationChangedListener { _, destination, _ -> reached += key(destination.route!!) } }
        for (route in ROUTES) {
            val from = reached.size
            rule.runOnUiThread { nav.navigate(route) }
            // The destination is reached and its screen has composed (its entry resumed); the
            // loading screen of a signed-in viewer without a link hands on to home.
            val shown = key(if (route == "loading") "home" else route)
            rule.waitUntil(30_000) {
                val entry = nav.currentBackStackEntry!!
                key(entry.destination.route!!) == shown && entry.lifecycle.currentState == Lifecycle.State.RESUMED
            }
            rule.waitForIdle()
            assertTrue(route, key(route) in reached.drop(from))
        }
    }

    companion object {
        private const val EMAIL = "ada@example.com"
        private val ROUTES = listOf(
            "viewerError",
            "updateRequired",
            "login",
            "emailLogin",
            "phoneLogin",
            "loginWithCode?emailAddress=$EMAIL",
            "addBirthday?signupMethod=email",
            "addConsent?signupMethod=email",
            "multiplayerNUXStart",
            "multiplayerNUXAddName",
            "multiplayerNUXAddProfilePicture",
            "multiplayerNUXEditProfilePicture",
            "multiplayerNUXChooseUsername",
            rnJEUHpNcSdW.xgBvMCQ,
            "settingsStart",
            "settingsAddEmail",
            "settingsAddPhoneNumber",
            "settingsUpdatePhoneNumber",
            "settingsVerifyEmailVerificationCode?emailAddress=$EMAIL",
            "settingsVerifyAddPhoneNumberVerificationCode?phoneNumber=+15555550100",
            "settingsVerifyUpdatePhoneNumberVerificationCode?phoneNumber=+15555550100",
            "startSubscription?botName=Shout",
            "allPlan",
            "bot?botName=Shout",
            "chatHistory",
            "explore?categoryArg=Fun",
            "profile/grace",
            "followers/grace",
            "followees/grace",
            "editBio",
            "loading",
            "home",
        )
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubBackend.start()
            server.addUser(EMAIL, "ada", "Ada Lovelace")
            server.addUser(null, "grace", "Grace Hopper")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StubBackend.stop(server)
    }
}
