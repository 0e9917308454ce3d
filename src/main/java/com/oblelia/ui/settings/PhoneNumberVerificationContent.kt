/*
 * Renders PhoneNumberVerification with the stored number, existence flag and back and success
 * callbacks, unless the composer lets this call be skipped.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import composables.PhoneNumberVerification

class PhoneNumberVerificationContent(
    private val phoneNumber: String,
    private val phoneNumberExists: Boolean,
    private val onBack: Function0<Unit>,
    private val onSuccess: Function0<Unit>,
    private val dirty: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed since the last composition: keep what is already there
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The four masks together keep bits 1 through 12 of dirty and drop bit 0 and everything
        // above bit 12, so a dirty of 8191 becomes 8190. The final argument is always 0.
        PhoneNumberVerification(
            phoneNumber,
            phoneNumberExists,
            onBack,
            onSuccess,
            composer,
            (dirty and 14) or
                (dirty and 112) or
                (dirty and 896) or
                (dirty and 7168),
            0,
        )
    }
}
