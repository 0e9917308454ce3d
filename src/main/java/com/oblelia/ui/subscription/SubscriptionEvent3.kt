package com.oblelia.ui.subscription

/** The all-plans screen's name for the subscription screens' events. */
typealias SubscriptionEvent3 = SubscriptionEvent
