/*
 * Restart lambda for ExploreComposables.ResourceText: it replays the saved resource id with the
 * new Composer and the saved changed mask with its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ExploreComposables

internal class TextResLambda(
    private val textRes: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        ExploreComposables.ResourceText(textRes, p1, updateChangedFlags(changed or 1))
    }
}
