/*
 * Tests whether a message has the latest message's id; with no latest message, nothing matches.
 */
package com.oblelia.data.repository

class LatestMessageMatcher(
    private val latestMessage: MessageModel?
) : (ChatMessage) -> Boolean {

    override fun invoke(message: ChatMessage): Boolean {
        return latestMessage != null && message.messageId == latestMessage.messageId
    }
}
