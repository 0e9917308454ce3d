/*
 * Restart lambda for ExploreComposables.ExploreStateless: it passes only the new Composer and the
 * saved changed mask with its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ExploreComposables

internal class ExploreStatelessLambda(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        ExploreComposables.ExploreStateless(p1, updateChangedFlags(changed or 1))
    }
}
