/*
 * No-argument callback that reports a render by passing the captured model's botId and list index
 * to onBotRender.
 */
package com.oblelia.ui.explore

class ExploreBotRenderAction(
    private val onBotRender: (Long, Int) -> Unit,
    private val explorePelviVelState: ExploreBotsUiModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onBotRender(explorePelviVelState.botId, index)
    }
}
