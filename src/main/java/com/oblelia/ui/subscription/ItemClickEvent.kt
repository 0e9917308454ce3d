/*
 * A subscription event for a clicked entry point, which starts billing.
 */
package com.oblelia.ui.subscription

import hc.SubscriptionEntryPoint

class ItemClickEvent(
    val viewObjectType: SubscriptionEntryPoint
) : SubscriptionEvent
