package com.oblelia.domain.usecases.subscription

/**
 * The viewer's subscription as GetSubscriptionStatusUseCase reads it from the server's record and
 * the device's purchases.
 */
enum class SubscriptionStatus {
    UNKNOWN,
    UNSUBSCRIBED,
    SUBSCRIBED_ANDROID,
    SUBSCRIBED_IOS,
    SUBSCRIBED_WEB,
    SERVER_HAS_SUB_BUT_NO_RECORD_ON_DEVICE,
    DEVICE_HAS_SUB_BUT_NO_RECORD_ON_SERVER,
}
