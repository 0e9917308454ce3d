/*
 * Sends a chat message addressed to a bot handle. When the found bot matches the current chat, a
 * bot modal is shown whose action applies that bot and sends the left-trimmed text. Otherwise it
 * may first switch the bot model, then sends the text unchanged.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.Attachment
import app.graphql.schema.MessageSource

internal suspend fun ChatViewModel.sendToBot(
    botHandle: String,
    messageText: String,
    messageAttachments: List<Attachment>,
    source: MessageSource
) {
    val mentionedBot = mentionedBotRepository.findBotByName(botHandle)
    val matchesChat = chatUseCase.matchesChat(mentionedBot, currentChat)
    // botName is null when the found bot has the current state's display name, so the message then
    // goes out with no handle.
    val botName = if (mentionedBot?.displayName == getCurrentState()?.pelviVelState?.displayName) {
        null
    } else {
        mentionedBot?.handle
    }
    if (matchesChat && mentionedBot != null) {
        val cleanMessage = messageText.trimStart()
        val modal = platformBridge.createBotModal(mentionedBot) {
            applyBotModel(mentionedBot)
            sendMessage(cleanMessage, messageAttachments, source, botName, SendMode.I)
        }
        showModal(modal)
    } else {
        mentionedBot?.let { bot ->
            val currentBotId = currentBot?.botId
            if (currentBotId == null || bot.botId != currentBotId) {
                val currentState = getCurrentState()
                if (currentState == null || currentState.mentionedBot == null || bot.botId != currentState.mentionedBot.botId) {
                    applyBotModel(bot)
                }
            }
        }
        sendMessage(messageText, messageAttachments, source, botName, SendMode.I)
    }
}
