/*
 * Adapts a three-argument impression callback to a two-argument one by dropping the bot name.
 */
package com.oblelia.ui.explore

internal class BotImpressionLambda(
    private val onImpression: (Long, Float) -> Unit,
) : (String, Long, Float) -> Unit {
    override fun invoke(
        botName: String,
        botId: Long,
        elapsedMillis: Float,
    ) {
        onImpression(botId, elapsedMillis)
    }
}
