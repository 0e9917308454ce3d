/*
 * Callback that converts the captured PelviVelState with CacheUtils.toPelviVelModel on each call
 * and forwards the result as a ViewPointsUsageClickedEvent.
 */
package com.oblelia.ui.chat

import cache.CacheUtils
import com.oblelia.ui.bot.PelviVelState

internal class PelviVelStateEventLambda(
    private val pelviVelState: PelviVelState,
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChatEvent(ViewPointsUsageClickedEvent(CacheUtils.toPelviVelModel(pelviVelState)))
    }
}
