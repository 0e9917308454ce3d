/*
 * Two-argument callback that wraps its Long and Boolean into a PointPriceThresholdEvent and passes
 * it to onChatEvent.
 */
package com.oblelia.ui.chat

class ChatEventLongBooleanAction(private val onChatEvent: Function1<ChatEvent, Unit>) :
    Function2<Long, Boolean, Unit> {
    override fun invoke(longValue: Long, booleanValue: Boolean) {
        onChatEvent.invoke(PointPriceThresholdEvent(longValue, booleanValue))
    }
}
