/*
 * Opens the bot modal for the given message point info fragment.
 */
package com.oblelia.viewmodel.chat

import app.chat.MessagePointInfoFragment

internal suspend fun ChatViewModel.handleChatMessage(it: MessagePointInfoFragment) {
    openBotModal(it)
}
