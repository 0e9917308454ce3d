/*
 * Builds a GoogleBillingManager and a GetSubscriptionStatusUseCase by hand around two objects
 * defined in the class: a viewer state that stays Unloaded and a server record of an inactive
 * subscription. Each test gets its own pair from useCase(). It feeds purchases in through
 * onPurchasesUpdated, as the billing listener would receive them, and waits for latestPurchases to
 * hold them. Then it reads the first status other than UNKNOWN from the use case.
 */
package com.oblelia.domain.usecases.subscription

import androidx.work.Configuration
import androidx.work.WorkManager
import app.chat.PoeSubscriptionFragment
import app.graphql.schema.PurchaseType
import app.offers.ProductDetailsMapper
import checking.DefaultBillingChecker
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.billing.GoogleBillingManager
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.data.repository.SubscriptionRepository
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.data.repository.ViewerStateRepository
import config.BuildConfigWrapper
import dagger.internal.DoubleCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import poe.graphql.Subscription

/**
 * The subscription status from the server's record and the device's Play purchases: with no
 * purchase the viewer stays unsubscribed; a purchase that the Play client reports makes the device
 * side count and is queued for recording with the server.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionStatusTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Nothing here writes to state, and refreshViewerState does nothing, so the billing checker
     * and the logger see only the Unloaded viewer.
     */
    private val viewerState = object : ViewerStateRepository {
        override val state = MutableStateFlow(ViewerStateRepository.Unloaded)
        override fun getViewerState(): ViewerStateModel = state.value
        override suspend fun refreshViewerState(fetchPolicy: FetchPolicy) {}
    }

    // The server holds an inactive Android subscription for the viewer.
    private val serverRecord = object : SubscriptionRepository {
        // flowOf emits this single record and then completes, so the use case gets the server side
        // once per collection.
        override fun observeRemoteSubscription() = flowOf(
            Subscription(
                "Subscription", "s1", PurchaseType.ANDROID, false,
                PoeSubscriptionFragment("s1", null, false, false, null, null, PurchaseType.ANDROID, null)
            )
        )
        override suspend fun refreshSubscriptions() {}
        // Answers false for every product, token and time, so the server never confirms a device
        // purchase in these tests.
        override suspend fun isSubscribed(productId: String, purchaseToken: String, timestamp: Long) = false
    }

    /**
     * A new manager per call, so one test's purchases stay out of another's. Its scope runs on
     * Dispatchers.Default under a SupervisorJob, so one failing child coroutine does not cancel
     * the rest.
     */
    private fun useCase(): Pair<GoogleBillingManager, GetSubscriptionStatusUseCase> {
        val billing = GoogleBillingManager(
            context = context,
            checker = DefaultBillingChecker(lazy { viewerState }),
            productIds = listOf("poe_subscription_android"),
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            modelPresenter = ProductDetailsMapper(),
            workManager = DoubleCheck.lazy(javax.inject.Provider { WorkManager.getInstance(context) }),
            subscriptionRecorder = BuildConfigWrapper(0),
        )
        val logger = LoggingEventModel(LogSender(OkHttpClient.Builder()), viewerState)
        // DoubleCheck.lazy caches the provider's result, so every get on the use case's side
        // returns this same billing instance.
        return billing to GetSubscriptionStatusUseCase(DoubleCheck.lazy(javax.inject.Provider { billing }), serverRecord, logger)
    }

    @Test
    fun withoutAPurchaseTheViewerIsNotSubscribed() = runBlocking {
        val (billing, statusUseCase) = useCase()

        // The Play client's answer for a viewer who bought nothing.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), emptyList())
        // latestPurchases stays null until an answer comes in. An empty list is not null, so this
        // wait ends once the empty update has been taken in.
        withTimeout(10_000) { billing.latestPurchases.first { it != null } }

        val status = withTimeout(10_000) {
            // UNKNOWN values are skipped, so the assertion reads the first settled status.
            statusUseCase.observeSubscriptionStatus().first { it.status != SubscriptionStatus.UNKNOWN }
        }.status
        assertEquals(SubscriptionStatus.UNSUBSCRIBED, status)
    }

    @Test
    fun aReportedPurchaseCountsAndIsQueuedForRecording() = runBlocking {
        // WorkManager.initialize throws if WorkManager is already set up in this process. This
        // test needs WorkManager because the reported purchase is queued as work.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val (billing, statusUseCase) = useCase()
        val purchase = Purchase(
            """{"orderId":"GPA.1","productIds":["poe_subscription_android"],"purchaseTime":1700000000000,""" +
                """"purchaseToken":"tok1","purchaseState":1,"acknowledged":false,"obfuscatedAccountId":"enc-uid"}""",
            "signature"
        )

        // The store's own answer (the billing stand-in: unpaid) comes first; then the Play client reports the purchase.
        withTimeout(10_000) { billing.latestPurchases.first { it != null } }
        // The purchase's token, tok1, is what the unique work name checked below carries.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        // The first non-null list may be the store's empty answer. Waiting for a non-empty one
        // ensures the reported purchase is the one in hand.
        withTimeout(10_000) { billing.latestPurchases.first { !it.isNullOrEmpty() } }

        val status = withTimeout(10_000) {
            statusUseCase.observeSubscriptionStatus()
                .first { it.status != SubscriptionStatus.UNKNOWN }
        }.status
        // An inactive server record together with a device purchase gives this status, rather than
        // SUBSCRIBED or UNSUBSCRIBED.
        assertEquals(SubscriptionStatus.DEVICE_HAS_SUB_BUT_NO_RECORD_ON_SERVER, status)
        val work = withTimeout(10_000) {
            var infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("record_sub_tok1").get()
            // The work can be enqueued after the status is emitted, so this polls every 50 ms. The
            // surrounding 10-second timeout bounds the wait.
            while (infos.isEmpty()) {
                kotlinx.coroutines.delay(50)
                infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("record_sub_tok1").get()
            }
            infos
        }
        assertTrue(work.isNotEmpty())
    }
}
