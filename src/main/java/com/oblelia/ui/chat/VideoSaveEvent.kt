/*
 * Chat event carrying the attachment to save and its message id, which may be null.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

internal data class VideoSaveEvent(
    val messageId: Long?,
    val attachment: Attachment,
) : ChatEvent()
