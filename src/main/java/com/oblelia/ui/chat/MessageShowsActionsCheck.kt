/*
 * True only for the latest message while not selecting, with recoveryAction set and no edit in
 * progress.
 */
package com.oblelia.ui.chat

import botcommand.StatusResult3
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

class MessageShowsActionsCheck(
    private val isLatestMessage: Boolean,
    private val selectionState: ChatMessageState,
    private val message: MessageModel,
) : () -> Boolean {
    /**
     * A null pendingEdit counts as not in progress, since only a true result blocks.
     */
    override fun invoke(): Boolean =
        (isLatestMessage && !selectionState.isSelecting() && (message as ChatMessage).recoveryAction != null &&
                ((message as ChatMessage).pendingEdit.value as StatusResult3?)?.isInProgress() != true)
}
