/*
 * A data chat event, compared by value, pairing an attachment with an optional message id.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

data class VideoCopyUrlEvent(
    val messageId: Long?,
    val attachment: Attachment,
) : ChatEvent()
