package com.oblelia.ui.subscription

/**
 * What SubscriptionViewModel sends the subscription screens through eventFlow; ActionDispatcher
 * turns each into a screen action.
 */
sealed interface PurchaseRequest

typealias BotNullableAdapter = PurchaseRequest

data object GoBackAction : PurchaseRequest

data object CloseAction : PurchaseRequest
