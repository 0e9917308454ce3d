/*
 * Restart lambda for ExploreComposables.ExploreScreenContent, replaying the saved error state and
 * event handler with the new Composer; the saved changed mask is sent with its lowest bit forced
 * on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ExploreComposables

internal class ExploreScreenContentLambda(
    private val state: ExploreErrorState,
    private val onEvent: (SearchEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        ExploreComposables.ExploreScreenContent(state, onEvent, p1, updateChangedFlags(changed or 1))
    }
}
