/*
 * Downloads the attachment of a file-save event, then sends a ChatPositionEvent with a string
 * resource: the download-error text when no path comes back, otherwise the open-files message.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.R
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.FileSaveEvent

internal suspend fun ChatViewModel.chatEventToastCoroutine(chatEvent: ChatEvent) {
    // Callers must pass a FileSaveEvent; any other ChatEvent throws ClassCastException here.
    val fileSaveEvent = chatEvent as FileSaveEvent
    val path = downloadAndOpenFileHelper.download(fileSaveEvent.attachment)
    val toastPosEventId = if (path == null) R.string.chat_media_download_err else R.string.chat_media_open_all_files_message
    navEventChannel.send(
        ChatPositionEvent(
            toastPosEventId
        )
    )
}
