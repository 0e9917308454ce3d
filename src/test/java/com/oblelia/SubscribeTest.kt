package com.oblelia

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * J20: the unpaid viewer is offered Subscribe in the drawer; it opens the plans with the Play
 * prices and nothing is recorded; subscribing opens the Play purchase, and once the test pays it
 * (the billing stand-in answers unpaid until then) RecordSubscriptionWorker records the purchase
 * with the server, and the settings show the subscription.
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
        // The host runs the app in its package's process (WorkManager schedules work only there;
        // Robolectric leaves the process name unset) on a validated network (the worker's
        // "connected" constraint asks for that).
        rule.activity.applicationInfo.processName = rule.activity.packageName
        val connectivity = rule.activity.getSystemService(ConnectivityManager::class.java)!!
        val network = ShadowNetworkCapabilities.newInstance()
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)

        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Subscribe")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Subscribe").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("$199.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(emptyList<String>(), server.recordedPurchaseOrders())

        rule.onNodeWithTag("subscribeButton").performClick()
        val store = StandInBillingClient.latest()
        rule.waitUntil(10_000) { runCatching { store.completePurchase("GPA.1234", "token-1") }.isSuccess }
        // WorkManager's steps posted to the main looper, delayed ones included, run.
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks()
            server.recordedPurchaseOrders().isNotEmpty()
        }
        assertEquals(listOf("GPA.1234"), server.recordedPurchaseOrders())

        // The settings show the subscription the server now holds.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("homeMenu")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("homeMenu").performClick()
        rule.waitForText("Settings")
        rule.onNodeWithText("Settings").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("settingsSubscription")).fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() { server = StubBackend.start() }
        @AfterClass @JvmStatic fun stopServer() = StubBackend.stop(server)
    }
}
