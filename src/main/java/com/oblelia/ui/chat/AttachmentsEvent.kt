/*
 * Chat event that carries a list of attachments handed over together.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

class AttachmentsEvent(val attachments: List<Attachment>): ChatEvent()
