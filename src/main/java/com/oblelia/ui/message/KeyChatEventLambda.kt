/*
 * Each call sends a VideoScrolledOutOfViewEvent carrying the stored key pair to onChatEvent.
 */
package com.oblelia.ui.message

import com.oblelia.ui.chat.VideoScrolledOutOfViewEvent

/** Forwards a keyed chat event */
class KeyChatEventLambda(
    private val onChatEvent: (SendMessageModelChatEvent) -> Unit,
    private val key: Pair<*, *>
) : () -> Unit {
    override operator fun invoke() {
        onChatEvent(VideoScrolledOutOfViewEvent(key))
    }
}
