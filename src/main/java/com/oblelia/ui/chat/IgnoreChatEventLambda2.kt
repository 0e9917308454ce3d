package com.oblelia.ui.chat

/**
 * A single shared no-op handler, usable wherever an event callback must be supplied.
 */
object IgnoreChatEventLambda : (ChatEvent) -> Unit {
    override fun invoke(it: ChatEvent) {
        // Every event is ignored.
    }
}
