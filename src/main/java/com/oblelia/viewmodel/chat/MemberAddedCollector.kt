/*
 * When a current chat exists, subscribes to member-added events under a name built from its chat
 * id and collects them into a ChatEventCollector. With no current chat it returns without
 * subscribing.
 */
package com.oblelia.viewmodel.chat

import poe.graphql.ChatMemberAddedSubscription
import com.oblelia.data.model.chat.ChatMemberAddedHandler

class MemberAddedCollector(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        val chat = viewModel.currentChat ?: return
        val repo = viewModel.chatModelRepository
        val subscriptionName = "chatMemberAdded:" + chat.chatId
        repo.autoSubscriptionsModel.subscribe(
            subscriptionName, ChatMemberAddedSubscription::class,
            ChatMemberAddedHandler(repo, chat, chat.chatId),
        ).collect(ChatEventCollector(viewModel, 2))
    }
}
