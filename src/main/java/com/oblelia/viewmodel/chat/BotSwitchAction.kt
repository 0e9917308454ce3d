/*
 * Switches bots by refreshing the bot info for the given name.
 */
package com.oblelia.viewmodel.chat

internal suspend fun ChatViewModel.switchBot(botName: String) {
    updateBotInfo(botName)
}
