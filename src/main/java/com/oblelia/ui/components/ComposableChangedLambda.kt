package com.oblelia.ui.components

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class ComposableChangedLambda(private val changed: Int)
    : (Composer, Int) -> Unit {

    /**
     * For example, changed 6 is passed on as 7, and an odd value passes through unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Re-runs the composable with the stored changed flags marked as forced
        com.google.android.gms.internal.measurement.w4_2.i(composer, updateChangedFlags(changed or 1))
    }
}
