/*
 * Bundles the billing manager with encrypted and plain user ids.
 */
package com.oblelia.ui.subscription

import com.oblelia.billing.GoogleBillingManager

class BillingRequest(
    val googleBilling: GoogleBillingManager,
    val encryptedUid: String,
    val uid: String?,
) : BotNullableAdapter
