/*
 * Shows an image attachment from a chat event in an image viewer modal.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatImageAttachment
import com.oblelia.ui.chat.ImageAttachmentEvent
import com.oblelia.ui.chat.ImageUrlEvent
import com.oblelia.ui.components.modals.ImageViewerModal

/**
 * The cast throws if the event is not a ChatImageAttachment. If the image has no URL, no modal is
 * shown and the result is null.
 */
internal fun ChatViewModel.showChatEventModal(
    context: Context,
    chatEvent: ChatEvent,
) = (chatEvent as ChatImageAttachment).let { event ->
    event.image.url?.let { imageUrl ->
        showModal(
            ImageViewerModal(
                imageUrl = imageUrl,
                onShare = {
                    handleEvent(
                        context, ImageAttachmentEvent(
                            image = event.image,
                            startTime = event.startTime,
                            endTime = event.endTime
                        )
                    )
                },
                onDownload = {
                    handleEvent(
                        context, ImageUrlEvent(
                            imageUrl = imageUrl
                        )
                    )
                },
            )
        )
    }
}
