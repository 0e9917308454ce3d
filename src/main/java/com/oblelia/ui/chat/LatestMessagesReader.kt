/*
 * Returns the recommendedBots value of the captured message, which must be a ChatMessage for the
 * cast to succeed.
 */
package com.oblelia.ui.chat

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

internal class LatestMessagesReader(
    private val latestMessage: MessageModel,
) : () -> List<*> {

    override fun invoke(): List<*> {
        return (latestMessage as ChatMessage).recommendedBots.value
    }
}
