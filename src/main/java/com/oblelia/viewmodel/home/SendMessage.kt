/*
 * Sends the current input as a new message. The text, attachments and source are stored as a
 * SavedChat under a fresh id in the repository's pending map. A BotSelectAction carrying that id
 * is then emitted, and the input is cleared. Attachments in a loaded UI state are emptied
 * afterward, even when there is no current bot state.
 */
package com.oblelia.viewmodel.home

import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.data.repository.ChatsRepositoryImpl
import com.oblelia.data.repository.SavedChat
import com.oblelia.ui.home.BotSelectAction
import com.oblelia.ui.home.HomeBooleanFlagEvent
import com.oblelia.ui.home.HomeEvent2
import com.oblelia.ui.home.LoadedHomeUiState
import kotlin.random.Random
import kotlinx.coroutines.flow.update
import app.graphql.schema.ChatErrorCode
import util.toMessageSource

internal suspend fun HomeViewModel.sendMessage(event: HomeEvent2) {
    currentBotState()?.let { loadedState ->
        val text = loadedState.inputState.value.text
        val attachments = loadedState.attachments
        // The event must be a HomeBooleanFlagEvent. Its flag, combined with home_page_input, gives
        // the message source.
        val source = (event as HomeBooleanFlagEvent).flag.toMessageSource(ChatErrorCode.home_page_input)
        val repository = chatsRepository as ChatsRepositoryImpl
        // Pick a non-zero id that no pending message uses yet
        var chatId: Int
        do {
            chatId = Random.nextInt()
        } while (repository.pendingMessages.containsKey(chatId) || chatId == 0)
        repository.pendingMessages[chatId] = SavedChat(text, attachments, source)
        eventChannel.send(BotSelectAction(loadedState.bot.displayName, chatId))
        setInputValue(TextFieldValue(""))
    }
    _uiState.update { if (it is LoadedHomeUiState) it.copy(attachments = emptyList()) else it }
}
