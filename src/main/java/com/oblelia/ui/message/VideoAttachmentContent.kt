/*
 * Passes a video attachment, its message, its index and every playback callback, unchanged and in
 * the same order, to the VideoAttachment component. The player UI state arrives through a provider
 * lambda. Play, pause, seek, restart, full screen, chat events and long clicks are all handled by
 * the callbacks the caller supplies.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import components.VideoAttachment

@Composable
internal fun VideoAttachmentContent(
    attachment: Attachment,
    message: MessageModel,
    index: Int,
    onVideoPlay: (MessageModel, Int) -> Unit,
    onVideoPause: (MessageModel, Int) -> Unit,
    onVideoSeek: (Int, Int) -> Unit,
    onVideoRestart: () -> Unit,
    onVideoFullScreen: (Int) -> Unit,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> VideoPlayerUiState,
    onLongClick: () -> Unit,
) {
    VideoAttachment(
        attachment,
        message,
        index,
        onVideoPlay,
        onVideoPause,
        onVideoSeek,
        onVideoRestart,
        onVideoFullScreen,
        onChatEvent,
        videoPlayerUiStateProvider,
        onLongClick
    )
}
