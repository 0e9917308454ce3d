/*
 * Captures all arguments of one VideoAttachment call for a single attachment of a message and
 * replays the call whenever invoked with a Composer. The video item is then drawn again with the
 * same playback callbacks and the same videoPlayerUiStateProvider.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import composables.VideoAttachment
import kotlin.jvm.internal.Lambda

class VideoAttachmentLambda(
    private val attachment: Attachment,
    private val message: MessageModel,
    private val index: Int,
    private val onVideoPlay: (Any?, Any?) -> Unit,
    private val onVideoPause: (Any?, Any?) -> Unit,
    private val onVideoSeek: (Any?, Any?) -> Unit,
    private val onVideoRestart: () -> Unit,
    private val onVideoFullScreen: (Any?) -> Unit,
    private val onChatEvent: (Any?) -> Unit,
    private val videoPlayerUiStateProvider: () -> Any?,
    private val onLongClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Two flag words are forwarded: changed gets its lowest bit set before updateChangedFlags,
     * changed1 goes through as stored, and the changedFlags argument is ignored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        VideoAttachment(
            attachment = attachment,
            message = message,
            index = index,
            onVideoPlay = onVideoPlay,
            onVideoPause = onVideoPause,
            onVideoSeek = onVideoSeek,
            onVideoRestart = onVideoRestart,
            onVideoFullScreen = onVideoFullScreen,
            onChatEvent = onChatEvent,
            videoPlayerUiStateProvider = videoPlayerUiStateProvider,
            onLongClick = onLongClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
