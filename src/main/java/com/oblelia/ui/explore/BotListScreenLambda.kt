/*
 * Restart lambda for ExploreComposables.BotListScreen: invoke replays the eight stored callbacks
 * and the default mask with whatever Composer it is handed, and never reads p2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ExploreComposables

internal class BotListScreenLambda(
    private val botListProvider: () -> Unit,
    private val emptyPlaceholder: (Composer, Int) -> Unit,
    private val notLoadingOrErrorFooter: (Composer, Int) -> Unit,
    private val onScrollStarted: () -> Unit,
    private val header: (Any?, Any?, Any?) -> Unit,
    private val onBotClick: (Any?, Any?, Any?) -> Unit,
    private val onBotRender: (Any?, Any?) -> Unit,
    private val onBotImpression: (Any?, Any?, Any?, Any?) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // changed or 1 sets the lowest bit, which Compose reads as a forced recomposition, before
        // updateChangedFlags adjusts the mask; default is passed unchanged so parameters that were
        // omitted on the first call stay defaulted.
        ExploreComposables.BotListScreen(
            botListProvider,
            emptyPlaceholder,
            notLoadingOrErrorFooter,
            onScrollStarted,
            header,
            onBotClick,
            onBotRender,
            onBotImpression,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
