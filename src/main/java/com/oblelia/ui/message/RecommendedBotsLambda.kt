/*
 * Replays RecommendedBots with the captured providers and click handler whenever invoked with a
 * Composer. The providers are passed on uncalled, and the stored changed value, with its lowest
 * bit set, replaces the changedFlags argument.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.RecommendedBots
import kotlin.jvm.internal.Lambda

class RecommendedBotsLambda(
    private val changed: Int,
    private val recommendedBotsProvider: () -> Any?,
    private val messageIdProvider: () -> Long?,
    private val onClick: (Any?) -> Unit,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        RecommendedBots(
            recommendedBotsProvider = recommendedBotsProvider,
            messageIdProvider = messageIdProvider,
            onClick = onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
