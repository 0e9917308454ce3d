/*
 * Renders PhoneNumberEntry with the stored existence flag and code-sent callback. The changed
 * argument is the captured value with bit 0 set, passed through updateChangedFlags. The defaults
 * value is forwarded unchanged, and the incoming flags are not read.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.PhoneNumberEntry

class PhoneNumberEntryContent(
    private val phoneNumberExists: Boolean,
    private val onVerificationCodeSent: Function1<Any?, Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        PhoneNumberEntry(
            phoneNumberExists,
            onVerificationCodeSent,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
