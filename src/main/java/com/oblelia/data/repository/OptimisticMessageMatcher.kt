/*
 * Tests whether a message has the same messageId as the optimistic message it holds.
 */
package com.oblelia.data.repository

internal class OptimisticMessageMatcher(
    private val optimisticMessage: ChatMessage
) : Function1<MessageModel, Boolean> {

    override fun invoke(message: MessageModel): Boolean {
        return (message as ChatMessage).messageId == optimisticMessage.messageId
    }
}
