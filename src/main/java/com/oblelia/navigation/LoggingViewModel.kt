package com.oblelia.navigation

import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.logging.LogSender
import com.oblelia.ui.chat.ChatLinkTarget
import com.oblelia.ui.chat.list.BotChatEvent
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds a public LogSender and the navigation events of the chat list.
 */
class LoggingViewModel(
    val logSender: LogSender
) : BaseViewModel() {
    private val navigationEventChannel = Channel<NavigationDestination>()

    /** The destinations the chat list asks for; the nav host opens each one once. */
    val navigationEvents: Flow<NavigationDestination> = navigationEventChannel.receiveAsFlow()

    /**
     * The chat-list events the chat history does not handle: a bot's chat opens that chat (a new
     * one when it has no id yet).
     */
    fun handleChatListEvent(event: ChatListEvent) {
        when (event) {
            is BotChatEvent -> {
                val chatId = event.chatId
                val destination =
                    if (chatId != null) ChatLinkTarget(event.botName, chatId) else ChatLinkTarget(event.botName, "")
                viewModelScope.launch { navigationEventChannel.send(destination) }
            }
            else -> {}
        }
    }
}
