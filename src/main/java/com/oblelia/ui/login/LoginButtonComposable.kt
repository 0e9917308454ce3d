/*
 * Calls w4_2.o with a stored text resource, icon resource and click handler, plus the stored
 * default mask and changed flags with bit 0 set; the int passed to invoke is ignored.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer

class LoginButtonComposable(private val textRes: Int, private val iconRes: Int, private val onClick: () -> Unit, private val changed: Int, private val default: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        com.google.android.gms.internal.measurement.w4_2.o(
            textRes,
            iconRes,
            onClick,
            composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
            default
        )
    }
}
