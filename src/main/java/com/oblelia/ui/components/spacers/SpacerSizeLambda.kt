/*
 * Re-runs LargeSpacer with the captured changed mask whenever it is invoked with a Composer, and
 * ignores the Int argument.
 */
package com.oblelia.ui.components.spacers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import spacing.LargeSpacer

internal class SpacerSizeLambda(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // ORing bit 0 into changed forces the call.
        LargeSpacer(
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
