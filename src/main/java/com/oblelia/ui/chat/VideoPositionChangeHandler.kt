/*
 * Forwards each duration and looping callback as a PointPriceThresholdEvent carrying both values
 * unchanged.
 */
package com.oblelia.ui.chat

class VideoPositionChangeHandler(
    private val onChatEvent: (ChatEvent) -> Unit,
) : (Long, Boolean) -> Unit {
    override fun invoke(
        videoDuration: Long,
        isLooping: Boolean,
    ) {
        onChatEvent(PointPriceThresholdEvent(videoDuration, isLooping))
    }
}
