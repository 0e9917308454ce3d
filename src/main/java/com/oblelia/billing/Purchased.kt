/*
 * Successful purchase result carrying the purchase's account identifiers, which may be null.
 */
package com.oblelia.billing

import com.android.billingclient.api.AccountIdentifiers

data class Purchased(
    val accountIdentifiers: AccountIdentifiers?
) : PurchaseResult()
