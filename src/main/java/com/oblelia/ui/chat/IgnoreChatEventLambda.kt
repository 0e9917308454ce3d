/*
 * A shared chat event handler that discards every event it receives.
 */
package com.oblelia.ui.chat

object IgnoreChatEventLambda : Function1<ChatEvent, Unit> {
    override operator fun invoke(it: ChatEvent) {
        // no op
    }
}
