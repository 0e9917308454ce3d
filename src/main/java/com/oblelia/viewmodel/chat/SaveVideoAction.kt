/*
 * Downloads a video attachment and logs a save-video analytics action only when the download
 * returns a result. It then sends either a saved or an error message as a navigation event.
 */
package com.oblelia.viewmodel.chat

import actions.ActionType as AnalyticsEvent
import com.oblelia.R
import com.oblelia.ui.chat.VideoSaveEvent

internal class SaveVideoAction(
    private val viewModel: ChatViewModel,
    private val chatEvent: VideoSaveEvent,
) {
    suspend operator fun invoke() {
        // Logged as the chat id; it is null if the current state or its nested state is missing.
        val chatId = viewModel.getCurrentState()?.pelviVelState?.botId
        val result = viewModel.downloadAndOpenFileHelper.download(chatEvent.attachment)
        result?.let {
            viewModel.messageActionLogger.logAttachmentAction(
                AnalyticsEvent.save_video, chatEvent.attachment, chatId, chatEvent.messageId,
                emptyMap(),
            )
        }
        viewModel.navEventChannel.send(
            BotImageInfoFragment(if (result != null) R.string.video_saved else R.string.video_save_error),
        )
    }
}
