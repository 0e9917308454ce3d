/*
 * Does nothing unless the repository is marked subscribed. Otherwise it clears that flag first, so
 * a second call returns at once. It then delivers the subscription through autoSubscriptionsModel
 * and finally clears the local subscription list.
 */
package com.oblelia.data.repository

class ResubscribeOnReconnect(private val repository: MessageSubscriptionRepository) {
    suspend operator fun invoke() {
        if (!repository.subscribed) return
        repository.subscribed = false
        with (repository.autoSubscriptionsModel) {
            deliverGenericResult(
                repository.subscriptionId,
                repository.subscriptionKClass,
                null,
                repository.resultHandler,
            )
        }
        repository.subscriptions.clear()
    }
}
