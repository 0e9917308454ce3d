/*
 * Logs an action on a message attachment through the shared LogSender, adding the attachment id to
 * the caller's extra metadata and passing no chat id.
 */
package com.oblelia.data.model.logging

import actions.ActionType
import com.oblelia.data.model.chat.Attachment

class MessageActionLogger(
    val logSender: LogSender,
) {
    companion object

    private val map: MutableMap<String, Any?> = mutableMapOf()

    fun logAttachmentAction(
        actionType: ActionType,
        attachment: Attachment,
        botId: Long?,
        messageId: Long?,
        extra: Map<String, Any?>
    ) {
        // Copying into a new map leaves the caller's extra map unchanged.
        val metadata = extra.toMutableMap()
        metadata["video_attachment_id"] = attachment.id
        logSender.logAction(actionType, botId, null, messageId, metadata)
    }
}
