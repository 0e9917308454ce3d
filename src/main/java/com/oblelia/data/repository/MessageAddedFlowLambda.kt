/*
 * On each call, registers a MessageAddedHandler under the pattern messageAdded:.+ and returns the
 * handler's event flow, conflated, deduplicated and shared.
 */
package com.oblelia.data.repository

import poe.graphql.MessageAddedSubscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

class MessageAddedFlowLambda(
    private val handler: AvailableBotsRepository
) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        handler.autoSubscriptionsModel.registerRegexHandler(
            Regex("messageAdded:.+"),
            MessageAddedSubscription::class,
            MessageAddedHandler(handler) as (MessageAddedSubscription) -> Unit
        )
        // Each call builds a new shared flow; Lazily starts collecting on its first subscriber in
        // handler.scope and does not stop afterwards.
        return handler.eventFlow
            .conflate()
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .shareIn(
                handler.scope,
                SharingStarted.Lazily
            )
    }
}
