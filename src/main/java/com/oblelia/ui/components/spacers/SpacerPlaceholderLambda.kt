/*
 * Re-runs SmallFixedSpacer with the captured changed mask whenever it is invoked with a Composer,
 * and ignores the Int argument.
 */
package com.oblelia.ui.components.spacers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import spacing.SmallFixedSpacer

internal class SpacerPlaceholderLambda(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // ORing bit 0 into changed marks this call as forced.
        SmallFixedSpacer(
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
