/*
 * Saves an attached image to the media store on the IO dispatcher, logs a save action on success,
 * and sends a success or failure notice either way.
 */
package com.oblelia.viewmodel.chat

import app.analytics.ActionContextEvent
import app.tracking.ActionContext as ActionCategory
import actions.ActionType
import com.oblelia.R
import com.oblelia.ui.chat.ImageAttachmentEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.saveImage(event: ImageAttachmentEvent) {
    // A null URL short-circuits to failure without touching the media store.
    val success = event.image.url != null && withContext(Dispatchers.IO) {
        imageShareAndSaveHelper.saveImageToMediaStore(event.image)
    }
    if (success) {
        // The log carries the event's start and end times and the current chat id, if any.
        logSender.send(
            ActionContextEvent(
                ActionType.save_image,
                event.startTime,
                event.endTime,
                currentChat?.chatId,
                ActionCategory.chat_message
            )
        )
    }
    navEventChannel.send(
        ChatPositionEvent(
            if (success) {
                R.string.save_success
            } else {
                R.string.save_failed
            }
        )
    )
}
