/*
 * Chat event for an image attachment with optional start and end times.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

class ImageAttachmentEvent(val image: Attachment, val startTime: Long?, val endTime: Long? ): ChatEvent()
