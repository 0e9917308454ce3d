package com.oblelia

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.android.billingclient.api.StandInBillingClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20: the unpaid viewer is offered Subscribe in the drawer; it opens the plans with the Play
 * prices; subscribing opens the Play purchase, and once the test pays it (the billing stand-in
 * answers unpaid until then) the purchase is recorded with the server.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {

    @get:Rule(order = 0)
    val login = StubBackend.loggedIn { server }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aPaidPlanIsRecordedWithTheServer() {
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeInput")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        try { rule.waitUntil(10_000) { rule.onAllNodes(hasText("Subscribe")).fetchSemanticsNodes().isNotEmpty() } } catch (e: Throwable) {
            val c = (rule.activity.application as MainApplication).generatedComponent() as AppComponent
            val m = c.googleBillingManagerProvider.get()
            println("DEBUG client=" + StandInBillingClient.latest() + " details=" + m.productDetailsState.value + " purchases=" + m.latestPurchases.value)
            println("DEBUG tree=" + rule.onRoot().printToString())
            throw e
        }
        rule.onNodeWithText("Subscribe").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("$199.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(emptyList<String>(), server.recordedPurchaseOrders())

        rule.onNodeWithTag("subscribeButton").performClick()
        val store = StandInBillingClient.latest()
        try { rule.waitUntil(10_000) { runCatching { store.completePurchase("GPA.1234", "token-1") }.isSuccess } } catch (e: Throwable) {
            val c = (rule.activity.application as MainApplication).generatedComponent() as AppComponent
            val m = c.googleBillingManagerProvider.get()
            val vs = c.viewerStateRepositoryProvider.get().getState()
            println("DEBUG2 store=" + store + " products=" + m.products.value + " uid=" + vs.uid + " enc=" + vs.encryptedUid)
            println("DEBUG2 state=" + c.viewerStateRepositoryProvider.get().state.value + " session=" + server.hasSession("ada@example.com"))
            println("DEBUG2 err=" + runCatching { store.completePurchase("GPA.1234", "token-1") }.exceptionOrNull())
            throw e
        }
        rule.waitUntil(20_000) { server.recordedPurchaseOrders().isNotEmpty() }
        assertEquals(listOf("GPA.1234"), server.recordedPurchaseOrders())
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            org.robolectric.shadows.ShadowLog.stream = System.out
            server = StubBackend.start()
            // The app opens its first session while it starts, before the login rule runs.
            server.logInNewSessions("ada@example.com")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            StubBackend.stop(server)
        }
    }
}
