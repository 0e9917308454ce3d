/*
 * Runs ChatJobLauncher for the bot inside coroutineScope, returning only after all its child
 * coroutines finish.
 */
package com.oblelia.viewmodel.chat

import app.chat.MessagePointInfoFragment
import kotlinx.coroutines.coroutineScope

internal suspend fun ChatViewModel.collectBotChat(
    botName: String,
    info: MessagePointInfoFragment
) {
    coroutineScope(ChatJobLauncher(this, botName, info))
}
