/*
 * A subscription event carrying the entry point whose action was triggered.
 */
package com.oblelia.ui.subscription

import hc.SubscriptionEntryPoint

class ItemActionEvent(
    val viewObjectType: SubscriptionEntryPoint
) : SubscriptionEvent
