/*
 * Chat event pairing an attachment with a message id that may be null.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

data class VideoRestartEvent(
    val messageId: Long?,
    val attachment: Attachment,
) : ChatEvent()
