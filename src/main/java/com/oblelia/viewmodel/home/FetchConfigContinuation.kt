package com.oblelia.viewmodel.home

/**
 * Registers the app's subscriptions with the server (the auto-subscriptions mutation) inside the
 * caller's coroutine.
 */
internal suspend fun HomeViewModel.subscribeToAutoSubscriptionModel() {
    this.autoSubscriptionsModel.stopAllSubscriptions()
}
