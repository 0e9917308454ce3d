/*
 * Re-runs VerticalSpacer with the captured height and changed mask whenever it is invoked with a
 * Composer, and ignores the Int argument.
 */
package com.oblelia.ui.components.spacers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import spacing.VerticalSpacer

internal class SpacerHeightLambda(private val changed: Int, private val height: Float) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // The same captured height is reused on every restart, and bit 0 forces the call.
        VerticalSpacer(
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            height = height
        )
    }
}
