package com.oblelia.data.model.logging

import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.data.repository.ViewerStateRepository
import hc.SubscriptionEntryPoint
import com.android.billingclient.api.AccountIdentifiers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import products.SubscriptionPeriod
import logging.logVerbose
import java.util.Locale
import java.util.UUID

/**
 * Sends in app purchase related information to the backend to aid in debugging.
 */
class LoggingEventModel(
    private val logSender: LogSender,
    viewerStateRepository: ViewerStateRepository,
) {
    private var sessionId: String? = null

    /**
     * Volatile because the mismatch check reads and writes it from coroutines that may run on
     * different threads.
     */
    @Volatile
    private var encryptedUid: String? = null

    private var job: Job? = null

    private val sessionEntryPoints =
        setOf(
            SubscriptionEntryPoint.chat_reasoning,
            SubscriptionEntryPoint.settings,
            SubscriptionEntryPoint.hamburger_menu,
            SubscriptionEntryPoint.limited_access_bot,
            SubscriptionEntryPoint.free_trial_announcement,
            SubscriptionEntryPoint.response_speed_upsell,
            SubscriptionEntryPoint.onboarding_flow_ai_competitor,
            SubscriptionEntryPoint.onboarding_flow_calm_dropbox,
            SubscriptionEntryPoint.message_points_overview,
            SubscriptionEntryPoint.pill_tooltip,
        )

    private val sessionEvents =
        setOf(
            AnalyticsEventType.CLICK,
            AnalyticsEventType.SIGNUP,
        )

    /**
     * The collection runs on Dispatchers.Default in its own scope, for as long as this object's
     * repository flow keeps emitting.
     */
    init {
        // Drop a pending uid check whenever the viewer's uid changes.
        val scope = CoroutineScope(Dispatchers.Default)
        viewerStateRepository.state
            .map { (it as ViewerStateModel).uid }
            .distinctUntilChanged()
            .onEach {
                // Cancelling here means a uid check started for the previous viewer never reports
                // its result.
                job?.cancel()
                job = null
            }
            .launchIn(scope)
    }

    /**
     * Sends an in app purchase event to the log sender.
     */
    fun logInAppPurchaseEvent(
        view: SubscriptionEntryPoint,
        event: AnalyticsEventType,
        tier: String? = null,
        count: Int? = null,
        subscriptionLength: SubscriptionPeriod? = null,
        priceMicros: Long? = null,
    ) {
        // A click or signup on one of the session entry points starts a new session and
        // replaces any previously stored session ID.
        if (view in sessionEntryPoints && event in sessionEvents) {
            // Lowercased with Locale.ROOT so the ID text does not depend on the device locale.
            sessionId =
                UUID.randomUUID().toString().lowercase(
                    Locale.ROOT,
                )
        }
        // Optional values that are null are left out of the payload rather than sent as null.
        val logPayload =
            mutableMapOf<String, Any>().apply {
                put(ViewTypeKey.key, view.name)
                put(EventTypeKey.key, event.value)
                tier?.let { put(TierKey.key, it) }
                priceMicros?.let { put(PriceMicrosKey.key, it) }
                count?.let { put(CountKey.key, it) }
                subscriptionLength?.let { put(SubscriptionLengthKey.key, it.tag) }
                // The session ID is sent for all events except impressions of the
                // session entry points.
                if (view !in sessionEntryPoints || event != AnalyticsEventType.IMPRESSION) {
                    // No session key is sent before the first qualifying click or signup.
                    sessionId?.let { put(SessionIdKey.key, it) }
                }
            }
        logVerbose(AppLogger, "InAppPurchasesLogger") { "New log entry: $logPayload" }
        logSender.log(LogCategory.IN_APP_PURCHASES_UI, logPayload)
    }

    /**
     * Logs the encrypted uid that was used to subscribe in the store (if any) when it differs
     * from the one reported last.
     */
    fun checkEncryptedUidMismatch(scope: CoroutineScope, accountIdentifiers: AccountIdentifiers?) {
        // Only the latest check runs; a call made within the 5 s wait replaces the pending one.
        job?.cancel()
        job =
            scope.launch {
                // Wait before comparing with the last reported uid.
                delay(5000)

                // Missing identifiers count as an empty uid, so that case is reported once as "".
                val storeUid = accountIdentifiers?.obfuscatedAccountId ?: ""
                if (storeUid == encryptedUid) {
                    // Nothing for us to do if the UID matches
                    return@launch
                }
                // Stored before sending, so the same store uid is never reported twice in a row.
                encryptedUid = storeUid
                val logPayload =
                    mapOf(
                        "encrypted_uid" to storeUid,
                    )
                logSender.log(LogCategory.MISMATCHED_UID_WITH_SUBSCRIPTION, logPayload)
            }
    }

    /** Sends the pending log entries now. */
    fun send() = logSender.flush()

    companion object
}
