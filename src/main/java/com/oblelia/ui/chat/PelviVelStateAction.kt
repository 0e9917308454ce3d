/*
 * When invoked, converts the held state with CacheUtils.toPelviVelModel and emits the result
 * inside a ViewPointsUsageClickedEvent.
 */
package com.oblelia.ui.chat

import cache.CacheUtils
import com.oblelia.ui.bot.PelviVelState

internal class PelviVelStateAction(
    private val pelviVelState: PelviVelState,
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        onChatEvent(ViewPointsUsageClickedEvent(CacheUtils.toPelviVelModel(pelviVelState)))
    }
}
