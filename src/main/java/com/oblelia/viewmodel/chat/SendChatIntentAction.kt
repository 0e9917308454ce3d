/*
 * Downloads the event's attachment and sends exactly one navigation event: an intent to open the
 * file, or a failed-to-view message when download returns null.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.R
import com.oblelia.ui.chat.AttachmentEvent

class SendChatIntentAction(
    private val viewModel: ChatViewModel,
    private val chatEvent: AttachmentEvent,
) {
    suspend fun invokeSuspend() {
        val attachment = chatEvent.attachment
        val intent = viewModel.downloadAndOpenFileHelper.download(attachment)

        viewModel.navEventChannel.send(
            if (intent != null) {
                ChatIntentEvent(intent)
            } else {
                ChatPositionEvent(R.string.failed_to_view_the_file)
            }
        )
    }
}
