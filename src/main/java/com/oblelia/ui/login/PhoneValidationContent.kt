/*
 * Renders PhoneValidationStatusText for the captured status. It passes the captured changed flags
 * with bit 1 set through updateChangedFlags.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class PhoneValidationContent(private val phoneValidationStatus: ValidationStatus, private val changed: Int) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changedFlags: Int) {
		PhoneValidationStatusText(phoneValidationStatus, composer, updateChangedFlags(changed or 1))
	}
}
