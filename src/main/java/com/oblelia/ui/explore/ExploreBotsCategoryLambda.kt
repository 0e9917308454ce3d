/*
 * Re-runs the category bot card on recomposition: invoke hands the stored arguments plus the
 * supplied Composer to CategoryBotCard and ignores p2. The stored changed mask gets its lowest bit
 * forced on and goes through updateChangedFlags, while default is passed as saved, so parameters
 * that fell back to defaults the first time do so again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.ExploreComposables

/**
 * Restart lambda for ExploreComposables.CategoryBotCard. It holds every argument of the first call so the same call can be
 * repeated.
 */
internal class ExploreBotsCategoryLambda(
    private val exploreBotsData: ExploreBotsUiModel,
    private val modifier: Modifier,
    private val categoryIndex: Int,
    private val onImpression: (Any?, Any?, Any?) -> Unit,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        ExploreComposables.CategoryBotCard(
            exploreBotsData,
            modifier,
            categoryIndex,
            onImpression,
            onClick,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
