/*
 * Sends AttachmentTruncatedEvent through onChatEvent when invoked, but only if the stored state
 * equals truncated; null or any other state sends nothing.
 */
package com.oblelia.ui.chat

import app.graphql.schema.AttachmentTruncationState

class AttachmentTruncationCoroutine(
    private val latestMessageAttachmentTruncationState: AttachmentTruncationState?,
    private val onChatEvent: (ChatEvent) -> Unit,
) {
    operator fun invoke() = trigger()

    private fun trigger() {
        if (latestMessageAttachmentTruncationState == AttachmentTruncationState.truncated) {
            onChatEvent(AttachmentTruncatedEvent)
        }
    }
}
