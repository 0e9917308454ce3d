/*
 * Wraps a message for the downvote feedback modal. Equals compares the whole message, while
 * hashCode uses only its id.
 */
package com.oblelia.ui.components.modals

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

class MessageDownvoteFeedbackModal(val message: MessageModel) : ModalConfig(null, null, false, false, false, null, 0) {

    override fun toString(): String {
        return "MessageDownvoteFeedback(message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageDownvoteFeedbackModal) return false

        if (message != other.message) return false

        return true
    }

    /**
     * Requires message to be a ChatMessage, because for any other MessageModel this cast throws
     * ClassCastException.
     */
    override fun hashCode(): Int {
        // Hashes by the message id
        return (message as ChatMessage).messageId.hashCode()
    }
}
