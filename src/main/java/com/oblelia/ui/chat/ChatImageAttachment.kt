/*
 * Chat event that carries an attachment plus optional start and end times.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

internal class ChatImageAttachment(
    val image: Attachment,
    val startTime: Long?,
    val endTime: Long?,
) : ChatEvent()
