package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

/**
 * Event recording a video start, whether it was automatic, and the position in milliseconds.
 */
data class VideoPlayEvent(
    val messageId: Long?,
    val attachment: Attachment,
    val automatic: Boolean,
    val positionMs: Long,
) : ChatEvent()
