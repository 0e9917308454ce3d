/*
 * Chat event carrying the message text together with its attachment list.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

class MessageContentEvent(
    val text: String,
    val attachments: List<Attachment>,
) : ChatEvent()
