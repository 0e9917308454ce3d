package com.oblelia.viewmodel.chat

import kotlinx.coroutines.flow.FlowCollector
import poe.graphql.ChatResponseData

class BotStateMapper(val upstream: FlowCollector<Any?>, val viewModel: ChatViewModel) : FlowCollector<Any?> {
    // Maps a successful response to its chat model; failures pass through unchanged
    override suspend fun emit(value: Any?) {
        // Only the Result type is checked at runtime; the ChatResponseData argument is erased.
        val chat = (value as Result<ChatResponseData>).map { message ->
            viewModel.chatModelRepository.getOrUpdateChatModel(message.chat.purple)
        }
        upstream.emit(chat)
    }
}
