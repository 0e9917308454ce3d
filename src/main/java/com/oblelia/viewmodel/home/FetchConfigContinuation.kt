package com.oblelia.viewmodel.home

/**
 * Refreshes the auto-subscriptions model inside the caller's coroutine.
 */
internal suspend fun HomeViewModel.subscribeToAutoSubscriptionModel() {
    this.autoSubscriptionsModel.refresh()
}
