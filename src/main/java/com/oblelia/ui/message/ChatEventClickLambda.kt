/*
 * On each call, sends onChatEvent a new VideoPreviewImageClickedEvent built from the captured key
 * pair.
 */
package com.oblelia.ui.message

import com.oblelia.ui.chat.VideoPreviewImageClickedEvent
import kotlin.jvm.internal.Lambda

class ChatEventClickLambda(
    private val onChatEvent: (Any) -> Unit,
    private val key: Pair<*, *>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onChatEvent(VideoPreviewImageClickedEvent(key))
    }
}
