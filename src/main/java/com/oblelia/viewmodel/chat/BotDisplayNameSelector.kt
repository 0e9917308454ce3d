/*
 * Selects a bot by display name. It first clears shouldExitToChatList, then looks the bot up and
 * applies it if found. If no bot matches, it sets the flag instead, and either way it clears the
 * error. Only a ChatSuccessState is changed.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MentionedBotImpl
import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.flow.update

internal suspend fun ChatViewModel.selectBotByName(selectedBotDisplayName: String) {
    _uiState.update { state ->
        if (state !is ChatSuccessState) state else state.copy(shouldExitToChatList = false)
    }
    val bot = (mentionedBotRepository as MentionedBotImpl).findBotByName(selectedBotDisplayName)
    if (bot != null) {
        applyBotUpdate(bot)
    } else {
        _uiState.update { state ->
            if (state !is ChatSuccessState) state else state.copy(shouldExitToChatList = true)
        }
    }
    clearError()
}
