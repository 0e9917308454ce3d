package com.oblelia.ui.subscription

/**
 * What SubscriptionViewModel sends the subscription screens through eventFlow; ActionDispatcher
 * turns each into a screen action.
 */
sealed interface PurchaseRequest

typealias BotNullableAdapter = PurchaseRequest

data object GoBackAction : PurchaseRequest

data object CloseAction : PurchaseRequest

/** Sent to show all plans: the start screen's dispatcher passes GoBackAction to its all-plans callback. */
typealias PlanEvent = GoBackAction
