package com.oblelia.data.repository

/**
 * Removal of a message, holding the latest message that preceded the deletion.
 */
data class RemoveAction(
    val latestMessageBeforeDeletion: MessageModel?
) : MessageAction {

    /**
     * Prints as Remove rather than the data-class default name RemoveAction.
     */
    override fun toString(): String = "Remove(latestMessageBeforeDeletion=$latestMessageBeforeDeletion)"
}
