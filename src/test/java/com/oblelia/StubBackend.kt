package com.oblelia

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import org.robolectric.util.ReflectionHelpers
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performTouchInput
import android.view.ViewConfiguration
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.login.CachedLoginState
import com.oblelia.data.model.login.LoginStateSaver
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.rules.TestRule
import org.junit.runners.model.Statement

/** The backend stand-in on this machine, with the app pointed at it (README, "Server address"). */
object StubBackend {
    fun start(): BackendServer {
        val server = BackendServer()
        val baseUrl = server.start()
        System.setProperty("app.baseUrl", baseUrl)
        // The updates channel's host resolves nowhere: it goes through this proxy, the stub itself.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", baseUrl.toHttpUrl().port.toString())
        return server
    }

    fun stop(server: BackendServer) {
        server.stop()
        System.clearProperty("app.baseUrl")
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    /**
     * Starts the test logged in, as a user is after a code login: the stub logs the app's sessions
     * in as the user with [email], the app refreshes its viewer as a login does (so the viewer it
     * caches is that user), and it has saved LOGGED_IN through its own LoginStateSaver. Put it
     * before the activity's rule:
     * `@get:Rule(order = 0) val login = StubBackend.loggedIn { server }` and
     * `@get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()`.
     */
    fun loggedIn(email: String = "ada@example.com", server: () -> BackendServer) = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val uid = server().logInSessions(email)
                runBlocking { component().viewerStateRepositoryProvider.get().refreshViewerState(FetchPolicy.NetworkOnly) }
                saveLoginState(uid, CachedLoginState.LOGGED_IN)
                try { base.evaluate() } finally { endProcess() }
            }
        }
    }

    /**
     * Starts the test logged out, as the app leaves it once it has seen a logged-out viewer: its
     * LoginStateSaver has saved LOGGED_OUT. Put it before the activity's rule:
     * `@get:Rule(order = 0) val logout = StubBackend.loggedOut()`.
     */
    fun loggedOut() = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                saveLoginState(null, CachedLoginState.LOGGED_OUT)
                try { base.evaluate() } finally { endProcess() }
            }
        }
    }

    /** Saves the login state of viewer [uid] (null: nobody) through the app's LoginStateSaver. */
    private fun saveLoginState(uid: Long?, expected: CachedLoginState) {
        val loginState = component().cachedLoginStateHelperProvider.get()
        // The settings store is one a process. Its data flow (DataStore 1.1.1) can hold a value from
        // before a write when the flow starts reading while the write runs, and a write of an equal
        // value is skipped: a save that did not hold is saved again after one of UNKNOWN.
        runBlocking {
            withTimeout(30_000) {
                var saves = 0
                while (loginState.cachedLoginState.value != expected) {
                    if (saves++ > 0) loginState.dataStoreUtil.saveCachedLoginState(CachedLoginState.UNKNOWN)
                    LoginStateSaver(loginState)(uid)
                    delay(100)
                }
            }
        }
    }

    /**
     * Ends the test's app as its process would end: androidx.startup keeps the initializers it ran
     * in one app-wide instance, so the next test's app would skip them (its settings store and SQL
     * cache would stay the earlier app's).
     */
    private fun endProcess() {
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    internal fun component() =
        ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as AppComponent
}

/**
 * Waits until the app's login has ended (its LOGGED_IN saved). The tests' apps share one settings
 * store (one a JVM), so a login still saving would log the next test's app in.
 */
fun ComposeTestRule.awaitLoginEnd() {
    val loginModel = StubBackend.component().loginModelProvider.get()
    waitUntil(30_000) { !loginModel.loginInProgress }
}

/** Sends [text] from home's input, once home shows it (the chat with the bot opens). */
fun ComposeTestRule.sendFromHome(text: String) {
    waitUntil(30_000) { onAllNodes(hasTestTag("homeInput")).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithTag("homeInput").performTextInput(text)
    onNodeWithTag("homeSend").performClick()
}

/** Sends [text] from home and waits until the chat shows it and Echo's complete reply (the same text); returns their matcher. */
fun ComposeTestRule.chatWithReply(text: String): SemanticsMatcher {
    sendFromHome(text)
    val inChat = hasText(text) and hasAnyAncestor(hasTestTag("chatMessages"))
    waitUntil(20_000) { onAllNodes(inChat).fetchSemanticsNodes().size == 2 }
    return inChat
}

/** Picks [bot] in the YourBots picker, opened by the drawer's "More" (the bot's chat opens). */
fun ComposeTestRule.pickBot(bot: String) {
    waitUntil(10_000) { onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
    onNodeWithTag("homeMenu").performClick()
    waitForText("More")
    onNodeWithText("More").performClick()
    val picked = hasText(bot) and hasAnyAncestor(hasTestTag("yourBots"))
    waitUntil(10_000) { onAllNodes(picked).fetchSemanticsNodes().isNotEmpty() }
    onNode(picked).performClick()
}

/** Says hello from home to its bot [bot]; in the chat, a tap on the bot's name (the app bar's, not a message's header) opens its info (showing [description]). */
fun ComposeTestRule.openBotInfo(bot: String, description: String) {
    sendFromHome("Hello there")
    val botName = hasText(bot) and hasClickAction() and !hasAnyAncestor(hasTestTag("chatMessages"))
    waitUntil(20_000) { onAllNodes(botName).fetchSemanticsNodes().isNotEmpty() }
    onNode(botName).performClick()
    waitForText(description)
}

/** Opens the viewer's own profile from the drawer's Profile entry, once home and the viewer's profile have loaded. */
fun ComposeTestRule.openOwnProfile() {
    waitUntil(30_000) { onAllNodes(hasTestTag("homeInput")).fetchSemanticsNodes().isNotEmpty() }
    val component = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as AppComponent
    waitUntil(30_000) { component.viewerStateRepository.getViewerState().viewerPoeUser != null }
    onNodeWithTag("homeMenu").performClick()
    waitUntil(10_000) { runCatching { onNodeWithText("Profile").assertExists().performClick() }.isSuccess }
}

/** Waits up to 10 s until [text] is on screen. */
fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/**
 * The web view in any of the app's windows. A bottom sheet has its own window, which Robolectric
 * leaves unmeasured (its content is composed in measure): it is measured in the activity window's size.
 */
fun appWebView(): WebView? {
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
    val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val roots = ReflectionHelpers.getField<List<View>>(windows, "mViews")
    for (root in roots.drop(1)) {
        root.measure(View.MeasureSpec.makeMeasureSpec(roots[0].width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(roots[0].height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, roots[0].width, roots[0].height)
    }
    return roots.firstNotNullOfOrNull(::find)
}

/**
 * A long press on [node] held as long as a view's long press takes: a message's text is an Android
 * view, which sees the press only when the main looper's clock passes the long-press timeout.
 */
fun longPress(node: SemanticsNodeInteraction) {
    node.performTouchInput { down(center) }
    ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS)
    node.performTouchInput { up() }
}
