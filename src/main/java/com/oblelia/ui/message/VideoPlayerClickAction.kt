/*
 * Wraps each VideoPlayerFullScreenData it receives in a VideoFullScreenEvent and sends it to the
 * chat-event callback, one event per call.
 */
package com.oblelia.ui.message

import com.oblelia.ui.chat.VideoFullScreenEvent
import com.oblelia.ui.components.video.VideoPlayerFullScreenData

/**
 * Stable action that emits video full-screen playback events.
 */
internal class VideoPlayerClickAction(
    private val onChatEvent: (ChatEvent) -> Unit
) : (VideoPlayerFullScreenData) -> Unit {
    override fun invoke(data: VideoPlayerFullScreenData) {
        onChatEvent(VideoFullScreenEvent(data))
    }
}
