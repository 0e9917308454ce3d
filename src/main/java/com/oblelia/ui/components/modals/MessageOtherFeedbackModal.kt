/*
 * Wraps a message for the feedback modal titled by R.string.feedback. Equals compares the whole
 * message, while hashCode uses its id alone.
 */
package com.oblelia.ui.components.modals

import com.oblelia.R
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

class MessageOtherFeedbackModal(val message: MessageModel) :
    ModalConfig(null, R.string.feedback, false, false, false, null, 0) {

    override fun toString(): String {
        return "MessageOtherFeedback(message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageOtherFeedbackModal) return false

        if (message != other.message) return false

        return true
    }

    /**
     * Works only when message is a ChatMessage, because for any other MessageModel the cast throws
     * ClassCastException.
     */
    override fun hashCode(): Int {
        // Hashes by the message id
        return (message as ChatMessage).messageId.hashCode()
    }
}
