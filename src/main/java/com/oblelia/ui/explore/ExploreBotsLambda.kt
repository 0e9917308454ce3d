@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.w4_2

/**
 * Restart lambda for w4_2.h. It keeps the data, modifier, click handler and default mask of the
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
        w4_2.h(exploreBotsData, modifier, onClick, p1, updateChangedFlags(changed or 1), default)
    }
}
