package com.oblelia.data.repository

import app.chat.MessageFragment

internal class HandleMessageFragmentLambda(
    private val param: MessagesRepositoryImpl,
    private val messageFragment: MessageFragment,
) {

    suspend operator fun invoke() {
        val messageModel =
            param.messageDatabase.findMessage(MessageFragmentMatcher(messageFragment))
        // A stored message with the same messageId is updated in place; otherwise the message is
        // fetched.
        if (messageModel != null) {
            param.handleExistingMessage(messageModel, messageFragment)
        } else {
            // Without a current bot an unknown fragment is dropped. The bot's message timeout and
            // point price go to the fetched message.
            val model = param.currentBotOrNull() ?: return
            param.handleNewMessage(param.fetchMessage(messageFragment, model.messageTotalTimeoutSeconds, model.messagePointLimit.pointsPerMessage))
        }
    }
}
