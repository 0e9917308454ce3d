/*
 * A subscription event reporting that an entry point was viewed, for analytics.
 */
package com.oblelia.ui.subscription

import hc.SubscriptionEntryPoint

class ItemViewEvent(
    val viewObjectType: SubscriptionEntryPoint
) : SubscriptionEvent
