/*
 * Removes every message matching the predicate from the holder and reports the removal. Before
 * anything is removed, the message returned by findMessage(null) is copied into a new ChatMessage,
 * including its render state. If removeIf removed anything, onUpdate gets a RemoveAction that
 * carries this copy, or null when no message was found.
 */
package com.oblelia.data.repository

internal class RemoveMatchingMessagesLambda(
    private val holder: ChatFlowHolder,
    private val predicate: (ChatMessage) -> Boolean,
) {
    suspend operator fun invoke() {
        // This lookup runs before the removal, so the copy reflects the message as it was.
        val oldMessage = holder.run { findMessage(null) }
        var newMessage: ChatMessage? = null
        if (oldMessage != null) {
            // The arguments are positional after messageId, so they must follow the constructor's
            // parameter order. The timeout argument is timeoutLevelLimit times five, so 4 becomes
            // 20.
            newMessage = ChatMessage(
                messageId = oldMessage.messageId,
                oldMessage.getText(),
                oldMessage.sender,
                oldMessage.role.value,
                oldMessage.getState(),
                oldMessage.suggestedReplies.value,
                oldMessage.followupActions.value,
                oldMessage.timeoutLevelLimit * 5,
                oldMessage.errorInfo.value,
                oldMessage.isOptimistic,
                oldMessage.attachments.value,
                oldMessage.citations,
                oldMessage.hasCitations.value,
                oldMessage.maxLength,
                oldMessage.creationTime,
                oldMessage.pointPrice,
                oldMessage.botState.value,
                oldMessage.recommendedBots.value,
                oldMessage.reactionInfo,
                oldMessage.messageStateText.value,
                oldMessage.contentType,
                oldMessage.messageCode.value,
            )
            // These three states are not constructor parameters, so they are copied afterwards to
            // keep the copy's rendered output equal to the original's.
            newMessage.renderedText.value = oldMessage.renderedText.value
            newMessage.textState.value = oldMessage.textState.value
            newMessage.parsedBlocks.value = oldMessage.parsedBlocks.value
        }
        // removeIf returns true only when at least one element was removed, so no update is sent
        // if nothing matched.
        if (holder.run { messages.removeIf(predicate) }) {
            holder.run { onUpdate(RemoveAction(newMessage)) }
        }
    }
}
