/*
 * Re-runs SmallGapSpacer with the captured changed mask whenever it is invoked with a Composer,
 * and ignores the Int argument.
 */
package com.oblelia.ui.components.spacers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import spacing.SmallGapSpacer

internal class SpacerDefaultLambda(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // Setting bit 0 forces this restart.
        SmallGapSpacer(composer = composer, changed = updateChangedFlags(changed or 1))
    }
}
