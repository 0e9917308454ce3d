/*
 * Predicate that matches a MessageModel when its messageId equals the messageId of the fragment
 * given at construction.
 */
package com.oblelia.data.repository

import kotlin.jvm.internal.Lambda
import app.chat.MessageFragment

class CancelledMessagePredicate(
    private val cancelledMessageFragment: MessageFragment
) : Lambda<Boolean>(1), (MessageModel) -> Boolean {
    override fun invoke(messageModel: MessageModel): Boolean =
        messageModel.messageId == cancelledMessageFragment.messageId
}
