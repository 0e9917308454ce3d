package model

/**
 * Where a subscription was bought (written from SubscriptionProviderMapping, the switch map over
 * its constants).
 */
enum class SubscriptionProvider {
    web,
    apple_iap,
    android_iap,
}
