/*
 * A no-argument callback that sends the point-price threshold reset click event to onChatEvent.
 */
package com.oblelia.ui.chat

class DispatchChatEventLambda(
    private val onChatEvent: Function1<ChatEvent, Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        onChatEvent(EditChatMessagePointPriceThresholdResetClickedEvent.INSTANCE)
    }
}
