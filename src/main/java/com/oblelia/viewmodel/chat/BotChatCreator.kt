/*
 * Creates a chat for the bot and title through the chat repository and reports the outcome on the
 * navigation channel. On success, the pending chat-created callback receives the new chat and is
 * cleared, and the settings modal is shown before the success event is sent.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.R
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.repository.MessagesRepositoryImpl
import com.oblelia.ui.components.modals.ChatSettingsModal

class BotChatCreator(
    private val viewModel: ChatViewModel,
    private val bot: ChatBotModel,
    private val title: String,
) {
    suspend operator fun invoke() {
        val chat = viewModel.chatModelRepository.createChat(bot.botId, title)
        if (chat != null) {
            // Hand the new chat to the pending callback once, then clear it
            val repository = viewModel.messagesRepository as MessagesRepositoryImpl
            repository.chatCreatedCallback?.invoke(chat)
            repository.chatCreatedCallback = null
            viewModel.showModal(ChatSettingsModal.instance)
            viewModel.navEventChannel.send(BotImageInfoFragment(R.string.chat_screen_action_create_chat))
        } else {
            viewModel.navEventChannel.send(BotImageInfoFragment(R.string.chat_screen_invalid_chat))
        }
    }
}
