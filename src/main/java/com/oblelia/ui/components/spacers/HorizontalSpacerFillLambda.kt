/*
 * Re-runs HorizontalSpacerFill in the captured RowScope whenever it is invoked with a Composer,
 * and ignores the Int argument.
 */
package com.oblelia.ui.components.spacers

import androidx.compose.foundation.layout.RowScope as f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import spacing.HorizontalSpacerFill

internal class HorizontalSpacerFillLambda(
    private val scope: f2_2,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value2: Int
    ) {
        // ORing bit 0 into changed makes this restarted call forced rather than skippable.
        scope.HorizontalSpacerFill(
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
