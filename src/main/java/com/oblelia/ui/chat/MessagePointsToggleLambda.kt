/*
 * Turns a point price threshold and an enabled flag into a PointPriceThresholdEvent, passing both
 * values through unchanged.
 */
package com.oblelia.ui.chat

class MessagePointsToggleLambda(private val onChatEvent: (ChatEvent) -> Unit) :
    (Long, Boolean) -> Unit {
    override fun invoke(pointPriceThreshold: Long, isEnabled: Boolean) {
        onChatEvent(
            PointPriceThresholdEvent(
                pointPriceThreshold,
                isEnabled
            )
        )
    }
}
