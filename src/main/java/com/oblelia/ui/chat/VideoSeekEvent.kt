/*
 * Data-class chat event recording a seek on an attachment from oldPositionMs to newPositionMs;
 * messageId may be null.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

internal data class VideoSeekEvent(
    val messageId: Long?,
    val attachment: Attachment,
    val oldPositionMs: Long,
    val newPositionMs: Long,
) : ChatEvent()
