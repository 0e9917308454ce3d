package com.oblelia.domain.usecases.chat

import poe.graphql.BotByIdData
import kotlinx.coroutines.flow.FlowCollector

class ChatStateCollector(
    val delegate: FlowCollector<Boolean>,
) : FlowCollector<Result<BotByIdData?>> {
    /**
     * True only when a bot came back with shouldHide false; a failed result, null data or a null
     * bot all give false.
     */
    override suspend fun emit(value: Result<BotByIdData?>) {
        delegate.emit(value.getOrNull()?.botById?.shouldHide == false)
    }
}
