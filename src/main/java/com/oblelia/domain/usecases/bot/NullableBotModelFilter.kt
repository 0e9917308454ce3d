/*
 * Unwraps each chat result before forwarding it, so a failure reaches downstream as null rather
 * than as an exception.
 */
package com.oblelia.domain.usecases.bot

import com.oblelia.data.model.chat.ChatItemModel
import kotlinx.coroutines.flow.FlowCollector

class NullableBotModelFilter(
    private val downstream: FlowCollector<ChatItemModel?>,
) : FlowCollector<Result<ChatItemModel?>> {
    override suspend fun emit(value: Result<ChatItemModel?>) = downstream.emit(value.getOrNull())
}
