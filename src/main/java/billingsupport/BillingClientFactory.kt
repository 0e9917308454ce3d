package billingsupport

/**
 * What GoogleBillingManager takes as its checker: whether the viewer may build a billing client.
 * The app's one implementation is [checking.DefaultBillingChecker].
 */
interface BillingClientFactory
