package com.oblelia.ui.subscription

/**
 * What the subscription screens send to SubscriptionViewModel.onEvent: the item and plan events
 * of this package, and these three.
 */
sealed interface SubscriptionEvent {
    /** Asks the viewer state again after a failed load. */
    data object SendRetryEventJob : SubscriptionEvent

    /** Loads the product details again. */
    data object MonthlyPointsIncludedAndRolloverSpecialCaseNoAction : SubscriptionEvent

    /** The screen is being closed. */
    data object DismissEvent : SubscriptionEvent
}

/** The plans screens' click without data (EventClickLambda): the retry of the viewer's state. */
val ClickEvent: SubscriptionEvent get() = SubscriptionEvent.SendRetryEventJob
