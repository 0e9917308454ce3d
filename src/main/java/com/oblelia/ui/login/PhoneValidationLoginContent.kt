/*
 * Renders PhoneValidationLogin with the captured status provider and event callback. It passes the
 * captured changed flags with bit 1 set through updateChangedFlags, not the incoming changedFlags.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PhoneValidationLoginContent(private val changed: Int, private val phoneValidationStatusProvider: () -> ValidationStatus, private val onLoginEvent: (LoginEvent) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        PhoneValidationLogin(updateChangedFlags(changed or 1), composer, phoneValidationStatusProvider, onLoginEvent)
    }
}
