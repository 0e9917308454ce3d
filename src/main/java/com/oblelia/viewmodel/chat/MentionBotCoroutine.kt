/*
 * Sends the command carried by a command-added event as a message, then records the mentioned bot
 * in the UI state.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.CommandAddedEvent
import kotlinx.coroutines.flow.update

internal suspend fun ChatViewModel.mentionBotCoroutine(chatEvent: ChatEvent, mentionedBot: MentionedBotModel) {
    // The unchecked cast means the event must be a CommandAddedEvent.
    trySendMessage((chatEvent as CommandAddedEvent).command)
    _uiState.update { state ->
        if (state !is ChatSuccessState) return@update state
        state.copy(mentionedBot = mentionedBot)
    }
}
