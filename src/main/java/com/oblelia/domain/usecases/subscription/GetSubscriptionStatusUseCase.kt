/*
 * Derives a SubscriptionStatus by reconciling the server's subscription record with the purchase
 * state the device billing client reports. Once both streams have emitted at least once, each new
 * emission from either one classifies the latest pair. A missing server record or a device lookup
 * error gives UNKNOWN. An active server record is decided by its purchase type, and an inactive
 * one by what the device reports. Only the device-has-sub case starts the uid mismatch check, in
 * this class's own scope. Every result is logged at debug level and returned together with the raw
 * subscription.
 */
package com.oblelia.domain.usecases.subscription

import com.android.billingclient.api.AccountIdentifiers
import com.oblelia.billing.GoogleBillingManager
import com.oblelia.billing.NoPurchaseResult
import com.oblelia.billing.PurchaseError
import com.oblelia.billing.Purchased
import com.oblelia.billing.filterProductPurchases
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.data.repository.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.logDebug
import app.graphql.schema.PurchaseType

/**
 * Google Server-Client check for [SubscriptionStatus]
 */
class GetSubscriptionStatusUseCase(
    val googleBilling: dagger.Lazy<GoogleBillingManager>,
    val subscriptionRepository: SubscriptionRepository,
    val inAppPurchasesLogger: LoggingEventModel
) {

    /**
     * Default-dispatcher scope owned by this use case; the uid mismatch check runs in it rather
     * than in the collector's coroutine.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * googleBilling is a dagger.Lazy, so the billing manager is created on the first get() and
     * later calls return the same instance; the device side is its billing state passed through
     * filterProductPurchases for the Android subscription product.
     */
    fun observeSubscriptionStatus() = googleBilling.get()
        .billingResultState
        .filterProductPurchases("poe_subscription_android")
        .combine(subscriptionRepository.observeRemoteSubscription()) { devicePurchaseStatus, subscription ->
            val outStatus: SubscriptionStatus
            // Stays null unless the device reports a purchase the server has no active record of,
            // which is the only case that reads it.
            var outAccountIdentifiers: AccountIdentifiers? = null
            when {
                // A missing record yields UNKNOWN whatever the device says, and lets the later
                // branches treat subscription as non-null.
                subscription == null -> {
                    AppLogger.logError(
                        msg = "Subscription is null.",
                        tag = "GetSubscriptionStatusUseCase",
                        errorKind = ErrorKind.TEMP_FAILURE
                    )
                    outStatus = SubscriptionStatus.UNKNOWN
                }
                subscription.isActive -> {
                    // Example: an active record with purchaseType IOS gives SUBSCRIBED_IOS without
                    // consulting the device, while ANDROID with NoPurchaseResult gives
                    // SERVER_HAS_SUB_BUT_NO_RECORD_ON_DEVICE.
                    outStatus = when (subscription.purchaseType) {
                        // Sub is from web and is active
                        PurchaseType.WEB -> SubscriptionStatus.SUBSCRIBED_WEB
                        // Sub is from ios and is active
                        PurchaseType.IOS -> SubscriptionStatus.SUBSCRIBED_IOS
                        // Sub is from android and active
                        PurchaseType.ANDROID -> when (devicePurchaseStatus) {
                            is Purchased -> SubscriptionStatus.SUBSCRIBED_ANDROID
                            NoPurchaseResult -> SubscriptionStatus.SERVER_HAS_SUB_BUT_NO_RECORD_ON_DEVICE
                            PurchaseError -> {
                                AppLogger.logError(
                                    msg = "Server has active subscription but the device purchase status is unknown.",
                                    tag = "GetSubscriptionStatusUseCase",
                                    errorKind = ErrorKind.TEMP_FAILURE
                                )
                                SubscriptionStatus.UNKNOWN
                            }
                        }
                        else -> {
                            // Any purchase type other than WEB, IOS or ANDROID is logged and
                            // treated as UNKNOWN.
                            AppLogger.logError(
                                msg = "Server has active subscription but no record on device.",
                                tag = "GetSubscriptionStatusUseCase",
                                errorKind = ErrorKind.TEMP_FAILURE
                            )
                            SubscriptionStatus.UNKNOWN
                        }
                    }
                }
                else -> outStatus = when (devicePurchaseStatus) {
                    is Purchased -> {
                        // Server record is inactive but the device has a purchase, so keep that
                        // purchase's account identifiers for the uid check below.
                        outAccountIdentifiers = devicePurchaseStatus.accountIdentifiers
                        SubscriptionStatus.DEVICE_HAS_SUB_BUT_NO_RECORD_ON_SERVER
                    }
                    NoPurchaseResult -> SubscriptionStatus.UNSUBSCRIBED
                    PurchaseError -> {
                        AppLogger.logError(
                            msg = "Server has no record and the device purchase status is unknown.",
                            tag = "GetSubscriptionStatusUseCase",
                            errorKind = ErrorKind.TEMP_FAILURE
                        )
                        SubscriptionStatus.UNKNOWN
                    }
                }
            }
            // A device purchase the server has no record of is checked against the viewer's uid;
            // a new check replaces a pending one, so at most one runs.
            if (outStatus == SubscriptionStatus.DEVICE_HAS_SUB_BUT_NO_RECORD_ON_SERVER) {
                inAppPurchasesLogger.checkEncryptedUidMismatch(coroutineScope, outAccountIdentifiers)
            }
            AppLogger.logDebug(
                "GetSubscriptionStatusUseCase",
                "devicePurchaseStatus: $devicePurchaseStatus"
            )
            AppLogger.logDebug("GetSubscriptionStatusUseCase", "subscription: $subscription")
            AppLogger.logDebug("GetSubscriptionStatusUseCase", "status: $outStatus")
            // The raw subscription travels with the status, and is null when the status is UNKNOWN
            // because of a missing record.
            SubscriptionWithStatus(
                subscription = subscription,
                status = outStatus
            )
        }

    companion object
}
