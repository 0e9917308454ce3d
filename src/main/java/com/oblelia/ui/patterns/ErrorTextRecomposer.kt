/*
 * Recomposes errorText with the captured text and isError flag. It forwards the default mask
 * unchanged and sets the lowest bit of the changed mask before updateChangedFlags.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.errorText
import kotlin.jvm.internal.Lambda

class ErrorTextRecomposer(
    private val changed: Int,
    private val default: Int,
    private val text: String,
    private val isError: Boolean,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        errorText(
            text,
            isError,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
