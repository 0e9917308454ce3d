/*
 * Starts the chat's background jobs in the receiving scope: restarting the bot, handling the first
 * message point, and loading the mentioned bot when the current state has one.
 */
package com.oblelia.viewmodel.chat

import app.chat.MessagePointInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchChatJobs(
    viewModel: ChatViewModel,
    botName: String,
    firstMessagePoint: MessagePointInfoFragment?
) {
    val currentState = viewModel.getCurrentState()
    val mentionedBot = currentState?.mentionedBot

    launch { viewModel.restartBotCoroutine(botName) }
    launch { viewModel.handleChatMessageCoroutine(firstMessagePoint) }
    if (mentionedBot != null) {
        launch { viewModel.loadBot(mentionedBot.displayName) }
    }
}
