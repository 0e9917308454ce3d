/*
 * Decides whether a mentioned bot should be shown for a chat, reading the viewer state's cost
 * threshold for trusted bots.
 */
package com.oblelia.domain.usecases.chat

import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.chat.ChatModel
import com.oblelia.data.repository.ViewerStateRepository

class ChatMessageFilter(
    private val viewerStateRepository: ViewerStateRepository
) {

    fun shouldDisplay(mentionedBot: MentionedBotModel?, chat: ChatModel?): Boolean {
        if (mentionedBot == null) return false

        // Member displayName is matched against the bot handle ignoring case; a null chat or
        // member list counts as not in the group.
        val isAlreadyInGroup = chat?.members?.any {
            it.displayName.compareTo(mentionedBot.handle, ignoreCase = true) == 0
        } ?: false

        // Trusted bots pass only when the cost strictly exceeds the threshold: 50 against 30
        // passes, 30 against 30 does not. Other bots always pass this check.
        val showBot = if (mentionedBot.isTrustedBot) {
            mentionedBot.messagePointLimit.pointsPerMessage > viewerStateRepository.state.value.expensiveBotCostThreshold
        } else {
            true
        }

        return showBot && !isAlreadyInGroup && !mentionedBot.hasUserMessagedRecently
    }
}
