/*
 * True only when the provider says yes and the latest message is a ChatMessage with a non-null bot
 * whose isServerBot is false. A null bot yields false.
 */
package com.oblelia.ui.chat

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

internal class HasSuggestedRepliesPredicate(
    private val botHasSuggestedRepliesProvider: () -> Boolean,
    private val latestMessage: MessageModel,
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        return botHasSuggestedRepliesProvider() &&
                (latestMessage as? ChatMessage)?.bot?.isServerBot == false
    }
}
