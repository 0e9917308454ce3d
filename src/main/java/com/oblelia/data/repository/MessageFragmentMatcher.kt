/*
 * A predicate for looking up a stored message model whose messageId equals the fragment's
 * messageId.
 */
package com.oblelia.data.repository

import app.chat.MessageFragment

internal class MessageFragmentMatcher(private val messageFragment: MessageFragment) :
    (MessageModel) -> Boolean {
    override operator fun invoke(messageModel: MessageModel): Boolean =
        messageModel.messageId == messageFragment.messageId
}
