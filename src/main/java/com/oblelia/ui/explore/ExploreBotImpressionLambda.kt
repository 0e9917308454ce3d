/*
 * Adapts a three-argument visibility callback to onBotImpression by dropping the string argument
 * and adding the captured model's botId and the item's list index.
 */
package com.oblelia.ui.explore

class ExploreBotImpressionLambda(
    private val onBotImpression: (Long, Int, Long, Float) -> Unit,
    private val explorePelviVelState: ExploreBotsUiModel,
    private val index: Int
) : (String, Long, Float) -> Unit {
    override fun invoke(ignored: String, visibleMillisecond: Long, visiblePercentageThreshold: Float) {
        onBotImpression(
            explorePelviVelState.botId,
            index,
            visibleMillisecond,
            visiblePercentageThreshold
        )
    }
}
