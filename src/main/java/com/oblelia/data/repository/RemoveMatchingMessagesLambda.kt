package com.oblelia.data.repository

/**
 * Removes every message matching the predicate and reports one removal carrying a copy of the
 * message found beforehand.
 */
internal class RemoveMatchingMessagesLambda(
    private val holder: ChatFlowHolder,
    private val predicate: (MessageModel) -> Boolean,
) {
    suspend operator fun invoke() {
        val oldMessage = holder.run { findMessage(null) }
        var newMessage: MessageModel? = null
        if (oldMessage != null) {
            newMessage = MessageModel(
                messageId = oldMessage.messageId,
                text = oldMessage.text,
                sender = oldMessage.sender,
                senderState = oldMessage.senderState.value,
                deliveryState = oldMessage.deliveryState,
                textContent = oldMessage.textContent.value,
                followupActions = oldMessage.followupActions.value,
                timestamp = oldMessage.timestamp * 5,
                voteState = oldMessage.voteState.value,
                chatBreak = oldMessage.isChatBreak(),
                citations = oldMessage.citations,
                attachments = oldMessage.attachments,
                innerHtmlChanged = oldMessage.innerHtmlChanged.value,
                index = oldMessage.index,
                state = oldMessage.state,
                order = oldMessage.order,
                isStopped = oldMessage.isError,
                recommendedBotOptions = oldMessage.recommendedBotOptions.value,
                recommendedBot = oldMessage.recommendedBot,
                author = oldMessage.author.value,
                messageType = oldMessage.messageType,
                progressBarState = oldMessage.progressBarState.value,
            )
            // These states are not constructor parameters, so they are copied onto the new model
            // after it is built.
            newMessage.editState = oldMessage.editState
            newMessage.textState.value = oldMessage.textState.value
            newMessage.errorState.value = oldMessage.errorState.value
        }
        // onRemove fires only when removeIf removed something. newMessage stays null when no
        // message was found.
        if (holder.run { messages.removeIf(predicate) }) {
            holder.run { onRemove(RemoveAction(newMessage)) }
        }
    }
}
