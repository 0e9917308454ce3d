/*
 * When a current chat exists, subscribes to its settings-updated events through the repository's
 * auto-subscriptions and collects them into a ChatEventCollector. Without a current chat it
 * returns without subscribing.
 */
package com.oblelia.viewmodel.chat

import poe.graphql.ChatSettingsUpdatedSubscription
import com.oblelia.data.model.chat.ChatSettingsUpdateCallback

class SettingsUpdateCollector(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        val chat = viewModel.currentChat ?: return
        val repo = viewModel.chatModelRepository
        val subscriptionName = "chatSettingsUpdated:" + chat.chatId
        repo.autoSubscriptionsModel.subscribe(
            subscriptionName, ChatSettingsUpdatedSubscription::class,
            ChatSettingsUpdateCallback(repo, chat, chat.chatId),
        ).collect(ChatEventCollector(viewModel, 3))
    }
}
