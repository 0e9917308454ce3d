package com.oblelia.data.repository

import flowutil.withScope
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
    /**
     * Each call registers the handler again and builds a new shared flow. The Regex matches
     * "messageAdded:" followed by at least one character.
     */
    override fun invoke(): Any? {
        handler.subscriptions.register(
            Regex("messageAdded:.+"),
            MessageAddedSubscription::class
        ) { data: MessageAddedSubscription ->
            handler.onMessageAdded(data)
        }
        return handler.messagesModel().messageEvents
            .conflate()
            .withScope(handler.coroutineScope)
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .shareIn(
                handler.coroutineScope,
                SharingStarted.Lazily
            )
    }
}
