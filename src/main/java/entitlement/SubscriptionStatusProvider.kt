package entitlement

import com.oblelia.domain.usecases.subscription.SubscriptionEntitlementChecker

/**
 * The app-wide holder of the subscription entitlement check (component provider 43).
 */
class SubscriptionStatusProvider(val checker: SubscriptionEntitlementChecker)
