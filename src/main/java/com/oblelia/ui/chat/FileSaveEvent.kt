/*
 * Data-class chat event pairing a message id with an attachment, compared by value.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

internal data class FileSaveEvent(
    val messageId: Long,
    val attachment: Attachment,
) : ChatEvent()
