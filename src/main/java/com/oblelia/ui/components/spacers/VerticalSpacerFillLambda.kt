/*
 * Re-runs VerticalSpacerFill in the captured ColumnScope whenever it is invoked with a Composer,
 * and ignores the Int argument.
 */
package com.oblelia.ui.components.spacers

import androidx.compose.foundation.layout.ColumnScope as f0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import spacing.VerticalSpacerFill

internal class VerticalSpacerFillLambda(private val changed: Int, private val scope: f0_2) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // ORing bit 0 into changed makes the restarted call forced.
        scope.VerticalSpacerFill(
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
