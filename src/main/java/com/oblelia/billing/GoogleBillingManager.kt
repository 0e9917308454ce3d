/*
 * Wraps a Play Billing client for subscriptions. The client is created and connected the first
 * time a watched state becomes non-null, and a successful setup then loads product details and
 * existing purchases. Product details go into productDetailsState, which is mapped into the
 * products StateFlow. Purchases, whether from a query or from the purchase callback, go into
 * latestPurchases, and each purchased, unacknowledged purchase there becomes a unique WorkManager
 * job keyed by its token. launchSubscriptionFlow can only succeed once the client is ready and
 * details for the fixed subscription id have been loaded.
 */
package com.oblelia.billing

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import billingsupport.BillingClientFactory as BillingChecker
import checking.DefaultBillingChecker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.workmanager.worker.RecordSubscriptionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logError as error
import logging.logInfo as info
import logging.logWarning as log
import app.offers.ProductInfoMapper as OfferProvider
import config.BuildConfigWrapper as ValueHolder
import products.ProductInfo
import java.util.concurrent.TimeUnit

/**
 * The single product id that launchSubscriptionFlow can sell; it must be in productIds and in the
 * loaded details, or the launch only logs an error.
 */
private const val GOOGLE_PLAY_SUBSCRIPTION_PRODUCT_ID = "poe_subscription_android"

class GoogleBillingManager(
    context: Context,
    checker: BillingChecker,
    internal val productIds: List<String>,
    val scope: CoroutineScope,
    private val modelPresenter: OfferProvider,
    private val workManager: dagger.Lazy<WorkManager>,
    private val subscriptionRecorder: ValueHolder,
) : OfferProvider by modelPresenter, DefaultLifecycleObserver {

    /**
     * Null until the enable flow first emits true; the null check there means at most one client
     * is ever created.
     */
    private var billingClient: BillingClient? = null

    // Set once a billing flow was launched successfully; cleared again in onStart().
    private var billingFlowLaunched = false

    /**
     * launchSubscriptionFlow reads this value synchronously, so while it is still the empty
     * initial list every launch attempt logs an unknown-product error and returns.
     */
    internal val productDetailsState = MutableStateFlow<List<ProductDetails>>(emptyList())

    /**
     * WhileSubscribed(5000L) keeps the mapping running for five seconds after the last collector
     * leaves, so a quick re-subscription does not restart it; the last mapped value is kept either
     * way.
     */
    val products: StateFlow<List<ProductInfo>> = productDetailsState
        .map { details -> details.map { it.toProductInfo() } }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * Null means no successful query or callback has delivered purchases yet; each later success
     * replaces the whole list rather than merging into it.
     */
    val latestPurchases = MutableStateFlow<List<Purchase>?>(null)
    val billingResultState get() = latestPurchases

    /**
     * One extra buffer slot with DROP_OLDEST lets tryEmit always succeed without suspending; with
     * no subscriber the signal is simply lost, since nothing is replayed.
     */
    private val events = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow: SharedFlow<Unit> = events.asSharedFlow()

    init {
        // The constructor casts the checker to DefaultBillingChecker, so any other implementation
        // fails with ClassCastException at construction.
        val viewerState =
            (checker as DefaultBillingChecker).repositoryRef.value.state
        // Billing stays enabled once it has been enabled.
        viewerState
            .map { it != null }
            .scan(false) { wasEnabled, enabled -> wasEnabled || enabled }
            .distinctUntilChanged()
            .onEach { enabled ->
                if (enabled && billingClient == null) {
                    // Purchase updates from the new client are routed into onPurchasesUpdated.
                    val client = checker.newClient(context) { result, purchases -> onPurchasesUpdated(result, purchases) }
                    billingClient = client
                    // Connection is asynchronous; the result arrives through
                    // onBillingSetupFinished, which starts the initial queries.
                    client.startConnection(object : BillingClientStateListener {
                        override fun onBillingSetupFinished(result: BillingResult) {
                            // The qualified this is needed because the anonymous listener has a
                            // method with the same name.
                            this@GoogleBillingManager.onBillingSetupFinished(result)
                        }

                        override fun onBillingServiceDisconnected() {
                        }
                    })
                }
            }
            .launchIn(scope)
        // StateFlow skips values equal to the current one, so an unchanged list does not rescan; a
        // changed list rescans every purchase and relies on the unique-work policy to avoid
        // duplicate jobs.
        latestPurchases
            .onEach { purchases -> purchases?.forEach { enqueueRecordSubscriptionWorker(it) } }
            .launchIn(scope)
    }

    /**
     * Refreshes purchases each time the owner starts, but only after a client exists;
     * getReadyClient still returns early if it is not yet connected.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (billingClient != null) {
            scope.launch { queryExistingPurchases() }
        }
        if (billingFlowLaunched) {
            billingFlowLaunched = false
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Only purchases in PURCHASED state that are not yet acknowledged are recorded. For example, a
     * PENDING or already acknowledged purchase is skipped silently, and a qualifying purchase with
     * a blank orderId is logged as an error instead.
     */
    fun enqueueRecordSubscriptionWorker(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val orderId = purchase.orderId
            if (!orderId.isNullOrBlank()) {
                val purchaseToken: String = purchase.purchaseToken
                val purchaseTime = purchase.purchaseTime
                val request = OneTimeWorkRequest.Builder(RecordSubscriptionWorker::class.java)
                    .setInputData(RecordSubscriptionWorker.buildInputData(purchaseTime, purchaseToken, orderId))
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                    .build()
                // With KEEP and a name built from the token, enqueueing the same purchase again is
                // ignored while earlier work for it is still unfinished.
                workManager.get().enqueueUniqueWork(
                    "record_sub_" + purchase.purchaseToken,
                    ExistingWorkPolicy.KEEP,
                    request
                )
                return
            }
            AppLogger.error("GoogleBilling", "orderId is null or blank in enqueueRecordSubscriptionWorker.")
        }
    }

    /**
     * Returns the client only if it exists and is connected; otherwise it logs a temporary failure
     * tagged with the caller's label, so callers can just return on null.
     */
    private fun getReadyClient(functionName: String): BillingClient? {
        val client = billingClient
        if (client != null && client.isReady()) {
            return client
        }
        AppLogger.log("GoogleBilling", "$functionName called but the client is not ready.", null, ErrorKind.TEMP_FAILURE)
        return null
    }

    suspend fun queryProductDetails() {
        val client = getReadyClient("queryProducts") ?: return
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The suspending extension is run on the IO dispatcher, and the caller resumes with its
        // result.
        val details = withContext(Dispatchers.IO) { client.queryProductDetails(params) }
        // 0 is the billing library's OK code; a failure or a null list leaves the previously
        // loaded details in place.
        if (details.billingResult.responseCode == 0) {
            val products = details.productDetailsList
            if (products != null) {
                // The state is written in a separately launched coroutine, so it may not be
                // updated yet when this function returns.
                scope.launch { productDetailsState.value = products }
            }
        } else {
            AppLogger.info("GoogleBilling", "queryProducts failed, code: ${details.billingResult.responseCode} msg: ${details.billingResult.debugMessage}")
        }
    }

    suspend fun queryExistingPurchases() {
        val client = getReadyClient("queryPurchases") ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        // A non-zero response code is ignored without logging, and latestPurchases keeps its
        // previous value.
        val purchasesResult = withContext(Dispatchers.IO) { client.queryPurchasesAsync(params) }
        if (purchasesResult.billingResult.responseCode == 0) {
            val purchases = purchasesResult.purchasesList
            // As with product details, the write happens asynchronously after this function
            // returns.
            scope.launch { latestPurchases.value = purchases }
        }
    }

    /**
     * Several preconditions must hold: a ready client, the fixed id in productIds, the
     * subscriptions feature supported, and details for that id loaded. Each failure logs and
     * returns without opening the flow.
     */
    fun launchSubscriptionFlow(
        activity: ComponentActivity,
        encryptedUid: String,
        obfuscatedProfileId: String?
    ) {
        val client = getReadyClient("launchBillingFlow") ?: return

        // isFeatureSupported returns a BillingResult in which code 0 means the feature is
        // supported.
        if (productIds.contains(GOOGLE_PLAY_SUBSCRIPTION_PRODUCT_ID) &&
            billingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)?.responseCode == 0
        ) {
            val selectedProductDetails =
                productDetailsState.value.firstOrNull { it.productId == GOOGLE_PLAY_SUBSCRIPTION_PRODUCT_ID }
            if (selectedProductDetails == null) {
                AppLogger.error("GoogleBilling", "Request unknown subscription product. Id: $GOOGLE_PLAY_SUBSCRIPTION_PRODUCT_ID")
                return
            }

            val productDetailsParamsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(selectedProductDetails)

            if (obfuscatedProfileId != null) {
                productDetailsParamsBuilder.setOfferToken(obfuscatedProfileId)
            }

            // The flow is built for exactly one product.
            val productDetailsParams = listOf(productDetailsParamsBuilder.build())

            val billingParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParams)
                    .setObfuscatedAccountId(encryptedUid)
                    .build()

            // A 0 result only means the purchase screen opened; the purchase outcome arrives later
            // through onPurchasesUpdated.
            val result = client.launchBillingFlow(activity, billingParams)
            if (result.responseCode == 0) {
                billingFlowLaunched = true
            }
            return
        }
        AppLogger.error("GoogleBilling", "Product $GOOGLE_PLAY_SUBSCRIPTION_PRODUCT_ID is not supported.")
    }

    fun onBillingSetupFinished(result: BillingResult) {
        val code = result.responseCode
        val msg = result.debugMessage
        // Null here means no client has been created; it appears in the log line only.
        val isClientReady = billingClient?.isReady()
        AppLogger.info("GoogleBilling", "onBillingSetupFinished code: $code msg: $msg isClientReady: $isClientReady")
        // Both queries run one after the other in a single coroutine, so purchases are queried
        // only after the details query finishes.
        scope.launch {
            if (result.responseCode == 0) {
                queryProductDetails()
                queryExistingPurchases()
            }
        }
    }

    /**
     * Called by the Billing client when purchases are updated.
     *
     * On success the purchases are published to [latestPurchases] and an event is emitted on
     * [eventFlow]; otherwise the failure is logged.
     */
    fun onPurchasesUpdated(result: BillingResult, list: List<Purchase>?) {
        val code = result.responseCode
        if (code == 0) {
            // On success the list may be null, which resets latestPurchases to its unknown state
            // and schedules no workers; the event is still emitted.
            scope.launch { latestPurchases.value = list }
            events.tryEmit(Unit)
        } else {
            AppLogger.info("GoogleBilling", "onPurchasesUpdated failed, code: $code msg: ${result.debugMessage}")
        }
    }
}
