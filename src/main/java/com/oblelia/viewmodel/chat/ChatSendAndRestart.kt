/*
 * Handles a named-item event. If it has a description, that is sent as a chat query. It then
 * restarts bot-update collection for the item's display name and key, and starts a delayed chat
 * refresh, both on viewModelScope.
 */
package com.oblelia.viewmodel.chat

import androidx.lifecycle.viewModelScope
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.NamedItemEvent
import kotlinx.coroutines.launch

internal suspend fun ChatViewModel.sendAndRestart(chatEvent: ChatEvent) {
    (chatEvent as NamedItemEvent).description?.let {
        navEventChannel.send(
            ChatQueryEvent(it)
        )
    }
    val description = (chatEvent as NamedItemEvent).displayName
    val key = chatEvent.key
    // Cancelling first stops the previous collector before the new job replaces it.
    scrollJob?.cancel()
    scrollJob = viewModelScope.launch {
        collectBotUpdates(description, key)
    }
    reminderJob?.cancel()
    reminderJob = viewModelScope.launch {
        delayedChatRefresh(
            null,
            false,
        )
    }
}
