/*
 * Holds a GoogleBillingManager directly, unlike the dagger.Lazy one in
 * GetSubscriptionStatusUseCase.
 */
package com.oblelia.domain.usecases.subscription

import com.oblelia.billing.GoogleBillingManager

class GoogleBillingUseCase(val googleBilling: GoogleBillingManager)
