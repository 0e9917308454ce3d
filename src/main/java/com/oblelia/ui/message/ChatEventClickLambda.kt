package com.oblelia.ui.message

import ce.k_2
import com.oblelia.ui.chat.VideoPreviewImageClickedEvent
import kotlin.jvm.internal.Lambda

class ChatEventClickLambda(
    private val onChatEvent: (Any) -> Unit,
    private val key: k_2,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Each click builds a new VideoPreviewImageClickedEvent that carries the captured key.
        onChatEvent(VideoPreviewImageClickedEvent(key))
    }
}
