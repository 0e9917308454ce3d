/*
 * Renders PrimaryPhoneNumber for the stored number, passing the captured changed value with bit 0
 * set through updateChangedFlags, and never reads the incoming flags. Note the argument order:
 * flags come first, then the composer, then the number.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.PrimaryPhoneNumber

class PrimaryPhoneNumberContent(
    private val primaryPhoneNumber: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        PrimaryPhoneNumber(
            updateChangedFlags(changed or 1),
            composer,
            primaryPhoneNumber,
        )
    }
}
