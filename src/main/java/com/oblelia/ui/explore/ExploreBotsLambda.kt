@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.ExploreComposables

/**
 * Restart lambda for ExploreComposables.ExploreBotCard. It keeps the data, modifier, click handler and default mask of the
 * first call.
 */
internal class ExploreBotsLambda(
    private val exploreBotsData: ExploreBotsUiModel,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The caller's p2 is dropped. The captured changed value with bit 0 set is used instead.
        ExploreComposables.ExploreBotCard(exploreBotsData, modifier, onClick, p1, updateChangedFlags(changed or 1), default)
    }
}
