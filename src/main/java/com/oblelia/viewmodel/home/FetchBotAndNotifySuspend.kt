package com.oblelia.viewmodel.home

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.viewmodel.chat.getBot

/**
 * Fetches a bot (the held one, else from the network) and notifies.
 * 
 * @param displayName The bot display name.
 * @param onBotClick Callback invoked with the fetched bot.
 */
suspend fun HomeViewModel.fetchBotAndNotifySuspend(
    displayName: String,
    onBotClick: (ChatBotModel) -> Unit
) {
    val result = chatBotModelRepository.getBot(displayName, null, true)
    
    // A failed fetch is silently dropped; onBotClick runs only when the result succeeded.
    result.exceptionOrNull()
        ?: onBotClick(result.getOrThrow())
}
