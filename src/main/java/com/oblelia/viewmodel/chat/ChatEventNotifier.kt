/*
 * A failed auto-subscription update sends a generic error and stops; on success it sends a message
 * naming the bot, then closes the modal.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.R
import com.oblelia.ui.chat.BotNameUiEvent

internal suspend fun ChatViewModel.notifyBotNameChanged(event: BotNameUiEvent) {
    if (!availableBotsRepository.setAutoSubscription(event.timestamp)) {
        navEventChannel.send(ChatPositionEvent(R.string.genericErrorMessage))
        return
    }

    navEventChannel.send(
        ChatQueryEvent(application.resources.getString(R.string.please_try_again, event.botName))
    )
    dismissModal()
}
