/*
 * Subscribes to title updates for the open chat and passes each one to a ChatEventCollector;
 * returns at once if no chat is open.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.ChatTitleUpdateCallback
import poe.graphql.ChatTitleUpdatedSubscription

internal suspend fun ChatViewModel.collectTitleUpdates() {
    val chat = currentChat ?: return
    // The subscription key contains the chat ID, so it is tied to this chat.
    chatModelRepository.subscriptions.subscribe(
        "chatTitleUpdated:${chat.chatId}",
        ChatTitleUpdatedSubscription::class,
        ChatTitleUpdateCallback(
            chatModelRepository,
            chat,
            chat.chatId
        )
    ).collect(ChatEventCollector(this, 3))
}
