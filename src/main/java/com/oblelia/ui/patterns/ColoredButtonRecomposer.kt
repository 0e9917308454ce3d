/*
 * Holds every argument of one coloredButton call, so the button can be composed again with the
 * same contentDescription, colors, onClick and default mask.
 */
package com.oblelia.ui.patterns

import androidx.compose.material3.t8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.coloredButton
import kotlin.jvm.internal.Lambda

class ColoredButtonRecomposer(
    private val contentDescription: String,
    private val colors: t8_2,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        // The argument order differs from the field order: composer follows onClick, then come the
        // adjusted changed flags, and default is forwarded unchanged.
        coloredButton(
            contentDescription,
            colors,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
